package X;

import com.sytevan.App;
import com.sytevan.conversation.CustomStickerConfirmationDialog;
import com.sytevan.jid.Jid;

import java.util.function.Supplier;

/**
 * The sticker dialog's view model, sending through the app's message sender to the dialog's chat.
 */
public class ViewModelInitializer implements Supplier<Object> {
    private final CustomStickerConfirmationDialog dialog;

    public ViewModelInitializer(CustomStickerConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object get() {
        // The dialog must be attached here, or getActivity() is null. The chat comes from
        // stateLazy.
        return new StickerConfirmationViewModel(((App) dialog.getActivity().getApplication()).component.messageSender, (Jid) dialog.stateLazy.getValue());
    }
}
