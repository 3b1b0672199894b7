/*
 * Receives a feed ad's show, click, close and error events. onShow also hands over the loaded ad
 * in a wrapper.
 */
package com.ads.sdk.listener;

import com.ads.sdk.base.AdError;
import com.ads.sdk.wrapper.FeedAdWrapper;

public interface FeedListener {
    void onShow(int type, FeedAdWrapper ad);

    void onClick(int type);

    void onClose(int type);

    void onError(AdError error);
}
