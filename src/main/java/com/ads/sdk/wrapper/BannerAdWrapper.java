/*
 * Holds the platform's banner as an untyped Object; the no-arg constructor leaves it null.
 */
package com.ads.sdk.wrapper;

/**
 * Hands a platform's loaded banner ad to the host, which may keep it to destroy it later.
 */
public class BannerAdWrapper {
    public Object ad;

    public BannerAdWrapper() {
    }

    public BannerAdWrapper(Object ad) {
        this.ad = ad;
    }
}
