package X;

import android.os.Bundle;

import com.sytevan.conversation.CustomStickerConfirmationDialog;
import com.sytevan.jid.Jid;

import java.util.function.Supplier;

/**
 * The chat that the dialog's sticker goes to, from its arguments.
 */
public class StateInitializer implements Supplier<Object> {
    private final CustomStickerConfirmationDialog dialog;

    public StateInitializer(CustomStickerConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object get() {
        // Builds a new chat each call, from the chat_jid string in the dialog's arguments.
        return new Jid(((Bundle) dialog.argsLazy.getValue()).getString("chat_jid"));
    }
}
