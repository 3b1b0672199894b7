// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: a plain rewarded video shown over the activity; played to its end, it earns the reward and closes.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();
    }

    private RewardAdInteractionListener listener;

    public boolean isAdEnable() {
        // Depends only on the app id; the real check also covers whether the loaded ad can still
        // play.
        return KsAdSDK.hasAppId();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        View view = KsPlainAd.showOver(activity, listener::onAdClicked);
        listener.onVideoPlayStart();
        KsPlainAd.later(KsPlainAd.SHOW_MILLIS, () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            KsPlainAd.remove(view);
            listener.onPageDismiss();
        });
    }
}
