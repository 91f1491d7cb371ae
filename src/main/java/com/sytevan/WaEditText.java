package com.sytevan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's base text field.
 */
public class WaEditText extends EditText {
    public WaEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
