/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolderYu {

    public final MessageSource source;

    public ItemHolderYu(MessageSource messageSource) {
        this.source = messageSource;
    }
}
