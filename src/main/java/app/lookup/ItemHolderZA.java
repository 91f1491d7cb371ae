/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZA {

    public final MessageSource source;

    public ItemHolderZA(MessageSource messageSource) {
        this.source = messageSource;
    }
}
