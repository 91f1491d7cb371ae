/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZY {

    public final MessageSource source;

    public ItemHolderZY(MessageSource messageSource) {
        this.source = messageSource;
    }
}
