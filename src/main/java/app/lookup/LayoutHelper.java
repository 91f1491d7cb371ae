/*
 * View helpers: disabling a control, finding a TextView by id, and creating a blank Intent.
 */
package app.lookup;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public class LayoutHelper {
    /** A finished control takes no more input. */
    public static void markDone(Object target) {
        ((View) target).setEnabled(false);
    }

    public static TextView findTextView(View parent, int id) {
        // The result is typed by the return type; it is null when no view under the parent has
        // that id.
        return parent.findViewById(id);
    }

    public static Intent newIntent() {
        return new Intent();
    }
}
