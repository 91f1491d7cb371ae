package com.sytevan.interopui.compose;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InteropComposeSelectIntegratorActivity extends AppScreen {
    public InteropComposeSelectIntegratorActivity() {
        // Runs before the context is attached; no other screen passes 38 here.
        ActivityActionCallback.register(this, 38);
    }
}
