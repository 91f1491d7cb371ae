/*
 * Shows one line of text, saying that payments need a newer version of the app, as the activity's
 * whole content.
 */
package com.sytevan.payments.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.sytevan.R;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * Tells that payments need a newer version of the app.
 */
public class PaymentsUpdateRequiredActivity extends AppScreen {
    public PaymentsUpdateRequiredActivity() {
        ScreenActionCallback.register(this, 34);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView text = new TextView(this);
        text.setText(R.string.payments_update_required);
        setContentView(text);
    }
}
