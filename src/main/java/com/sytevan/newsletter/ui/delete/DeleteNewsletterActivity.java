package com.sytevan.newsletter.ui.delete;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class DeleteNewsletterActivity extends AppScreen {
    public DeleteNewsletterActivity() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback 4.
        ScreenActionCallback.register(this, 4);
    }
}
