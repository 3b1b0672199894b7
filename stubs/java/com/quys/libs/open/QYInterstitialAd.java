// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain interstitial shown over the activity; it closes when its time is up.
package com.quys.libs.open;

import android.app.Activity;

public class QYInterstitialAd extends QYAd<QYInterstitialListener> {
    public QYInterstitialAd(Activity activity, String adId, QYInterstitialListener listener) {
        super(activity, adId, listener, listener::onAdSuccess, listener::onAdClose);
    }

    public void loadAd() {
        request();
    }

    public void showAd() {
        place(null);
        endAfterShowTime(this::close);
    }
}
