/*
 * Chainable wrappers over the platform builder, and static helpers that attach numbered button
 * handlers. Each ButtonHandler keeps a target and a kind. On a click it runs the kind's action on
 * that target and ignores which button was pressed.
 */
package X;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sytevan.conversation.CustomStickerConfirmationDialog;

import app.lookup.DispatchListener;

import java.util.function.Consumer;

/**
 * The app's dialog builder; its buttons run numbered handlers: 223 confirms the sticker of the
 * sticker dialog (as DispatchListener 7 does), 224 closes the dialog.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * Same as the platform call with the arguments swapped; it returns this builder for chaining.
     */
    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, int textRes) {
        setPositiveButton(textRes, listener);
        return this;
    }

    /** A positive button that runs the action with the dialog. */
    public DialogBuilder setPositiveAction(Context context, Consumer<Object> action, int textRes) {
        // The label is resolved now with the given context; the action gets the clicked dialog.
        setPositiveButton(context.getString(textRes), (dialog, which) -> action.accept(dialog));
        return this;
    }

    public DialogBuilder setTitleRes(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    public DialogBuilder setMessageRes(int messageRes) {
        setMessage(messageRes);
        return this;
    }

    public void showDialog() {
        // The created dialog is shown but not returned, so callers cannot keep it.
        create().show();
    }

    public static void addPositiveButton(Object target, DialogBuilder builder, int kind, int textRes) {
        builder.setPositiveButton(textRes, new ButtonHandler(target, kind));
    }

    public static void addNegativeButton(Object target, DialogBuilder builder, int kind, int textRes) {
        builder.setNegativeButton(textRes, new ButtonHandler(target, kind));
    }

    static class ButtonHandler implements DialogInterface.OnClickListener {
        final Object target;
        final int kind;

        ButtonHandler(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // Kind 223 forwards to DispatchListener 7 with a null value. Any other kind casts
            // target to the sticker dialog and dismisses it, so target must be one.
            if (kind == 223) {
                new DispatchListener(target, 7).accept(null);
                return;
            }
            ((CustomStickerConfirmationDialog) target).dismiss();
        }
    }
}
