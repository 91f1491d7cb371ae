package com.sytevan.interopui.compose;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InteropComposeEnterInfoActivity extends AppScreen {
    public InteropComposeEnterInfoActivity() {
        // Runs before the context is attached; no other screen passes 37.
        ActivityActionCallback.register(this, 37);
    }
}
