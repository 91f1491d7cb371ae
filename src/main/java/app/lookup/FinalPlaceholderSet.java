/*
 * Adds no members to ListenerSetBase and, being final, cannot be subclassed.
 */
package app.lookup;

public final class FinalPlaceholderSet extends ListenerSetBase {

}
