/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLq {

    public final MessageSource source;

    public ItemHolderLq(MessageSource messageSource) {
        this.source = messageSource;
    }
}
