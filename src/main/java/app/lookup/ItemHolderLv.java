/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLv {

    public final MessageSource source;

    public ItemHolderLv(MessageSource messageSource) {
        this.source = messageSource;
    }
}
