package com.sytevan.crop;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class CropImage extends AppScreen {
    public CropImage() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 6);
    }
}
