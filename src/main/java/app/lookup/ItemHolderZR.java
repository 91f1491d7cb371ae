/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZR {

    public final MessageSource source;

    public ItemHolderZR(MessageSource messageSource) {
        this.source = messageSource;
    }
}
