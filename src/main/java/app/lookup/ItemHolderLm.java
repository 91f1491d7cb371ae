/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLm {

    public final MessageSource source;

    public ItemHolderLm(MessageSource messageSource) {
        this.source = messageSource;
    }
}
