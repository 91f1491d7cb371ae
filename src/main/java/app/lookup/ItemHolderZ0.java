/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ0 {

    public final MessageSource source;

    public ItemHolderZ0(MessageSource messageSource) {
        this.source = messageSource;
    }
}
