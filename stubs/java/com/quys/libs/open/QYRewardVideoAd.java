// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain rewarded video shown over the activity.
package com.quys.libs.open;

import android.app.Activity;

public class QYRewardVideoAd extends QYAd<QYRewardVideoListener> {
    public QYRewardVideoAd(Activity activity, String adId, QYRewardVideoListener listener) {
        super(activity, adId, listener, listener::onAdSuccess, listener::onAdClose);
    }

    public void loadAd() {
        request();
    }

    /** Plays the video; played to its end, it earns the reward and closes. */
    public void showAd() {
        place(null);
        endAfterShowTime(() -> {
            listener.onAdVideoCompletion();
            listener.onAdReward();
            close();
        });
    }
}
