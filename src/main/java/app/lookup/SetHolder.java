/*
 * Holds one raw-typed Set in a public final field set by the constructor.
 */
package app.lookup;

import java.util.Set;

public final class SetHolder {

    public final Set items;

    public SetHolder(Set set) {
        this.items = set;
    }
}
