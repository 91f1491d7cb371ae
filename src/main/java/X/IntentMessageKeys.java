/*
 * Writes a message key into an intent's extras and reads it back; both methods use the same four
 * extra names, so they must change together.
 */
package X;

import android.content.Intent;

import com.sytevan.jid.Jid;

/**
 * Carries a message key in the intent that opens a screen for that message.
 */
public class IntentMessageKeys {
    public static Intent putKey(Intent intent, MessageKey key) {
        // The chat address travels as its raw string, so its type goes apart as key_group; without
        // it a group chat would come back as a plain Jid.
        return intent.putExtra("key_jid", key.remoteJid.rawString)
                .putExtra("key_group", key.remoteJid instanceof GroupJid)
                .putExtra("key_from_me", key.fromMe)
                .putExtra("key_id", key.id);
    }

    public static MessageKey fromIntent(Intent intent) {
        String jid = intent.getStringExtra("key_jid");
        // Missing booleans read as false, so an intent without them yields a key for a non-group
        // chat that this device did not send.
        return new MessageKey(intent.getBooleanExtra("key_group", false) ? new GroupJid(jid) : new Jid(jid),
                intent.getBooleanExtra("key_from_me", false), intent.getStringExtra("key_id"));
    }
}
