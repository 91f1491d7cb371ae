/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZO {

    public final MessageSource source;

    public ItemHolderZO(MessageSource messageSource) {
        this.source = messageSource;
    }
}
