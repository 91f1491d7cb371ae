package com.sytevan.newsletter.multiadmin;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InviteNewsletterAdminSelector extends AppScreen {
    public InviteNewsletterAdminSelector() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback 1.
        ScreenActionCallback.register(this, 1);
    }
}
