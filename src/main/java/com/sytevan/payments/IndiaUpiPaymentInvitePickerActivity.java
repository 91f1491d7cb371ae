/*
 * Shows the UPI payment invite by placing a new invite fragment over the activity's whole content
 * area when the activity is created.
 */
package com.sytevan.payments;

import android.os.Bundle;

import com.sytevan.payments.ui.invites.IndiaUpiPaymentInviteFragment;

import app.lookup.HostActivity;
import app.lookup.ScreenActionCallback;

/**
 * Hosts the UPI payment invite.
 */
public class IndiaUpiPaymentInvitePickerActivity extends HostActivity {
    public IndiaUpiPaymentInviteFragment inviteFragment;

    public IndiaUpiPaymentInvitePickerActivity() {
        ScreenActionCallback.register(this, 15);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inviteFragment = new IndiaUpiPaymentInviteFragment();
        // commitNow runs the transaction at once, so the fragment is added before onCreate
        // returns.
        getFragmentManager().beginTransaction().add(android.R.id.content, inviteFragment).commitNow();
    }
}
