/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZU {

    public final MessageSource source;

    public ItemHolderZU(MessageSource messageSource) {
        this.source = messageSource;
    }
}
