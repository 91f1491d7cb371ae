/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYs {

    public final MessageSource source;

    public ItemHolderYs(MessageSource messageSource) {
        this.source = messageSource;
    }
}
