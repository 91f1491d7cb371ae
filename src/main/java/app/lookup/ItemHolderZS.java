/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZS {

    public final MessageSource source;

    public ItemHolderZS(MessageSource messageSource) {
        this.source = messageSource;
    }
}
