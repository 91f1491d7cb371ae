package com.sytevan.messaging;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ViewOnceViewerActivity extends AppScreen {
    public ViewOnceViewerActivity() {
        // Runs before the context is attached; no other screen passes 47.
        ActivityActionCallback.register(this, 47);
    }
}
