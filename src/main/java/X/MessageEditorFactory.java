package X;

/**
 * Hands the edit screen what its MessageEditor is built from.
 */
public class MessageEditorFactory {
    public final EditorComponents components;

    public MessageEditorFactory(EditorComponents components) {
        // Holds the parts only; building the editor is up to the screen.
        this.components = components;
    }
}
