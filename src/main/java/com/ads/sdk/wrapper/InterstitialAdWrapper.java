/*
 * Holds the platform's interstitial as an untyped Object; the no-arg constructor leaves it null.
 */
package com.ads.sdk.wrapper;

/**
 * Hands a platform's loaded interstitial ad to the host, which may keep it to destroy it later.
 */
public class InterstitialAdWrapper {
    public Object ad;

    public InterstitialAdWrapper() {
    }

    public InterstitialAdWrapper(Object ad) {
        this.ad = ad;
    }
}
