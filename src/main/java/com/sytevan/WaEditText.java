/*
 * A text field that can hide the soft keyboard from its own window.
 */
package com.sytevan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The app's base text field.
 */
public class WaEditText extends EditText {
    public WaEditText(Context context) {
        super(context);
    }

    public WaEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The window token names the window the keyboard is hidden from, and flags 0 set no special
     * hide conditions.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
