package com.sytevan.conversationslist;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ArchivedConversationsActivity extends AppScreen {
    public ArchivedConversationsActivity() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 2);
    }
}
