package com.sytevan.payments.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.sytevan.R;
import com.sytevan.payments.viewmodel.IndiaUpiSecureQrCodeViewModel;

import java.util.Objects;

import app.lookup.ScreenActionCallback;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 * It scans payment QR codes: each code the camera's scanner reads goes to the screen's model, and
 * the screen shows the payee the model found, or that the code is not valid.
 */
public class IndiaUpiQrCodeScanActivity extends AppScreen {
    /**
     * Created with the screen, so codes can reach it before onCreate.
     */
    public final IndiaUpiSecureQrCodeViewModel viewModel = new IndiaUpiSecureQrCodeViewModel();
    public TextView payeeView;

    public IndiaUpiQrCodeScanActivity() {
        ScreenActionCallback.register(this, 28);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        payeeView = new TextView(this);
        setContentView(payeeView);
    }

    /** The scanner's result: a code it read. */
    public void onQrCodeScanned(String code) {
        // The text below reads the model's fields right after this, so it relies on the model
        // handling the code before setValue returns.
        viewModel.qrCode.setValue(code);
        // A code with no payee name shows an empty name rather than the word null.
        payeeView.setText(viewModel.invalidCode ? getString(R.string.upi_invalid_code)
                : getString(R.string.upi_payee, viewModel.payeeAddress, Objects.toString(viewModel.payeeName, "")));
    }
}
