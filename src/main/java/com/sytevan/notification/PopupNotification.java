package com.sytevan.notification;

import android.os.Bundle;

import com.sytevan.App;
import com.sytevan.R;

import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.ScreenActionCallback;

import X.ListScreen;

/**
 * New messages in a popup, under a header that counts them.
 */
public class PopupNotification extends ListScreen {
    public PopupNotification() {
        ScreenActionCallback.register(this, 13);
    }

    public static void refreshHeader(PopupNotification popup) {
        popup.setTitle(popup.getResources().getQuantityString(R.plurals.popup_header, popup.source().size(), popup.source().size()));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 21));
    }
}
