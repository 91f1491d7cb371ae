/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ2 {

    public final MessageSource source;

    public ItemHolderZ2(MessageSource messageSource) {
        this.source = messageSource;
    }
}
