/*
 * Builds a code field and a confirm button inside a LinearLayout and hands whatever is typed to
 * observers of enteredCode. The button starts disabled, and a text watcher switches it on or off
 * after every edit, depending on whether the field holds any text. A click copies the field's
 * current text into enteredCode. The field's done action goes to an EditorActionListener built
 * from the field, this fragment and 0.
 */
package com.sytevan.chatlock.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevan.R;

import app.lookup.BaseFragment;
import app.lookup.EditorActionListener;

import X.ObservableValue;

/**
 * Asks for the secret code of locked chats; confirm is enabled once a code is typed and hands it
 * on through enteredCode.
 */
public class SecretCodeAuthenticationBottomSheet extends BaseFragment {
    /**
     * Set with the field's text each time confirm is clicked.
     */
    public final ObservableValue enteredCode = new ObservableValue();
    public EditText codeView;
    public View confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout root = new LinearLayout(getActivity());
        codeView = new EditText(getActivity());
        codeView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeView.setSingleLine();
        Button confirm = new Button(getActivity());
        confirm.setText(R.string.secret_code_confirm);
        // The field starts empty, so the button starts off, and only afterTextChanged turns it on.
        confirm.setEnabled(false);
        confirm.setOnClickListener(view -> enteredCode.setValue(codeView.getText().toString()));
        // The watcher reads this field and not the local variable, so it is assigned before the
        // watcher is added.
        confirmButton = confirm;
        codeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Typing "7" enables the button and deleting back to "" disables it again, while a
                // lone space counts as length 1 and enables it.
                confirmButton.setEnabled(text.length() > 0);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        codeView.setOnEditorActionListener(new EditorActionListener(codeView, this, 0));
        root.addView(codeView);
        root.addView(confirm);
        return root;
    }
}
