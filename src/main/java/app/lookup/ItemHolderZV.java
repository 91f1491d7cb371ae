/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZV {

    public final MessageSource source;

    public ItemHolderZV(MessageSource messageSource) {
        this.source = messageSource;
    }
}
