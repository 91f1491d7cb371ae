/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLu {

    public final MessageSource source;

    public ItemHolderLu(MessageSource messageSource) {
        this.source = messageSource;
    }
}
