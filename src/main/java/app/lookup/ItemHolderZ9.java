/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ9 {

    public final MessageSource source;

    public ItemHolderZ9(MessageSource messageSource) {
        this.source = messageSource;
    }
}
