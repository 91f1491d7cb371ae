/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLo {

    public final MessageSource source;

    public ItemHolderLo(MessageSource messageSource) {
        this.source = messageSource;
    }
}
