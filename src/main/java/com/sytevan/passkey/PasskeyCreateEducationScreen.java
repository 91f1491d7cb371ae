package com.sytevan.passkey;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class PasskeyCreateEducationScreen extends AppScreen {
    public PasskeyCreateEducationScreen() {
        // Registered in the constructor, before any lifecycle step of this screen runs.
        ScreenActionCallback.register(this, 14);
    }
}
