package com.sytevan.contact.picker;

import android.os.Bundle;

import com.sytevan.App;

import java.util.ArrayList;
import java.util.List;

import app.lookup.BaseFragment;
import app.lookup.MultiTargetCallbackDispatcher;

import X.Contact;

/**
 * Picks contacts from the app's contacts; while suspendUpdates is set, changes are not taken in.
 */
public class ContactPickerFragment extends BaseFragment {
    public static boolean suspendUpdates;
    public List<Contact> contacts = new ArrayList<>();

    public static void refreshContacts(ContactPickerFragment fragment) {
        fragment.contacts = new ArrayList<>(((App) fragment.getActivity().getApplication()).component.contactStore.contacts);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getActivity().getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 9));
    }
}
