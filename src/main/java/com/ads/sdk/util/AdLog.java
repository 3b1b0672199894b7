/*
 * Writes debug and error lines to Logcat under one shared tag.
 */
package com.ads.sdk.util;

import android.util.Log;

public class AdLog {
    private static final String TAG = "AdSdk";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
