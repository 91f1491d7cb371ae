package com.sytevan.newsletter.ui.mv;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterUpgradeToMVActivity extends AppScreen {
    public NewsletterUpgradeToMVActivity() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback 9.
        ScreenActionCallback.register(this, 9);
    }
}
