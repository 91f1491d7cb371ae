package X;

import com.sytevan.jid.Jid;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of a chat. Its text is the message's text or, for media, its caption.
 */
public abstract class ChatMessage {
    public final MessageKey key;
    protected String text;
    /**
     * Starts empty, not null.
     */
    public List<Jid> mentionedJids = new ArrayList<>();
    public LinkPreviewData linkPreview;

    protected ChatMessage(MessageKey key, String text) {
        this.key = key;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Replaces what an edit changes. */
    public void applyEdit(String newText) {
        // Only the text changes. The key, mentions and link preview stay as they were.
        this.text = newText;
    }
}
