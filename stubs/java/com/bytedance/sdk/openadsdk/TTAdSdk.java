// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stub.PlainAd;

public class TTAdSdk {
    static String appId;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        appId = config.appId;
        // Checks only the app id; the real init does setup.
        if (appId != null && !appId.isEmpty()) callback.success();
        else callback.fail(PlainAd.NO_APP_ID, PlainAd.message(PlainAd.NO_APP_ID));
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
