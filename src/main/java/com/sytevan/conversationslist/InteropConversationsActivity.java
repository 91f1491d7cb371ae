package com.sytevan.conversationslist;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InteropConversationsActivity extends AppScreen {
    public InteropConversationsActivity() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 3);
    }
}
