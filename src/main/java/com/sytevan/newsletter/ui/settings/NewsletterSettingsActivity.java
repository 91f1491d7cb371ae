package com.sytevan.newsletter.ui.settings;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterSettingsActivity extends AppScreen {
    public NewsletterSettingsActivity() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback 10.
        ScreenActionCallback.register(this, 10);
    }
}
