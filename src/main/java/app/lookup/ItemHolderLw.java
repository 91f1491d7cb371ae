/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLw {

    public final MessageSource source;

    public ItemHolderLw(MessageSource messageSource) {
        this.source = messageSource;
    }
}
