package com.sytevan.product.newsletterenforcements.enforcedmessages;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class EnforcedMessagesActivity extends AppScreen {
    public EnforcedMessagesActivity() {
        // Registered in the constructor, before any lifecycle step of this screen runs.
        ScreenActionCallback.register(this, 46);
    }
}
