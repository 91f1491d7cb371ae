/*
 * Shows the UPI payment invite as a lone progress bar while a contact's handle is resolved.
 * Services come from the app component when the fragment attaches. The view is built in
 * onCreateView. Only in onViewCreated, once progressView exists, does the fragment subscribe to
 * the flow's contact sync, handle error and handle status values. hideProgress takes the bar out
 * of the layout.
 */
package com.sytevan.payments.ui.invites;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sytevan.App;

import app.lookup.ActionDispatcher;

import X.AbProps;
import X.AppComponent;
import X.ContactManager;
import X.NameFormatter;
import X.PaymentErrorDialogs;
import X.PaymentIntents;
import X.PlatformStore;

/**
 * The payment invite for UPI handles: it shows progress while a contact's handle is resolved.
 */
public class IndiaUpiPaymentInviteFragment extends PaymentInviteFragment {
    public AbProps abProps;
    public final PaymentIntents paymentIntents = new PaymentIntents();
    public PlatformStore platformStore;
    public NameFormatter nameFormatter;
    public ContactManager contactManager;
    public final PaymentErrorDialogs errorDialogs = new PaymentErrorDialogs();
    public View progressView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity's application must be the App class, or this cast fails.
        AppComponent component = ((App) activity.getApplication()).component;
        abProps = component.abProps;
        platformStore = component.platformStore;
        nameFormatter = component.nameFormatter;
        contactManager = component.contactManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        progressView = new ProgressBar(getActivity());
        return progressView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ActionDispatcher.subscribe(this, flowState.contactSync, this, 6);
        ActionDispatcher.subscribe(this, flowState.handleError, this, 7);
        ActionDispatcher.subscribe(this, flowState.handleStatus, this, 8);
    }

    public void hideProgress() {
        // GONE rather than INVISIBLE, so the bar no longer takes up any space.
        progressView.setVisibility(View.GONE);
    }
}
