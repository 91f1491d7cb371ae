package com.sytevan.group;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class GroupMembersSelector extends AppScreen {
    public GroupMembersSelector() {
        // Runs before the context is attached; no other screen passes 27.
        ActivityActionCallback.register(this, 27);
    }
}
