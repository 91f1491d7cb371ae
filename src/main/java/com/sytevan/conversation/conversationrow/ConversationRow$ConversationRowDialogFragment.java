package com.sytevan.conversation.conversationrow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * The dialog a message row opens for a chat address from its arguments.
 */
public class ConversationRow$ConversationRowDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Needs an arguments bundle. If it has no "jid", the title is null.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("jid"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
