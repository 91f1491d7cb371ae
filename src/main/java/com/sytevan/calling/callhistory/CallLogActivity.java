/*
 * Lists calls. When the intent has a "jid" extra, onCreate builds the group's call model and
 * participant presenter from the app component's participant store. It also adds a star rating bar
 * to the content. Without that extra, callModel, participants and rating stay null.
 */
package com.sytevan.calling.callhistory;

import android.os.Bundle;
import android.view.ViewGroup;

import com.sytevan.App;
import com.sytevan.StarRatingBar;

import app.lookup.CallScreenModel;
import app.lookup.GroupId;
import app.lookup.ParticipantListPresenter;
import app.lookup.ParticipantStore;

import X.ListScreen;

/**
 * The calls with a contact or a group; a group's calls have the group call's model, its
 * participants and the bar that rates the call.
 */
public class CallLogActivity extends ListScreen {
    public CallScreenModel callModel;
    public ParticipantListPresenter participants;
    public StarRatingBar rating;

    public CallLogActivity() {
        super(1);
    }

    public static void refreshCalls(CallLogActivity activity) {
        activity.reload();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String jid = getIntent().getStringExtra("jid");
        if (jid != null) {
            ParticipantStore store = ((App) getApplication()).component.participantStore;
            callModel = new CallScreenModel(this, store, new GroupId(jid), ((App) getApplication()).component.workerExecutor);
            participants = new ParticipantListPresenter(this, store, new GroupId(jid));
            rating = new StarRatingBar(this);
            // -2 is WRAP_CONTENT for both sides, so the bar takes only its own size.
            addContentView(rating, new ViewGroup.LayoutParams(-2, -2));
        }
    }
}
