/*
 * Shows a contact's name. onCreate builds an InfoController for the intent's jid and reads the
 * contact from the app's contact manager. It then puts the name into a single text view and hands
 * the participant store a dispatcher for this screen with kind 2.
 */
package com.sytevan.chatinfo;

import android.os.Bundle;
import android.widget.TextView;

import com.sytevan.App;
import com.sytevan.jid.UserJid;

import app.lookup.MultiTargetCallbackDispatcher;

import X.Contact;
import X.ContactManager;
import X.CoreActivity;

/**
 * A contact's info, for the "jid" of its intent.
 */
public class ContactInfoActivity extends CoreActivity {
    /** Reads the contact again from the app's contacts. */
    public static class InfoController {
        private final ContactManager contactManager;
        private final UserJid jid;
        /**
         * Null until reload is first called.
         */
        public Contact contact;

        InfoController(ContactManager contactManager, UserJid jid) {
            this.contactManager = contactManager;
            this.jid = jid;
        }

        public void reload() {
            contact = contactManager.getContact(jid);
        }
    }

    public InfoController infoController;
    public TextView nameView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        infoController = new InfoController(((App) getApplication()).component.contactManager, new UserJid(getIntent().getStringExtra("jid")));
        nameView = new TextView(this);
        setContentView(nameView);
        // reload must run before refreshViews, which reads contact and would throw
        // NullPointerException while contact is still null.
        infoController.reload();
        refreshViews();
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 2));
    }

    public void refreshViews() {
        nameView.setText(infoController.contact.name);
    }
}
