package com.sytevan.lastseen;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class PresencePrivacyActivity extends AppScreen {
    public PresencePrivacyActivity() {
        // Runs before the context is attached; no other screen passes 44.
        ActivityActionCallback.register(this, 44);
    }
}
