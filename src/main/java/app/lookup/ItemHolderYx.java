/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYx {

    public final MessageSource source;

    public ItemHolderYx(MessageSource messageSource) {
        this.source = messageSource;
    }
}
