package app.lookup;

/**
 * Names a sticker to send.
 */
public class StickerId {
    public final String id;

    /**
     * id is kept as given; ViewFinder.wrap never builds one from a null id.
     */
    public StickerId(String id) {
        this.id = id;
    }
}
