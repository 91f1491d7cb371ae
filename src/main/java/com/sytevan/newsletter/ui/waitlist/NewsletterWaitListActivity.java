package com.sytevan.newsletter.ui.waitlist;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewsletterWaitListActivity extends AppScreen {
    public NewsletterWaitListActivity() {
        // Runs before the context is attached; no other screen gives ScreenActionCallback 12.
        ScreenActionCallback.register(this, 12);
    }
}
