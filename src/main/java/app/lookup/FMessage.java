package app.lookup;

import com.sytevan.jid.Jid;

/**
 * The message a row shows: its chat, whether it went to a broadcast list, whether it is pinned,
 * and its stored state as it changes (record).
 */
public class FMessage {
    public final Jid remoteJid;
    public final boolean broadcast;
    /**
     * The only mutable flag; the chat and the broadcast flag are fixed when the message is made.
     */
    public boolean pinned;
    public final LiveValue record = new LiveValue();

    public FMessage(Jid remoteJid, boolean broadcast) {
        this.remoteJid = remoteJid;
        this.broadcast = broadcast;
    }

    public boolean isBroadcast() {
        return broadcast;
    }

    public Jid chatJid() {
        return remoteJid;
    }
}
