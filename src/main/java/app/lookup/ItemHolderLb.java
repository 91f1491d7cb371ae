/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLb {

    public final MessageSource source;

    public ItemHolderLb(MessageSource messageSource) {
        this.source = messageSource;
    }
}
