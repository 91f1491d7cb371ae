/*
 * A document message; its caption becomes the text that getText returns.
 */
package X;

public class DocumentMessage extends MediaMessage {
    public DocumentMessage(MessageKey key, String caption) {
        super(key, caption);
    }
}
