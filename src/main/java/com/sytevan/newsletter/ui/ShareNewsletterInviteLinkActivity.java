package com.sytevan.newsletter.ui;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ShareNewsletterInviteLinkActivity extends AppScreen {
    public ShareNewsletterInviteLinkActivity() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback 3.
        ScreenActionCallback.register(this, 3);
    }
}
