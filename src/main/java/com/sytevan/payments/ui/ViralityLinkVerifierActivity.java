/*
 * Builds the link-check screen in code as a vertical column. The column holds a progress bar, then
 * a block of notice, title and subtitle text, then an action button at the foot. Each view is kept
 * in a public field so that code reacting to the check's state can show, hide or fill it.
 */
package com.sytevan.payments.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.lookup.ActionDispatcher;

import X.CoreActivity;
import X.ObservableValue;

/**
 * Checks a payment link that opened the app: a progress view while it runs, then the link's
 * notice, title, subtitle and action button.
 */
public class ViralityLinkVerifierActivity extends CoreActivity {
    /** The screen's model: the state of the link's check. */
    public static class ViewModel {
        public final ObservableValue state = new ObservableValue();
    }

    public final ViewModel viewModel = new ViewModel();
    public View progressView;
    public View contentView;
    public View footerView;
    public TextView noticeView;
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;
    public String linkId;
    public String linkData;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressView = new ProgressBar(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        noticeView = new TextView(this);
        titleView = new TextView(this);
        subtitleView = new TextView(this);
        content.addView(noticeView);
        content.addView(titleView);
        content.addView(subtitleView);
        contentView = content;
        actionButton = new Button(this);
        // The footer is the button itself, so footerView and actionButton refer to one view.
        footerView = actionButton;
        root.addView(progressView);
        root.addView(contentView);
        root.addView(footerView);
        setContentView(root);
        // Subscribed last, once every view field is assigned, so nothing triggered by the state
        // value finds a view field still null.
        ActionDispatcher.subscribe(this, viewModel.state, this, 1);
    }
}
