// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain interstitial shown over the activity; it closes when its time is up.
package com.quys.libs.open;

import android.app.Activity;

public class QYInterstitialAd extends QYAd {
    private final QYInterstitialListener listener;

    public QYInterstitialAd(Activity activity, String adId, QYInterstitialListener listener) {
        super(activity, adId, listener);
        this.listener = listener;
    }

    public void loadAd() {
        request();
    }

    @Override
    void loaded() {
        listener.onAdSuccess();
    }

    public void showAd() {
        place(null);
        listener.onAdReady();
        endAfterShowTime(this::close);
    }

    @Override
    void closed() {
        listener.onAdClose();
    }
}
