package com.sytevan.interopui.optin;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InteropOptInSelectIntegratorsActivity extends AppScreen {
    public InteropOptInSelectIntegratorsActivity() {
        // Runs before the context is attached; no other screen passes 39.
        ActivityActionCallback.register(this, 39);
    }
}
