/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderZX {

    public final MessageSource source;

    public ItemHolderZX(MessageSource messageSource) {
        this.source = messageSource;
    }
}
