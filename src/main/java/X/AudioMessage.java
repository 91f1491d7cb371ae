package X;

/**
 * A voice or audio message: the file it plays.
 */
public class AudioMessage extends MediaMessage {
    public final String path;

    public AudioMessage(MessageKey key, String path) {
        // Audio carries no caption, so getText() is null for it.
        super(key, null);
        this.path = path;
    }
}
