package com.sytevan.calling.callhistory;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.MultiTargetCallbackDispatcher;

import X.ListScreen;

/**
 * The calls with a contact or a group.
 */
public class CallLogActivity extends ListScreen {
    public static void refreshCalls(CallLogActivity activity) {
        activity.reload();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 1));
    }
}
