/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLh {

    public final MessageSource source;

    public ItemHolderLh(MessageSource messageSource) {
        this.source = messageSource;
    }
}
