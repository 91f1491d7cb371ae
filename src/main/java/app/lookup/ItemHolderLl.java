/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLl {

    public final MessageSource source;

    public ItemHolderLl(MessageSource messageSource) {
        this.source = messageSource;
    }
}
