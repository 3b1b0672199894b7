/*
 * Receives a splash ad's events, with onSkip and onTimeout kept apart from onClose and onError.
 */
package com.ads.sdk.listener;

import com.ads.sdk.base.AdError;

public interface SplashCallback {
    void onShow(int type);

    void onClick(int type);

    void onClose(int type);

    void onSkip();

    void onTimeout();

    void onError(AdError error);
}
