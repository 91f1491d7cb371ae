package com.sytevan.product.newsletterenforcements.appealsoutcome;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterAppealsOutcomeActivity extends AppScreen {
    public NewsletterAppealsOutcomeActivity() {
        // Registered in the constructor, before any lifecycle step of this screen runs.
        ScreenActionCallback.register(this, 45);
    }
}
