/*
 * The single value type that server switch reads use here.
 */
package app.lookup;

public enum AbtType {
    BOOLEAN_TYPE
}
