/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZQ {

    public final MessageSource source;

    public ItemHolderZQ(MessageSource messageSource) {
        this.source = messageSource;
    }
}
