/*
 * Implements every ad listener interface and turns each callback into a short string in events,
 * such as "show 7", "reward true user-1" or "error 12345". A test can then compare the whole
 * sequence with one assertEquals. The wrapped onShow forms log the same text as the plain one and
 * also keep the wrapper's ad in ad. fallback is a Runnable that adapters can run in place of
 * reporting, and it is logged as "fallback".
 */
package com.ads.sdk;

import com.ads.sdk.base.AdError;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.wrapper.BannerAdWrapper;
import com.ads.sdk.wrapper.FeedAdWrapper;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import java.util.ArrayList;
import java.util.List;

/** A host app's listener for every format: writes down what it hears, and the fallback runs. */
public class EventLog implements SplashCallback, RewardListener, InterstitialListener, BannerListener, FeedListener {
    /**
     * Kept in call order; tests may clear it between phases.
     */
    public final List<String> events = new ArrayList<>();
    public final Runnable fallback = () -> events.add("fallback");
    /**
     * Holds the ad from the most recent wrapped onShow; a plain onShow leaves it as it was.
     */
    public Object ad;

    @Override
    public void onShow(int type) {
        events.add("show " + type);
    }

    @Override
    public void onShow(int type, InterstitialAdWrapper wrapper) {
        // Delegates to the plain form so every format logs show in the same way.
        onShow(type);
        ad = wrapper.ad;
    }

    @Override
    public void onShow(int type, BannerAdWrapper wrapper) {
        onShow(type);
        ad = wrapper.ad;
    }

    @Override
    public void onShow(int type, FeedAdWrapper wrapper) {
        onShow(type);
        ad = wrapper.ad;
    }

    @Override
    public void onClick(int type) {
        events.add("click " + type);
    }

    @Override
    public void onClose(int type) {
        events.add("close " + type);
    }

    @Override
    public void onSkip() {
        events.add("skip");
    }

    @Override
    public void onTimeout() {
        events.add("timeout");
    }

    @Override
    public void onReward(boolean verified, String userId) {
        events.add("reward " + verified + " " + userId);
    }

    @Override
    public void onError(AdError error) {
        // Only the code is logged, so tests match on the number and not on any message.
        events.add("error " + error.code);
    }
}
