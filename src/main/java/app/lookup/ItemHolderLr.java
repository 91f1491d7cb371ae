/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLr {

    public final MessageSource source;

    public ItemHolderLr(MessageSource messageSource) {
        this.source = messageSource;
    }
}
