package com.sytevan.datasharingdisclosure.ui;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ConsumerDisclosureActivity extends AppScreen {
    public ConsumerDisclosureActivity() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 7);
    }
}
