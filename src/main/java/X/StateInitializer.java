package X;

import android.os.Bundle;

import com.sytevan.conversation.CustomStickerConfirmationDialog;

import java.util.function.Supplier;

/**
 * The sticker that the dialog asks about, from its arguments.
 */
public class StateInitializer implements Supplier<Object> {
    private final CustomStickerConfirmationDialog dialog;

    public StateInitializer(CustomStickerConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object get() {
        return ((Bundle) dialog.argsLazy.getValue()).getString("sticker_id");
    }
}
