/*
 * A TextView that shows an already formatted duration string as its text, unchanged.
 */
package app.lookup;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows a duration.
 */
public class DurationView extends TextView {
    public DurationView(Context context) {
        super(context);
    }

    public void setDuration(String duration) {
        setText(duration);
    }
}
