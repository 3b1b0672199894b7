// Stand-in for the iFlytek ad SDK (com.shu.priory), no real SDK code, under the names the adapter calls: the SDK's settings and start.
package com.shu.priory;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final Map<String, String> SETTINGS = new HashMap<>();
    private static Context context;

    /** Sets one setting. */
    public static void b(String key, String value) {
        SETTINGS.put(key, value);
    }

    /** Starts the SDK. */
    public static void a(Context appContext) {
        context = appContext;
    }
}
