/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLy {

    public final MessageSource source;

    public ItemHolderLy(MessageSource messageSource) {
        this.source = messageSource;
    }
}
