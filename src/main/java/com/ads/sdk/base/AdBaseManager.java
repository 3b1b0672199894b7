/*
 * Declares the abstract loads a manager offers for feed, reward, banner and interstitial ads. Each
 * load takes the host Activity and the listener that receives the outcome.
 */
package com.ads.sdk.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.SplashCallback;

public abstract class AdBaseManager {

    public abstract void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener);

    public abstract void loadReward(Activity activity, FrameLayout container, int timeout, BannerListener listener);

    public abstract void loadBanner(Activity activity, FrameLayout container, SplashCallback listener);

    public abstract void loadInterstitial(Activity activity, InterstitialListener listener);
}
