package com.sytevan.inappsupport.ui;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ContactUsActivity extends AppScreen {
    public ContactUsActivity() {
        // Runs before the context is attached; no other screen passes 32.
        ActivityActionCallback.register(this, 32);
    }
}
