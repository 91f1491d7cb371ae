/*
 * Holds one MessageSource in a public final field set at construction.
 */
package app.lookup;

public class ItemHolder301 {

    public final MessageSource source;

    public ItemHolder301(MessageSource messageSource) {
        this.source = messageSource;
    }
}
