/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLt {

    public final MessageSource source;

    public ItemHolderLt(MessageSource messageSource) {
        this.source = messageSource;
    }
}
