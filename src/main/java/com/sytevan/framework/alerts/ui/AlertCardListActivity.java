package com.sytevan.framework.alerts.ui;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class AlertCardListActivity extends AppScreen {
    public AlertCardListActivity() {
        // Runs before the context is attached; no other screen passes 19.
        ActivityActionCallback.register(this, 19);
    }
}
