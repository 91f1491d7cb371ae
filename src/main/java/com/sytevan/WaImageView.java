/*
 * An ImageView with code, layout-inflation and default-style constructors, each handing straight
 * to the platform's matching one.
 */
package com.sytevan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's base image view.
 */
public class WaImageView extends ImageView {
    public WaImageView(Context context) {
        super(context);
    }

    public WaImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * i is the default style attribute, passed through unchanged.
     */
    public WaImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
