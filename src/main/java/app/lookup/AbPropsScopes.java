/*
 * The single scope in which server switch lookups are made.
 */
package app.lookup;

public enum AbPropsScopes {
    DEFAULT
}
