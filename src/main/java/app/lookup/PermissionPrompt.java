package app.lookup;

import android.app.AlertDialog;
import android.content.Context;

import com.sytevan.R;

/**
 * The app's own question before it asks the system for the location; yes runs the action.
 */
public class PermissionPrompt {
    public void show(Context context, LocationPermissionFlow flow, int action) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.location_prompt)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> flow.onAction(action))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
