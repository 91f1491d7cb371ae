package com.sytevan.group;

import android.os.Bundle;

import com.sytevan.App;

import app.lookup.MultiTargetCallbackDispatcher;
import app.lookup.ActivityActionCallback;

import X.ListScreen;

/**
 * Picks admins of a group from its source; query narrows the shown ones.
 */
public class GroupAdminPickerActivity extends ListScreen {
    public String query = "";

    public GroupAdminPickerActivity() {
        ActivityActionCallback.register(this, 25);
    }

    public static void filterAdmins(GroupAdminPickerActivity activity, String query) {
        activity.show(activity.source().stream().filter(admin -> String.valueOf(admin).contains(query)).toList());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((App) getApplication()).component.participantStore.register(this, new MultiTargetCallbackDispatcher(this, 18));
    }
}
