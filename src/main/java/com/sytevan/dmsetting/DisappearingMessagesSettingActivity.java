package com.sytevan.dmsetting;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class DisappearingMessagesSettingActivity extends AppScreen {
    public DisappearingMessagesSettingActivity() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 10);
    }
}
