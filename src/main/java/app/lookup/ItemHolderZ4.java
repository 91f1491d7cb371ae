/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ4 {

    public final MessageSource source;

    public ItemHolderZ4(MessageSource messageSource) {
        this.source = messageSource;
    }
}
