package com.sytevan.corruptinstallation;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class CorruptInstallationActivity extends AppScreen {
    public CorruptInstallationActivity() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 5);
    }
}
