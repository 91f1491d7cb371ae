/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZI {

    public final MessageSource source;

    public ItemHolderZI(MessageSource messageSource) {
        this.source = messageSource;
    }
}
