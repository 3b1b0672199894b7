// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain rewarded video shown over the activity.
package com.quys.libs.open;

import android.app.Activity;

public class QYRewardVideoAd extends QYAd {
    private final QYRewardVideoListener listener;

    public QYRewardVideoAd(Activity activity, String adId, QYRewardVideoListener listener) {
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

    /** Plays the video; played to its end, it earns the reward and closes. */
    public void showAd() {
        place(null);
        listener.onAdReady();
        endAfterShowTime(() -> {
            listener.onAdVideoCompletion();
            listener.onAdReward();
            close();
        });
    }

    @Override
    void closed() {
        listener.onAdClose();
    }
}
