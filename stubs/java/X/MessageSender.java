package X;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the messaging server's send path: it keeps each edit that was sent, in order,
 * instead of sending it anywhere.
 */
public class MessageSender {
    public final List<String> sentEdits = new ArrayList<>();

    public synchronized void sendEdit(ChatMessage message, String newText) {
        sentEdits.add(message.key.id + ":" + newText);
    }
}
