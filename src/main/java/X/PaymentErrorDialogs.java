package X;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.sytevan.R;

/**
 * The dialog for a payment error that nothing else handled.
 */
public class PaymentErrorDialogs {
    /**
     * Formats R.string.payment_error with the name first and the code second, so the string's
     * placeholders must take them in that order; OK only closes the dialog.
     */
    public Dialog create(Context context, Object title, Object onDismiss, Object action, String name, int code) {
        return new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.payment_error, name, code))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
