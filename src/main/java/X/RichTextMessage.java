package X;

/**
 * A message whose text is a formatted body.
 */
public class RichTextMessage extends ChatMessage {
    public String body;

    public RichTextMessage(MessageKey key, String body) {
        // The base message gets null as its text; body holds the text, and edits replace it.
        super(key, null);
        this.body = body;
    }

    @Override
    public void applyEdit(String newText) {
        this.body = newText;
    }
}
