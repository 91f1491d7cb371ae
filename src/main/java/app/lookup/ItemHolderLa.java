/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLa {

    public final MessageSource source;

    public ItemHolderLa(MessageSource messageSource) {
        this.source = messageSource;
    }
}
