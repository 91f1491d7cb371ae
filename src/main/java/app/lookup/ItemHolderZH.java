/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZH {

    public final MessageSource source;

    public ItemHolderZH(MessageSource messageSource) {
        this.source = messageSource;
    }
}
