package com.sytevan.contact.picker;

import com.sytevan.App;

import java.util.ArrayList;
import java.util.List;

import app.lookup.BaseFragment;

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
}
