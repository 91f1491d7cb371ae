package app.lookup;

import android.content.Intent;

import com.sytevan.payments.ui.PaymentsUpdateRequiredActivity;

/**
 * Handles the payment errors that have a screen of their own.
 */
public class PaymentErrorHandler {
    /** The payment service's code for an app too old to pay. */
    public static final int UPDATE_REQUIRED = 426;

    public static boolean handle(HostActivity host, Object title, Object onDismiss, String action, int code, boolean finish) {
        // Only 426 has a screen; false tells the caller to handle every other code itself.
        if (code != UPDATE_REQUIRED) {
            return false;
        }
        // The action is passed on to the update screen as "extra_action".
        host.startActivity(new Intent(host, PaymentsUpdateRequiredActivity.class).putExtra("extra_action", action));
        return true;
    }
}
