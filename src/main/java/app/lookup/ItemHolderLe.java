/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLe {

    public final MessageSource source;

    public ItemHolderLe(MessageSource messageSource) {
        this.source = messageSource;
    }
}
