package com.sytevan.contact.picker.viewmodels;

import app.lookup.DispatchListener;
import app.lookup.LiveValue;
import app.lookup.Owner;

/**
 * The picker of contacts to invite to the app: the list, its state (1 empty, 2 other items,
 * 3 contacts) and whether a prompt is pending, made from the contacts it is given.
 */
public class InviteNonWhatsAppContactPickerViewModel {
    public final LiveValue countLive = new LiveValue();
    public final LiveValue pendingLive = new LiveValue();
    public final LiveValue listLive = new LiveValue();
    /**
     * False until set.
     */
    public boolean enabled;
    public final LiveValue contacts = new LiveValue();

    public InviteNonWhatsAppContactPickerViewModel(Owner owner) {
        // The field initializers have already run here, so the live values exist when the first
        // callback arrives.
        DispatchListener.post(owner, contacts, this, 5);
    }
}
