package com.talnonor.gold;

import android.view.View;
import android.widget.TextView;

/**
 * The sibling of ViewColorizer for codes 51 to 72: when the numbered colour is set, a text view
 * takes it as its text colour and any other view as its background.
 */
public class ViewColorTask {
    private final Object object;
    private final int code;

    public ViewColorTask(Object object, int code) {
        this.object = object;
        this.code = code;
    }

    public void apply() {
        // The owner plays no part in the key, so code 51 reads "gold_color_51".
        String key = new ColorKey(null, code).getKey();
        if (!Gold.getBool(key)) {
            return;
        }
        // The object must be a View. The cast runs only once the colour is set.
        View view = (View) this.object;
        int color = Gold.getIntfromKey(view.getContext(), key);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
