package com.sytevan.invites;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class InviteGroupParticipantsActivity extends AppScreen {
    public InviteGroupParticipantsActivity() {
        ActivityActionCallback.register(this, 41);
    }
}
