/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLg {

    public final MessageSource source;

    public ItemHolderLg(MessageSource messageSource) {
        this.source = messageSource;
    }
}
