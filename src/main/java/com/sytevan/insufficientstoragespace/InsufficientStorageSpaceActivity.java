package com.sytevan.insufficientstoragespace;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InsufficientStorageSpaceActivity extends AppScreen {
    public InsufficientStorageSpaceActivity() {
        // Runs before the context is attached; no other screen passes 36.
        ActivityActionCallback.register(this, 36);
    }
}
