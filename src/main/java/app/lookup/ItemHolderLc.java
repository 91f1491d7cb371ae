/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLc {

    public final MessageSource source;

    public ItemHolderLc(MessageSource messageSource) {
        this.source = messageSource;
    }
}
