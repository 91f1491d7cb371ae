/*
 * Picker for changing the recipients of a broadcast list, built on the shared contact selector.
 * After inject supplies a BroadcastChecker, each contact row is checked against it. Rows for
 * blocked contacts are deselected and unchecked and show a notice. All other rows use the base
 * binding.
 */
package com.sytevan.conversation;

import X.ActivityComponent;
import X.ActivityInjection;
import X.AppComponent;
import X.AppSubcomponent;
import X.BroadcastChecker;
import X.Contact;
import X.ContactRowHolder;
import X.ContactSelectorActivity;
import X.ContextAvailableListener;
import X.LayoutShortcuts;

public class EditBroadcastRecipientsSelector extends ContactSelectorActivity {
    /**
     * Set only in inject; bindContactRow dereferences it, so inject must run before any row is
     * bound.
     */
    public BroadcastChecker broadcastChecker;
    /**
     * Guards inject so repeated calls fill the fields only once.
     */
    public boolean injected = false;

    public EditBroadcastRecipientsSelector() {
        this(0);
    }

    public EditBroadcastRecipientsSelector(int i) {
        ContextAvailableListener.register(this, 80);
    }

    @Override
    public void inject() {
        // A second call returns without touching any field.
        if (!injected) {
            injected = true;
            ActivityComponent component = ActivityInjection.getActivityComponent(this);
            AppComponent appComponent = component.appComponent;
            ActivityInjection.injectCoreFields(appComponent, this);
            AppSubcomponent subcomponent = appComponent.subcomponent;
            ActivityInjection.injectBaseFields(appComponent, subcomponent, this, ActivityInjection.createSharedState(appComponent, subcomponent, this));
            ActivityInjection.injectDefaults(this);
            ActivityInjection.injectPickerFields(appComponent, subcomponent, this);
            ActivityInjection.injectComponentFields(component, appComponent, this);
            this.broadcastChecker = (BroadcastChecker) appComponent.broadcastCheckerProvider.get();
        }
    }

    @Override
    public void bindContactRow(ContactRowHolder holder, Contact contact) {
        // The check is made by the contact's jid.
        if (this.broadcastChecker.isBlocked(Contact.getJid(contact))) {
            // A blocked contact that is already selected gets deselected
            if (contact.selected) {
                super.toggleContact(contact);
            }
            // A blocked row is unchecked and shows a notice instead of the normal binding, and the
            // method returns before super.bindContactRow.
            LayoutShortcuts.clearChecked(holder.checkbox);
            holder.showNotice("You can't add this business to a Broadcast list.", false);
            return;
        }
        // Contacts that are not blocked get the selector's default binding, including their
        // current selection state.
        super.bindContactRow(holder, contact);
    }
}
