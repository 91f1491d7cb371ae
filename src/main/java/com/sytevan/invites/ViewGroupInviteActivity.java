package com.sytevan.invites;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ViewGroupInviteActivity extends AppScreen {
    public ViewGroupInviteActivity() {
        // Runs before the context is attached; no other screen passes 43.
        ActivityActionCallback.register(this, 43);
    }
}
