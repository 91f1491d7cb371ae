/*
 * Adds nothing to ListenerSetBase and differs from PlaceholderSet only by type.
 */
package app.lookup;

public class PlaceholderSetVariant extends ListenerSetBase {

}
