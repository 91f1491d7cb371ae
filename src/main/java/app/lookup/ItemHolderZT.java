/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZT {

    public final MessageSource source;

    public ItemHolderZT(MessageSource messageSource) {
        this.source = messageSource;
    }
}
