/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYw {

    public final MessageSource source;

    public ItemHolderYw(MessageSource messageSource) {
        this.source = messageSource;
    }
}
