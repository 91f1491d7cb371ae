/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZN {

    public final MessageSource source;

    public ItemHolderZN(MessageSource messageSource) {
        this.source = messageSource;
    }
}
