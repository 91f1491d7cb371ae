package com.sytevan.invites;

import android.os.Bundle;

import com.sytevan.App;
import com.sytevan.contact.picker.ContactPickerFragment;
import com.sytevan.contact.picker.viewmodels.InviteNonWhatsAppContactPickerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.lookup.ActivityActionCallback;
import app.lookup.ContactItem;

import X.AppScreen;
import X.Contact;

/**
 * Invites contacts of the app's contact store to a group: it shows the contact picker, and has the
 * model of the contacts to invite; it takes its fields from the app component once its context is
 * ready.
 */
public class InviteGroupParticipantsActivity extends AppScreen {
    public InviteNonWhatsAppContactPickerViewModel viewModel;
    public ContactPickerFragment picker;

    public InviteGroupParticipantsActivity() {
        ActivityActionCallback.register(this, 41);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new InviteNonWhatsAppContactPickerViewModel(this);
        List<Object> items = new ArrayList<>();
        // Every contact in the store is offered, in store order, each wrapped as a ContactItem.
        for (Contact contact : ((App) getApplication()).component.contactStore.contacts) {
            items.add(new ContactItem(contact));
        }
        viewModel.contacts.setValue(items);
        picker = new ContactPickerFragment();
        // commitNow attaches the picker, tagged "picker", before onCreate returns.
        getFragmentManager().beginTransaction().add(android.R.id.content, picker, "picker").commitNow();
    }
}
