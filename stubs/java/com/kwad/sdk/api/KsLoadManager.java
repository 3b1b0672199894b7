// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: answers each load with one plain ad, or with an error when the scene names no ad unit.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    /** What every load's listener hears first. */
    public interface RequestListener {
        void onError(int code, String msg);

        void onRequestResult(int adCount);
    }

    public interface RewardVideoAdListener extends RequestListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener extends RequestListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener extends RequestListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (requested(scene, listener)) {
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        }
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (requested(scene, listener)) {
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        }
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (requested(scene, listener)) {
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        }
    }

    /** An error when the scene names no ad unit, else one ad is on its way. */
    private static boolean requested(KsScene scene, RequestListener listener) {
        // Checks only the position id and answers before returning, while the real SDK calls back
        // after a network request.
        if (scene.posId <= 0) {
            listener.onError(20002, "no ad unit id");
            return false;
        }
        listener.onRequestResult(1);
        return true;
    }
}
