package com.sytevan.migration.transfer.ui;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class P2pTransferQrScannerActivity extends AppScreen {
    public P2pTransferQrScannerActivity() {
        // Runs before the context is attached; no other screen passes 49.
        ActivityActionCallback.register(this, 49);
    }
}
