package com.sytevan.mediaview;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class MediaViewActivity extends AppScreen {
    public MediaViewActivity() {
        // Runs before the context is attached; no other screen passes 46.
        ActivityActionCallback.register(this, 46);
    }
}
