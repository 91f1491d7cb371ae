package com.sytevan.events;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class EventCreationActivity extends AppScreen {
    public EventCreationActivity() {
        // Runs before the context is attached; no other screen passes 16.
        ActivityActionCallback.register(this, 16);
    }
}
