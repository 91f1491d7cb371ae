package com.sytevan.payments.ui;

import com.sytevan.payments.viewmodel.IndiaUpiSecureQrCodeViewModel;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 * It scans payment QR codes: each code the camera's scanner reads goes to the screen's model.
 */
public class IndiaUpiQrCodeScanActivity extends AppScreen {
    public final IndiaUpiSecureQrCodeViewModel viewModel = new IndiaUpiSecureQrCodeViewModel();

    public IndiaUpiQrCodeScanActivity() {
        ScreenActionCallback.register(this, 28);
    }

    /** The scanner's result: a code it read. */
    public void onQrCodeScanned(String code) {
        viewModel.qrCode.setValue(code);
    }
}
