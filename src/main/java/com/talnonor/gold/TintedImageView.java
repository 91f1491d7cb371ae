/*
 * An image view that, in each of its three constructors, tints itself with the color saved under
 * the emojipopup_icons key when that setting is on. SRC_IN keeps the image's shape but paints it
 * in that single color. The tint is set once at construction, so a later change to the setting
 * does not reach views that already exist.
 */
package com.talnonor.gold;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import com.sytevan.WaImageView;

public class TintedImageView extends WaImageView {
    public TintedImageView(Context context) {
        super(context);
        if (Gold.getBool("emojipopup_icons")) {
            setColorFilter(Gold.getIntfromKey(context, "emojipopup_icons"), PorterDuff.Mode.SRC_IN);
        }
    }

    public TintedImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (Gold.getBool("emojipopup_icons")) {
            setColorFilter(Gold.getIntfromKey(context, "emojipopup_icons"), PorterDuff.Mode.SRC_IN);
        }
    }

    public TintedImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (Gold.getBool("emojipopup_icons")) {
            setColorFilter(Gold.getIntfromKey(context, "emojipopup_icons"), PorterDuff.Mode.SRC_IN);
        }
    }
}
