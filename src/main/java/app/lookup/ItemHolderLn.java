/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderLn {

    public final MessageSource source;

    public ItemHolderLn(MessageSource messageSource) {
        this.source = messageSource;
    }
}
