/*
 * Starts the intent from the given activity, which later receives the result under requestCode.
 */
package app.lookup;

import android.app.Activity;
import android.content.Intent;

public class Navigator {
    public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
