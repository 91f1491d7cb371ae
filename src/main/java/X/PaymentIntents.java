package X;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for the payment screens, which the payment service's app part answers.
 */
public class PaymentIntents {
    public Intent createIntent(Context context, boolean fromChat, boolean fromInvite) {
        // setPackage keeps the intent inside this app, so only its own handler can answer.
        return new Intent("com.sytevan.payments.action.SEND_PAYMENT").setPackage(context.getPackageName())
                .putExtra("extra_from_chat", fromChat).putExtra("extra_from_invite", fromInvite);
    }
}
