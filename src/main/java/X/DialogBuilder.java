package X;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.sytevan.conversation.CustomStickerConfirmationDialog;
import com.sytevan.jid.Jid;

import java.util.function.Consumer;

/**
 * The app's dialog builder; its buttons run numbered handlers: 223 sends the sticker of the sticker
 * dialog and closes it, 224 closes it.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, int textRes) {
        setPositiveButton(textRes, listener);
        return this;
    }

    /** A positive button that runs the action with the dialog. */
    public DialogBuilder setPositiveAction(Context context, Consumer<Object> action, int textRes) {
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
            CustomStickerConfirmationDialog dialog = (CustomStickerConfirmationDialog) target;
            if (kind == 223) {
                Bundle args = (Bundle) dialog.argsLazy.getValue();
                ((StickerConfirmationViewModel) dialog.viewModel.getValue()).sendSticker(new Jid(args.getString("chat_jid")), (String) dialog.stateLazy.getValue());
            }
            dialog.dismiss();
        }
    }
}
