package X;

import com.sytevan.jid.Jid;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the messaging server's send path: it keeps each edit and each sticker that was
 * sent, in order, instead of sending it anywhere.
 */
public class MessageSender {
    public final List<String> sentEdits = new ArrayList<>();
    public final List<String> sentStickers = new ArrayList<>();

    public synchronized void sendEdit(ChatMessage message, String newText) {
        sentEdits.add(message.key.id + ":" + newText);
    }

    public synchronized void sendSticker(Jid chat, String stickerId) {
        sentStickers.add(chat + ":" + stickerId);
    }
}
