package com.sytevan.conversationslist;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class LockedConversationsActivity extends AppScreen {
    public LockedConversationsActivity() {
        ActivityActionCallback.register(this, 4);
    }
}
