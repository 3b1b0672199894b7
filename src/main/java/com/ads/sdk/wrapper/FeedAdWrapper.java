/*
 * Holds the platform's feed ad as an untyped Object; the no-arg constructor leaves it null.
 */
package com.ads.sdk.wrapper;

/**
 * Hands a platform's loaded feed ad to the host, which may keep it to destroy it later.
 */
public class FeedAdWrapper {
    public Object ad;

    public FeedAdWrapper() {
    }

    public FeedAdWrapper(Object ad) {
        this.ad = ad;
    }
}
