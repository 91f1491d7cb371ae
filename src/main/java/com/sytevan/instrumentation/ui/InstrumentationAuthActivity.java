package com.sytevan.instrumentation.ui;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InstrumentationAuthActivity extends AppScreen {
    public InstrumentationAuthActivity() {
        // Runs before the context is attached; no other screen passes 35.
        ActivityActionCallback.register(this, 35);
    }
}
