/*
 * Holds the jid of the contact whose statuses play here and resolves it to a Contact through the
 * contact manager. In onCreate it first resolves the contact and then registers with the
 * participant store. So jid must be assigned before the fragment is created.
 */
package com.sytevan.status.playback.fragment;

import android.os.Bundle;

import com.sytevan.App;
import com.sytevan.jid.UserJid;

import app.lookup.BaseFragment;
import app.lookup.MultiTargetCallbackDispatcher;

import X.Contact;

/**
 * Plays a contact's statuses, under the contact's name.
 */
public class StatusPlaybackContactFragment extends BaseFragment {
    public UserJid jid;
    public Contact contact;

    public static void refreshContact(StatusPlaybackContactFragment fragment) {
        // Overwrites the cached contact with a fresh lookup, which may be called again whenever
        // the contact needs refreshing.
        fragment.contact = ((App) fragment.getActivity().getApplication()).component.contactManager.getContact(fragment.jid);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        refreshContact(this);
        ((App) getActivity().getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 22));
    }
}
