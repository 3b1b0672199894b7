package com.ads.sdk.platform.ww;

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
 * Baidu: no SDK of this platform is part of the project, so every load only logs. Neither the
 * listener nor the callback is called.
 */
public class BaiduAdManager extends AdPlatform {
    private static volatile BaiduAdManager instance;

    private BaiduAdManager() {}

    public static BaiduAdManager getInstance() {
        if (instance == null) {
            synchronized (BaiduAdManager.class) {
                if (instance == null) {
                    instance = new BaiduAdManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams params, boolean debug) {
        super.initSdk(application, params, debug);
        AdLog.log("Baidu init: no SDK to start");
    }

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback listener, AdCallback callback) {
        AdLog.log("Baidu Splash no support");
    }

    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener listener, AdCallback callback) {
        AdLog.log("Baidu Interstitial no support");
    }

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int width, BannerListener listener, AdCallback callback) {
        AdLog.log("Baidu Banner no support");
    }

    @Override
    protected void loadRewardVideo(Activity activity, String rewardId, RewardListener listener, AdCallback callback) {
        AdLog.log("Baidu RewardVideo no support");
    }

    @Override
    protected void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener, AdCallback callback) {
        AdLog.log("Baidu Feed no support");
    }
}
