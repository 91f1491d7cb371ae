/*
 * Tracks whether the popup is showing, and shows short toasts in its context.
 */
package app.lookup;

import android.content.Context;
import android.widget.Toast;

/**
 * The reactions popup over a message.
 */
public class Popup {
    private final Context context;
    /**
     * Starts as true; a dismiss or hide call clears it.
     */
    public boolean showing = true;

    public Popup(Context context) {
        this.context = context;
    }

    public void dismiss() {
        showing = false;
    }

    public void hide() {
        dismiss();
    }

    /**
     * stringRes is a string resource id, shown for a short time.
     */
    public void showToast(int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }
}
