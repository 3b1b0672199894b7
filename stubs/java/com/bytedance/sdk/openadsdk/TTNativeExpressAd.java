// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import stub.PlainAd;

/** A plain express ad: render() hands over its view; its close button goes through the dislike callback when one is set. */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored; the real SDK shows its dislike dialog there, but here a close calls
     * onSelected directly.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void render() {
        FrameLayout view = new FrameLayout(context);
        PlainAd.bind(view, () -> listener.onAdShow(view, 0), () -> listener.onAdClicked(view, 0), () -> {
            if (dislike != null) dislike.onSelected(0, "close", false);
            else listener.onAdDismiss();
        });
        listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }
}
