package com.sytevan.calling.callhistory;

import X.ListScreen;

/**
 * The calls with a contact or a group.
 */
public class CallLogActivity extends ListScreen {
    public CallLogActivity() {
        super(1);
    }

    public static void refreshCalls(CallLogActivity activity) {
        activity.reload();
    }
}
