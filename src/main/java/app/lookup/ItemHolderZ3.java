/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ3 {

    public final MessageSource source;

    public ItemHolderZ3(MessageSource messageSource) {
        this.source = messageSource;
    }
}
