/*
 * A media message holding an image; its caption is kept as the message's text.
 */
package X;

public class ImageMessage extends MediaMessage {
    public ImageMessage(MessageKey key, String caption) {
        super(key, caption);
    }
}
