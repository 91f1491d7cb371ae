package com.sytevan.product.newsletterenforcements.suspension;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterSuspensionInfoActivity extends AppScreen {
    public NewsletterSuspensionInfoActivity() {
        // Registered in the constructor, before any lifecycle step of this screen runs.
        ScreenActionCallback.register(this, 49);
    }
}
