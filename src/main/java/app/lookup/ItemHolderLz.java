/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLz {

    public final MessageSource source;

    public ItemHolderLz(MessageSource messageSource) {
        this.source = messageSource;
    }
}
