/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ7 {

    public final MessageSource source;

    public ItemHolderZ7(MessageSource messageSource) {
        this.source = messageSource;
    }
}
