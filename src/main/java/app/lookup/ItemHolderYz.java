/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYz {

    public final MessageSource source;

    public ItemHolderYz(MessageSource messageSource) {
        this.source = messageSource;
    }
}
