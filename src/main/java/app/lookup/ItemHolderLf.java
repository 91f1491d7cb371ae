/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLf {

    public final MessageSource source;

    public ItemHolderLf(MessageSource messageSource) {
        this.source = messageSource;
    }
}
