/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZF {

    public final MessageSource source;

    public ItemHolderZF(MessageSource messageSource) {
        this.source = messageSource;
    }
}
