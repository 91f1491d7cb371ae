/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ8 {

    public final MessageSource source;

    public ItemHolderZ8(MessageSource messageSource) {
        this.source = messageSource;
    }
}
