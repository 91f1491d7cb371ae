/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZB {

    public final MessageSource source;

    public ItemHolderZB(MessageSource messageSource) {
        this.source = messageSource;
    }
}
