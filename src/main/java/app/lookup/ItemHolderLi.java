/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLi {

    public final MessageSource source;

    public ItemHolderLi(MessageSource messageSource) {
        this.source = messageSource;
    }
}
