/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZJ {

    public final MessageSource source;

    public ItemHolderZJ(MessageSource messageSource) {
        this.source = messageSource;
    }
}
