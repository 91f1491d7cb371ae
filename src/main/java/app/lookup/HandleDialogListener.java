package app.lookup;

/**
 * The button of the handle dialog, which does what the invite dialog's button does.
 */
public class HandleDialogListener {
    /**
     * Shares the invite listener's instance, so this button likewise just closes the dialog.
     */
    public static final InviteDialogListener INSTANCE = InviteDialogListener.INSTANCE;
}
