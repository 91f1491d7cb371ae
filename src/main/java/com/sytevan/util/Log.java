package com.sytevan.util;

/**
 * The app's log, under one tag.
 */
public class Log {
    public static void e(String message) {
        // e and i differ only in log priority; both write under the same tag.
        android.util.Log.e("SyteVan", message);
    }

    public static void i(String message) {
        android.util.Log.i("SyteVan", message);
    }
}
