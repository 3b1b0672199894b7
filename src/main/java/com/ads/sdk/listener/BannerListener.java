/*
 * Receives a banner's show, click, close and error events. onShow also hands over the loaded
 * banner in a wrapper.
 */
package com.ads.sdk.listener;

import com.ads.sdk.base.AdError;
import com.ads.sdk.wrapper.BannerAdWrapper;

public interface BannerListener {
    void onShow(int type, BannerAdWrapper ad);

    void onClick(int type);

    void onClose(int type);

    void onError(AdError error);
}
