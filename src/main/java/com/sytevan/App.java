package com.sytevan;

import android.app.Application;

import com.talnonor.gold.Gold;

/**
 * The app's start: gives the customisation layer its context.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Gold.init(this);
    }
}
