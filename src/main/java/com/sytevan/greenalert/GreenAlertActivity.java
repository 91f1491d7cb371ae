package com.sytevan.greenalert;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class GreenAlertActivity extends AppScreen {
    public GreenAlertActivity() {
        // Runs before the context is attached; no other screen passes 22.
        ActivityActionCallback.register(this, 22);
    }
}
