package com.sytevan.status.playback;

import android.os.Bundle;

import com.sytevan.jid.UserJid;
import com.sytevan.status.playback.fragment.StatusPlaybackContactFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import X.CoreActivity;

/**
 * The user's own statuses, which can be selected; they play under the name of the user, who is
 * the "jid" of its intent.
 */
public class MyStatusesActivity extends CoreActivity {
    public final Map<Object, Object> selectedStatuses = new LinkedHashMap<>();
    public StatusPlaybackContactFragment playback;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        playback = new StatusPlaybackContactFragment();
        playback.jid = new UserJid(getIntent().getStringExtra("jid"));
        getFragmentManager().beginTransaction().add(playback, "status").commitNow();
    }
}
