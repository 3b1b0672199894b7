/*
 * Has a single method, so AdPlatform adapts a Runnable to it with a method reference.
 */
package com.ads.sdk.callback;

/**
 * Run by an adapter when its load failed and the next try should follow.
 */
public interface AdCallback {
    void fallback();
}
