/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZC {

    public final MessageSource source;

    public ItemHolderZC(MessageSource messageSource) {
        this.source = messageSource;
    }
}
