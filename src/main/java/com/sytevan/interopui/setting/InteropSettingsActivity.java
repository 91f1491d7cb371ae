package com.sytevan.interopui.setting;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InteropSettingsActivity extends AppScreen {
    public InteropSettingsActivity() {
        // Runs before the context is attached; no other screen passes 40.
        ActivityActionCallback.register(this, 40);
    }
}
