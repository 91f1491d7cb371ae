package com.sytevan.migration.export.ui;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ExportMigrationDataExportedActivity extends AppScreen {
    public ExportMigrationDataExportedActivity() {
        // Runs before the context is attached; no other screen passes 48.
        ActivityActionCallback.register(this, 48);
    }
}
