/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYv {

    public final MessageSource source;

    public ItemHolderYv(MessageSource messageSource) {
        this.source = messageSource;
    }
}
