package com.sytevan.notification;

import app.lookup.ScreenActionCallback;

import com.sytevan.R;

import X.ListScreen;

/**
 * New messages in a popup, under a header that counts them.
 */
public class PopupNotification extends ListScreen {
    public PopupNotification() {
        ScreenActionCallback.register(this, 13);
    }

    public static void refreshHeader(PopupNotification popup) {
        popup.setTitle(popup.getResources().getQuantityString(R.plurals.popup_header, popup.source.size(), popup.source.size()));
    }
}
