/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYy {

    public final MessageSource source;

    public ItemHolderYy(MessageSource messageSource) {
        this.source = messageSource;
    }
}
