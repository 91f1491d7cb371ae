/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZP {

    public final MessageSource source;

    public ItemHolderZP(MessageSource messageSource) {
        this.source = messageSource;
    }
}
