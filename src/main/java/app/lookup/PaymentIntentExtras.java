/*
 * Stores the invite context string under the intent's extra_invite_context key.
 */
package app.lookup;

import android.content.Intent;

public class PaymentIntentExtras {
    public static void putInviteContext(Intent intent, String inviteContext) {
        intent.putExtra("extra_invite_context", inviteContext);
    }
}
