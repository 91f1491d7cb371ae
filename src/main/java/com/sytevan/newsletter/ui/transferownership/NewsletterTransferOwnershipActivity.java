package com.sytevan.newsletter.ui.transferownership;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterTransferOwnershipActivity extends AppScreen {
    public NewsletterTransferOwnershipActivity() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback the
        // number 11.
        ScreenActionCallback.register(this, 11);
    }
}
