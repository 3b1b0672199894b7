// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: a plain interstitial shown over the activity; it closes when its video has played.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        // The play config is ignored here, though the real SDK applies it to the video.
        View view = KsPlainAd.showOver(activity, listener::onAdClicked);
        listener.onAdShow();
        listener.onVideoPlayStart();
        KsPlainAd.later(KsPlainAd.SHOW_MILLIS, () -> {
            listener.onVideoPlayEnd();
            KsPlainAd.remove(view);
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }
}
