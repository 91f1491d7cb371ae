/*
 * Reads link strings through Gold.getSharedString, each passing the context, a key and a
 * GoldInfoob link.
 */
package com.talnonor.gold;

import android.content.Context;

public class Goldob {
    /**
     * Every reader but oblink5 passes the same key, so they read one stored entry and differ only
     * in the link passed with it.
     */
    public static String oblink(Context context) {
        return Gold.getSharedString(context, "https://www.links.example/",GoldInfoob.Download_LINK1());
    }
    public static String oblink2(Context context) {
        return Gold.getSharedString(context, "https://www.links.example/",GoldInfoob.Download_LINK2());
    }
    public static String oblink3(Context context) {
        return Gold.getSharedString(context, "https://www.links.example/",GoldInfoob.Download_LINK3());
    }

    public static String oblink4(Context context) {
        return Gold.getSharedString(context, "https://www.links.example/",GoldInfoob.Download_LINK3());
    }
    public static String oblink5(Context context) {
        return Gold.getSharedString(context, "json_update_link_check_key",GoldInfoob.Download_LINK3());
    }
    public static String oblink6(Context context) {
        return Gold.getSharedString(context, "https://www.links.example/",GoldInfoob.Download_LINK3());
    }
}
