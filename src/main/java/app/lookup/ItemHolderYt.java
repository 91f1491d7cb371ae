/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYt {

    public final MessageSource source;

    public ItemHolderYt(MessageSource messageSource) {
        this.source = messageSource;
    }
}
