/*
 * An ImageButton with only the context-and-attributes constructor, which layout inflation calls.
 */
package com.sytevan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The app's base image button.
 */
public class WaImageButton extends ImageButton {
    public WaImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
