/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLx {

    public final MessageSource source;

    public ItemHolderLx(MessageSource messageSource) {
        this.source = messageSource;
    }
}
