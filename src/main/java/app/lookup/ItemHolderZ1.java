/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ1 {

    public final MessageSource source;

    public ItemHolderZ1(MessageSource messageSource) {
        this.source = messageSource;
    }
}
