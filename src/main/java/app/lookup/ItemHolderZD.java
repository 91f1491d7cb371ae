/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZD {

    public final MessageSource source;

    public ItemHolderZD(MessageSource messageSource) {
        this.source = messageSource;
    }
}
