package com.sytevan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of a screen with a text entry, under which the emoji keyboard opens.
 */
public class KeyboardPopupLayout extends LinearLayout {
    /**
     * This two-argument constructor is the one layout inflation calls.
     */
    public KeyboardPopupLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
