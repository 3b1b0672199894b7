/*
 * Small helpers: a random ad unit choice, the shared debug flag, and dp-to-pixel conversion.
 */
package com.ads.sdk.util;

import android.content.Context;

import com.ads.sdk.base.GlobalConfig;

import java.util.List;
import java.util.Random;

public class AdSettings {
    private static final Random RANDOM = new Random();

    /**
     * One of the ad unit ids, picked at random so the units share the traffic; null when there is
     * none.
     */
    public static String pickId(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        // Every id has an equal chance; with three ids, nextInt(3) returns 0, 1 or 2.
        return ids.get(RANDOM.nextInt(ids.size()));
    }

    /**
     * True when init was given debug: a failed load then falls back whatever its code.
     */
    public static boolean isDebugMode() {
        return GlobalConfig.debug;
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
