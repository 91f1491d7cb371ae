/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZW {

    public final MessageSource source;

    public ItemHolderZW(MessageSource messageSource) {
        this.source = messageSource;
    }
}
