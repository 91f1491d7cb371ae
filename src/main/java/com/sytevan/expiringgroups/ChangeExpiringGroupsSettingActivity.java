package com.sytevan.expiringgroups;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class ChangeExpiringGroupsSettingActivity extends AppScreen {
    public ChangeExpiringGroupsSettingActivity() {
        // Runs before the context is attached; no other screen passes 17.
        ActivityActionCallback.register(this, 17);
    }
}
