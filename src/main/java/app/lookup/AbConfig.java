package app.lookup;

import X.AbProps;

/**
 * The server switches as the rows read them.
 */
public class AbConfig extends AbProps {
}
