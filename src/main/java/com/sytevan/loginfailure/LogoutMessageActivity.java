package com.sytevan.loginfailure;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class LogoutMessageActivity extends AppScreen {
    public LogoutMessageActivity() {
        // Runs before the context is attached; no other screen passes 45.
        ActivityActionCallback.register(this, 45);
    }
}
