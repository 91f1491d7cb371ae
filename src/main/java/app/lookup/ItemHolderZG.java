/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZG {

    public final MessageSource source;

    public ItemHolderZG(MessageSource messageSource) {
        this.source = messageSource;
    }
}
