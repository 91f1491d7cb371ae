package com.sytevan.ephemeral;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ChangeEphemeralSettingActivity extends AppScreen {
    public ChangeEphemeralSettingActivity() {
        // Runs before the context is attached; no other screen passes 14.
        ActivityActionCallback.register(this, 14);
    }
}
