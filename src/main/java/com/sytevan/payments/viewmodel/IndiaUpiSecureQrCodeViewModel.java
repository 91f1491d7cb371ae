package com.sytevan.payments.viewmodel;

import android.net.Uri;

import app.lookup.ActionDispatcher;

import X.ObservableValue;

/**
 * Takes a scanned payment QR code: a "upi://pay" link gives the payee's address and name;
 * anything else is an invalid code.
 */
public class IndiaUpiSecureQrCodeViewModel {
    /** Each scanned code. */
    public final ObservableValue qrCode = new ObservableValue();
    public String payeeAddress;
    public String payeeName;
    public boolean invalidCode;
    public int source;

    public IndiaUpiSecureQrCodeViewModel() {
        // Subscribed at construction, so codes set on qrCode are taken from the first one on.
        ActionDispatcher.subscribe(() -> false, qrCode, this, 9);
    }

    public static void onQrCodeResult(IndiaUpiSecureQrCodeViewModel viewModel, String code, int source) {
        Uri uri = Uri.parse(code);
        viewModel.source = source;
        viewModel.invalidCode = !"upi".equals(uri.getScheme()) || !"pay".equals(uri.getHost()) || uri.getQueryParameter("pa") == null;
        viewModel.payeeAddress = viewModel.invalidCode ? null : uri.getQueryParameter("pa");
        // pn is optional, so a valid code may still have a null name.
        viewModel.payeeName = viewModel.invalidCode ? null : uri.getQueryParameter("pn");
    }
}
