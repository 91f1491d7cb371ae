/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZ5 {

    public final MessageSource source;

    public ItemHolderZ5(MessageSource messageSource) {
        this.source = messageSource;
    }
}
