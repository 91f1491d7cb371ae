package app.lookup;

import com.sytevan.jid.Jid;

/**
 * A contact as a row knows it: its address and its status line, if any.
 */
public class KeyHolder {
    public final Jid jid;
    public final String status;

    public KeyHolder(Jid jid, String status) {
        this.jid = jid;
        // The status may be null; ConversationScreen passes null for sent text rows.
        this.status = status;
    }
}
