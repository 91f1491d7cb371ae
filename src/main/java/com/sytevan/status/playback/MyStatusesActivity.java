package com.sytevan.status.playback;

import java.util.LinkedHashMap;
import java.util.Map;

import X.CoreActivity;

/**
 * The user's own statuses, which can be selected.
 */
public class MyStatusesActivity extends CoreActivity {
    public final Map<Object, Object> selectedStatuses = new LinkedHashMap<>();
}
