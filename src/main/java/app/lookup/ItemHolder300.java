/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolder300 {

    public final MessageSource source;

    public ItemHolder300(MessageSource messageSource) {
        this.source = messageSource;
    }
}
