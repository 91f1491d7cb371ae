package com.sytevan.group;

import android.os.Bundle;
import android.widget.Switch;

import com.sytevan.App;
import com.sytevan.R;

import app.lookup.ActivityActionCallback;
import app.lookup.GroupId;
import app.lookup.ToggleHolder;

import X.AppScreen;

/**
 * The history setting of the group that is the "jid" of its intent, a switch that follows whether
 * the user may change it; it takes its fields from the app component once its context is ready.
 */
public class HistorySettingActivity extends AppScreen {
    public HistorySettingViewModel viewModel;
    public ToggleHolder historySwitch;

    public HistorySettingActivity() {
        ActivityActionCallback.register(this, 30);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The jid extra is read once, here.
        viewModel = new HistorySettingViewModel(this, ((App) getApplication()).component.participantStore, new GroupId(getIntent().getStringExtra("jid")));
        historySwitch = new ToggleHolder(this, viewModel.enabled);
        Switch shown = new Switch(this);
        shown.setText(R.string.history_setting);
        setContentView(shown);
        // The switch is enabled only while the value is true. The value must be a non-null
        // Boolean, because it is unboxed.
        historySwitch.liveValue.observe(this, value -> shown.setEnabled((Boolean) value));
    }
}
