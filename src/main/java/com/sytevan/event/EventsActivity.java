package com.sytevan.event;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class EventsActivity extends AppScreen {
    public EventsActivity() {
        // Runs before the context is attached; no other screen passes 15.
        ActivityActionCallback.register(this, 15);
    }
}
