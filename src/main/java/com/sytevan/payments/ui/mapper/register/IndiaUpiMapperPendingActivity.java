package com.sytevan.payments.ui.mapper.register;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class IndiaUpiMapperPendingActivity extends AppScreen {
    public IndiaUpiMapperPendingActivity() {
        // Registered in the constructor, before any lifecycle step of this screen runs.
        ScreenActionCallback.register(this, 37);
    }
}
