// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): no real SDK code, only what the adapter
// in app.ads.csj calls, written from those calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import stub.PlainAd;

/** A plain splash: its close button skips it, else it times over after five seconds on screen. */
public class TTSplashAd {
    private final FrameLayout view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        FrameLayout v = new FrameLayout(context);
        view = PlainAd.bind(v, () -> listener.onAdShow(v, 0), () -> listener.onAdClicked(v, 0), () -> listener.onAdSkip());
        PlainAd.countdown(v, 5000, () -> listener.onAdTimeOver());
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
