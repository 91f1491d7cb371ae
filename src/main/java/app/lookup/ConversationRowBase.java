/*
 * A LinearLayout row that builds an AppLocale from its context once, at construction, and keeps it
 * in a final field.
 */
package app.lookup;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A message row of a chat.
 */
public class ConversationRowBase extends LinearLayout {
    public final AppLocale appLocale;

    public ConversationRowBase(Context context) {
        super(context);
        appLocale = new AppLocale(context);
    }
}
