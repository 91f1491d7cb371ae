package com.sytevan.conversationslist;

import android.os.Bundle;

import com.sytevan.chatlock.dialogs.SecretCodeAuthenticationBottomSheet;

import app.lookup.ActivityActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 * The locked chats first ask for their secret code.
 */
public class LockedConversationsActivity extends AppScreen {
    public LockedConversationsActivity() {
        // Registered in the constructor, so it is in place before onCreate.
        ActivityActionCallback.register(this, 4);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on a fresh start. After recreation the fragment manager restores the sheet itself,
        // and adding it again would stack a second one.
        if (bundle == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new SecretCodeAuthenticationBottomSheet(), "secret_code").commit();
        }
    }
}
