package com.sytevan.contact.picker.viewmodels;

import app.lookup.LiveValue;

/**
 * The picker of contacts to invite to the app: the list, its state (1 empty, 2 other items,
 * 3 contacts) and whether a prompt is pending.
 */
public class InviteNonWhatsAppContactPickerViewModel {
    public final LiveValue countLive = new LiveValue();
    public final LiveValue pendingLive = new LiveValue();
    public final LiveValue listLive = new LiveValue();
    public boolean enabled;
}
