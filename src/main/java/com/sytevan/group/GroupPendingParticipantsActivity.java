package com.sytevan.group;

import android.os.Bundle;
import android.widget.ListView;

import com.sytevan.App;

import app.lookup.ActivityActionCallback;
import app.lookup.ParticipantsAdapterHost;

import X.AppScreen;

/**
 * The participants waiting to join a group, listed through the adapter of its participants host;
 * it takes its fields from the app component once its context is ready.
 */
public class GroupPendingParticipantsActivity extends AppScreen {
    public ParticipantsAdapterHost host;

    public GroupPendingParticipantsActivity() {
        ActivityActionCallback.register(this, 28);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The host must exist before the list, which takes the host's adapter.
        host = new ParticipantsAdapterHost(this, ((App) getApplication()).component.participantStore);
        ListView list = new ListView(this);
        list.setAdapter(host.adapter);
        setContentView(list);
    }
}
