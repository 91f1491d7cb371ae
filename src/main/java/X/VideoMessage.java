/*
 * A media message that hands its caption to the base class.
 */
package X;

public class VideoMessage extends MediaMessage {
    public VideoMessage(MessageKey key, String caption) {
        super(key, caption);
    }
}
