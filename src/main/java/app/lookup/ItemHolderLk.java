/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLk {

    public final MessageSource source;

    public ItemHolderLk(MessageSource messageSource) {
        this.source = messageSource;
    }
}
