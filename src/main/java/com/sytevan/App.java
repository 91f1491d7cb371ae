package com.sytevan;

import android.app.Application;

import com.talnonor.gold.Gold;

import X.AppComponent;

/**
 * The app's start: builds the app component that screens take their fields from, and gives the
 * customisation layer its context.
 */
public class App extends Application {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before any screen exists, since screens take their fields from it. Gold.init comes
        // after it.
        component = new AppComponent();
        Gold.init(this);
    }
}
