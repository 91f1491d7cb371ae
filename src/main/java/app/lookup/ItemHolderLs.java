/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLs {

    public final MessageSource source;

    public ItemHolderLs(MessageSource messageSource) {
        this.source = messageSource;
    }
}
