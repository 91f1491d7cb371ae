/*
 * A chat message that hands its text unchanged to the base class.
 */
package X;

public class TextMessage extends ChatMessage {
    public TextMessage(MessageKey key, String text) {
        super(key, text);
    }
}
