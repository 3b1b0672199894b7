// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
