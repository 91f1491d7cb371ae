/*
 * Asks the server switches whether a property is on; the scope is ignored.
 */
package app.lookup;

import X.AbProps;

public class AbPropsUtils {
    public static boolean isEnabled(AbPropsScopes scope, AbProps abProps, int prop) {
        return abProps.isEnabled(prop);
    }
}
