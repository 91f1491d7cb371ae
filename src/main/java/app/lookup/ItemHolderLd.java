/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLd {

    public final MessageSource source;

    public ItemHolderLd(MessageSource messageSource) {
        this.source = messageSource;
    }
}
