package com.sytevan.biz;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.MultiTargetCallbackDispatcher;

import X.ListScreen;

/**
 * The extra fields of a business profile.
 */
public class BusinessProfileExtraFieldsActivity extends ListScreen {
    public void refreshFields() {
        reload();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 0));
    }
}
