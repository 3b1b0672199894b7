package com.ads.sdk.platform.sigmob;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.util.AdLog;

/**
 * Mintegral: no SDK of this platform is part of the project, so every load only logs. Neither the
 * listener nor the callback is called.
 */
public class MintegralAdManager extends AdPlatform {
    private static volatile MintegralAdManager instance;

    private MintegralAdManager() {}

    public static MintegralAdManager getInstance() {
        if (instance == null) {
            synchronized (MintegralAdManager.class) {
                if (instance == null) {
                    instance = new MintegralAdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams params, boolean debug) {
        super.initSdk(application, params, debug);
        AdLog.log("Mintegral init: no SDK to start");
    }

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback listener, AdCallback callback) {
        AdLog.log("Mintegral Splash no support");
    }

    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener listener, AdCallback callback) {
        AdLog.log("Mintegral Interstitial no support");
    }

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int width, BannerListener listener, AdCallback callback) {
        AdLog.log("Mintegral Banner no support");
    }

    @Override
    protected void loadRewardVideo(Activity activity, String rewardId, RewardListener listener, AdCallback callback) {
        AdLog.log("Mintegral RewardVideo no support");
    }

    @Override
    protected void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener, AdCallback callback) {
        AdLog.log("Mintegral Feed no support");
    }
}
