package com.sytevan.product.newsletterenforcements.geosuspend;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterGeosuspensionInfoActivity extends AppScreen {
    public NewsletterGeosuspensionInfoActivity() {
        // Registered in the constructor, before any lifecycle step of this screen runs.
        ScreenActionCallback.register(this, 47);
    }
}
