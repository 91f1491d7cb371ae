package X;

/**
 * A message with a media file and a caption.
 */
public abstract class MediaMessage extends ChatMessage {
    protected MediaMessage(MessageKey key, String caption) {
        super(key, caption);
    }

    public String getCaption() {
        // The caption is the message text, so editing the text edits the caption.
        return text;
    }
}
