package com.ads.sdk.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ads.sdk.base.AdError;
import com.ads.sdk.wrapper.BannerAdWrapper;
import com.ads.sdk.wrapper.FeedAdWrapper;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import java.util.ArrayList;
import java.util.List;

/** A host app's listener for every format: writes down what it hears, and the fallback runs. */
public class EventLog implements SplashCallback, RewardListener, InterstitialListener, BannerListener, FeedListener {
    public final List<String> events = new ArrayList<>();
    public final Runnable fallback = () -> events.add("fallback");
    public Object ad;

    /** The view a full-screen ad put over the activity's content. */
    public static View overlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Override
    public void onShow(int type) {
        events.add("show " + type);
    }

    @Override
    public void onShow(int type, InterstitialAdWrapper wrapper) {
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
        events.add("error " + error.code);
    }
}
