/*
 * Lists the app's contacts by display name. onCreate sets the adapter source to map the contacts
 * field through the app's name formatter, fills contacts through refreshContacts, then registers
 * the fragment with the participant store. refreshContacts takes a snapshot of the contact store's
 * list and refreshes the adapter. onCreateView puts that adapter in a ListView.
 */
package com.sytevan.contact.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sytevan.App;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.lookup.BaseFragment;
import app.lookup.ItemsAdapter;
import app.lookup.MultiTargetCallbackDispatcher;

import X.Contact;
import X.NameFormatter;

/**
 * Picks contacts from the app's contacts, listed by name; while suspendUpdates is set, changes are
 * not taken in.
 */
public class ContactPickerFragment extends BaseFragment {
    public static boolean suspendUpdates;
    public List<Contact> contacts = new ArrayList<>();
    public final ItemsAdapter adapter = new ItemsAdapter();

    public static void refreshContacts(ContactPickerFragment fragment) {
        // Takes a copy of the store's list as of this call, and needs getActivity() to be
        // non-null, so it only works while the fragment is attached.
        fragment.contacts = new ArrayList<>(((App) fragment.getActivity().getApplication()).component.contactStore.contacts);
        fragment.adapter.refreshAll();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NameFormatter names = ((App) getActivity().getApplication()).component.nameFormatter;
        // The lambda reads the contacts field on every call, so once refreshContacts swaps in a
        // new list, the next read shows it without setting source again.
        adapter.source = () -> contacts.stream().map(names::getDisplayName).collect(Collectors.toList());
        // The first fill comes after source is set, so the adapter's first refresh already maps
        // names.
        refreshContacts(this);
        ((App) getActivity().getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 9));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        return list;
    }
}
