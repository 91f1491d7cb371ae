/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZM {

    public final MessageSource source;

    public ItemHolderZM(MessageSource messageSource) {
        this.source = messageSource;
    }
}
