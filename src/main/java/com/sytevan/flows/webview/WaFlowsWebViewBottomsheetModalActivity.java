package com.sytevan.flows.webview;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class WaFlowsWebViewBottomsheetModalActivity extends AppScreen {
    public WaFlowsWebViewBottomsheetModalActivity() {
        // Runs before the context is attached; no other screen passes 18.
        ActivityActionCallback.register(this, 18);
    }
}
