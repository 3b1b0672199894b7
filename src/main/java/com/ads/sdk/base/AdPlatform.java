/*
 * Base class for platform adapters. initSdk keeps the platform's parameters and the shared debug
 * flag. Each public load*WithFallback turns the caller's Runnable into an AdCallback, then calls
 * the matching protected load that the subclass implements. A subclass therefore writes only the
 * five protected loads, and each one receives either null or a callback that runs the given
 * Runnable.
 */
package com.ads.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.model.AdConfig;

/**
 * One ad platform's adapter. AdDispatcher calls the load*WithFallback methods; each hands its
 * Runnable on as the AdCallback that the adapter runs when another try should follow.
 */
public abstract class AdPlatform {
    /**
     * Holds the value set by initSdk; it stays null until initSdk runs.
     */
    protected AdConfig.AdInitParams config;

    public void initSdk(Application application, AdConfig.AdInitParams config, boolean debug) {
        this.config = config;
        // GlobalConfig.debug is shared by every platform, so whichever initSdk call runs last
        // decides the flag for all of them.
        GlobalConfig.debug = debug;
    }

    protected abstract void loadSplash(Activity activity, FrameLayout container, SplashCallback listener, AdCallback callback);

    protected abstract void loadInterstitial(Activity activity, InterstitialListener listener, AdCallback callback);

    protected abstract void loadBanner(Activity activity, FrameLayout container, int width, BannerListener listener, AdCallback callback);

    protected abstract void loadRewardVideo(Activity activity, String rewardId, RewardListener listener, AdCallback callback);

    protected abstract void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener, AdCallback callback);

    public void loadSplashWithFallback(Activity activity, FrameLayout container, SplashCallback listener, Runnable fallback) {
        loadSplash(activity, container, listener, toCallback(fallback));
    }

    public void loadInterstitialWithFallback(Activity activity, InterstitialListener listener, Runnable fallback) {
        loadInterstitial(activity, listener, toCallback(fallback));
    }

    public void loadBannerWithFallback(Activity activity, FrameLayout container, int width, BannerListener listener, Runnable fallback) {
        loadBanner(activity, container, width, listener, toCallback(fallback));
    }

    public void loadRewardVideoWithFallback(Activity activity, String rewardId, RewardListener listener, Runnable fallback) {
        loadRewardVideo(activity, rewardId, listener, toCallback(fallback));
    }

    public void loadFeedWithFallback(Activity activity, FrameLayout container, int width, int height, FeedListener listener, Runnable fallback) {
        loadFeed(activity, container, width, height, listener, toCallback(fallback));
    }

    private static AdCallback toCallback(Runnable fallback) {
        // A null Runnable stays null instead of becoming a no-op callback, so the protected loads
        // can receive a null callback.
        return fallback == null ? null : fallback::run;
    }
}
