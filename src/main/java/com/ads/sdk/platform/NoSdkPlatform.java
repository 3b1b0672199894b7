/*
 * Serves as the adapter for a platform with no SDK to call. The subclass passes a display name.
 * initSdk keeps the base bookkeeping and then logs. Each of the five loads writes one debug line
 * that names the platform and the ad kind.
 */
package com.ads.sdk.platform;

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
 * A platform no SDK of which is part of the project: every load only logs that it is not
 * supported. Neither the listener nor the callback is called.
 */
public abstract class NoSdkPlatform extends AdPlatform {
    /**
     * Starts every log line, as in "Mintegral Splash no support".
     */
    private final String name;

    protected NoSdkPlatform(String name) {
        this.name = name;
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams params, boolean debug) {
        // The base call still stores params and sets GlobalConfig.debug, so initializing through
        // this class changes the shared debug flag like any other adapter.
        super.initSdk(application, params, debug);
        AdLog.log(name + " init: no SDK to start");
    }

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback listener, AdCallback callback) {
        AdLog.log(name + " Splash no support");
    }

    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener listener, AdCallback callback) {
        AdLog.log(name + " Interstitial no support");
    }

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int width, BannerListener listener, AdCallback callback) {
        AdLog.log(name + " Banner no support");
    }

    @Override
    protected void loadRewardVideo(Activity activity, String rewardId, RewardListener listener, AdCallback callback) {
        AdLog.log(name + " RewardVideo no support");
    }

    @Override
    protected void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener, AdCallback callback) {
        AdLog.log(name + " Feed no support");
    }
}
