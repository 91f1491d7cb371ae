package app.lookup;

import com.sytevan.jid.Jid;

/**
 * A value that carries an address.
 */
public class JidHolder {
    private final Jid jid;

    public JidHolder(Jid jid) {
        // The jid is not checked for null, and get() returns whatever was given.
        this.jid = jid;
    }

    public Jid get() {
        return jid;
    }
}
