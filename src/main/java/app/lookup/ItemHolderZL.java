/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZL {

    public final MessageSource source;

    public ItemHolderZL(MessageSource messageSource) {
        this.source = messageSource;
    }
}
