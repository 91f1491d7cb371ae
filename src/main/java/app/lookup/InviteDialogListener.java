package app.lookup;

import android.content.DialogInterface;

/**
 * The button of the payment invite dialogs: closes the dialog.
 */
public class InviteDialogListener implements DialogInterface.OnClickListener {
    public static final InviteDialogListener INSTANCE = new InviteDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Whichever button is pressed, the dialog is closed.
        dialog.dismiss();
    }
}
