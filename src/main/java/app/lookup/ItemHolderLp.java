/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLp {

    public final MessageSource source;

    public ItemHolderLp(MessageSource messageSource) {
        this.source = messageSource;
    }
}
