/*
 * Receives an interstitial's show, click, close and error events. onShow also hands over the
 * loaded ad in a wrapper.
 */
package com.ads.sdk.listener;

import com.ads.sdk.base.AdError;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

public interface InterstitialListener {
    void onShow(int type, InterstitialAdWrapper ad);

    void onClick(int type);

    void onClose(int type);

    void onError(AdError error);
}
