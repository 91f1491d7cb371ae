package com.sytevan.group;

import app.lookup.ActivityActionCallback;

import X.ListScreen;

/**
 * Picks admins of a group from its source; query narrows the shown ones.
 */
public class GroupAdminPickerActivity extends ListScreen {
    public String query = "";

    public GroupAdminPickerActivity() {
        super(18);
        ActivityActionCallback.register(this, 25);
    }

    public static void filterAdmins(GroupAdminPickerActivity activity, String query) {
        // Matches case-sensitively on each admin's String.valueOf text. An empty query keeps every
        // admin.
        activity.show(activity.source().stream().filter(admin -> String.valueOf(admin).contains(query)).toList());
    }
}
