package app.lookup;

import android.app.Activity;
import android.view.View;

import com.sytevan.conversation.conversationrow.ConversationRow$ConversationRowDialogFragment;

public class ClickHooks {
    /** A row's avatar (38): a tap opens the dialog for the row's chat. */
    public static void attach(View view, GroupRow row, int kind) {
        // The chat is read at tap time, from the row's current message. The row's context must be
        // an Activity.
        view.setOnClickListener(clicked -> FragmentUtils.showDialog(QueryBuilderUtil.forJid(row.getFMessage().chatJid()),
                new ConversationRow$ConversationRowDialogFragment(), (Activity) row.getContext()));
    }
}
