// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: starts the SDK and hands out its loader.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        // Only stores the config; the real init sets up the SDK.
        config = sdkConfig;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Only an SDK started with an app id serves ads that can be shown. */
    static boolean hasAppId() {
        return config != null && config.appId != null && !config.appId.isEmpty();
    }
}
