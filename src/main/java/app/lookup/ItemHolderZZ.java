/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZZ {

    public final MessageSource source;

    public ItemHolderZZ(MessageSource messageSource) {
        this.source = messageSource;
    }
}
