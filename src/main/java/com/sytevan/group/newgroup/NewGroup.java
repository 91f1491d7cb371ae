package com.sytevan.group.newgroup;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class NewGroup extends AppScreen {
    public NewGroup() {
        // Runs before the context is attached; no other screen passes 31.
        ActivityActionCallback.register(this, 31);
    }
}
