// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: what a rewarded video tells the app (loaded, played, rewarded, closed).
package com.quys.libs.open;

public interface QYRewardVideoListener extends QYListener {
    void onAdSuccess();

    void onAdVideoCompletion();

    void onAdReward();

    void onAdClose();
}
