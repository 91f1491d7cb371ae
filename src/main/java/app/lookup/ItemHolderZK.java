/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZK {

    public final MessageSource source;

    public ItemHolderZK(MessageSource messageSource) {
        this.source = messageSource;
    }
}
