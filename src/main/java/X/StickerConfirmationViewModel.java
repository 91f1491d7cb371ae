package X;

import com.sytevan.R;
import com.sytevan.jid.Jid;

/**
 * Sends a confirmed sticker and tells the dialog, through events, the message to show.
 */
public class StickerConfirmationViewModel {
    public final EventFlow events = new EventFlow();
    private final MessageSender messageSender;

    public StickerConfirmationViewModel(MessageSender messageSender) {
        this.messageSender = messageSender;
    }

    public void sendSticker(Jid chat, String stickerId) {
        messageSender.sendSticker(chat, stickerId);
        events.emit(R.string.sticker_sent);
    }
}
