/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLj {

    public final MessageSource source;

    public ItemHolderLj(MessageSource messageSource) {
        this.source = messageSource;
    }
}
