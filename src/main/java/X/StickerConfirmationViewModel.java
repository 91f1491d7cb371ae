package X;

import com.sytevan.R;
import com.sytevan.jid.Jid;

import app.lookup.StickerId;

/**
 * Sends a confirmed sticker to the dialog's chat and tells the dialog, through events, the
 * message to show.
 */
public class StickerConfirmationViewModel extends StickerViewModel {
    public final EventFlow events = new EventFlow();
    private final MessageSender messageSender;
    private final Jid chat;

    public StickerConfirmationViewModel(MessageSender messageSender, Jid chat) {
        this.messageSender = messageSender;
        this.chat = chat;
    }

    @Override
    public void sendSticker(StickerId stickerId) {
        // Always sends to the chat fixed at construction, with the sticker's raw id.
        messageSender.sendSticker(chat, stickerId.id);
        // The dialog is told to show this string once the send call returns.
        events.emit(R.string.sticker_sent);
    }
}
