/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ6 {

    public final MessageSource source;

    public ItemHolderZ6(MessageSource messageSource) {
        this.source = messageSource;
    }
}
