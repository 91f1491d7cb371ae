package com.sytevan.notification;

import com.sytevan.R;

import app.lookup.ScreenActionCallback;

import X.ListScreen;

/**
 * New messages in a popup, under a header that counts them.
 */
public class PopupNotification extends ListScreen {
    public PopupNotification() {
        // The number given to the list screen is kept as it stands; its meaning lies in the list
        // screen itself.
        super(21);
        // Registered in the constructor, so the callback is in place before any lifecycle step.
        ScreenActionCallback.register(this, 13);
    }

    /**
     * The count both picks the plural form and fills the number, so one message and several get
     * different wording.
     */
    public static void refreshHeader(PopupNotification popup) {
        popup.setTitle(popup.getResources().getQuantityString(R.plurals.popup_header, popup.source().size(), popup.source().size()));
    }
}
