// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
