package com.sytevan.group;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.ActivityActionCallback;
import app.lookup.GroupId;

import X.AppScreen;

/**
 * The history setting of the group that is the "jid" of its intent; it takes its fields from the
 * app component once its context is ready.
 */
public class HistorySettingActivity extends AppScreen {
    public HistorySettingViewModel viewModel;

    public HistorySettingActivity() {
        ActivityActionCallback.register(this, 30);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new HistorySettingViewModel(this, ((App) getApplication()).component.participantStore, new GroupId(getIntent().getStringExtra("jid")));
    }
}
