/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZE {

    public final MessageSource source;

    public ItemHolderZE(MessageSource messageSource) {
        this.source = messageSource;
    }
}
