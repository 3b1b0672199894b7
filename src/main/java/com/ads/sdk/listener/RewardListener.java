/*
 * Receives a rewarded video's events. onReward carries whether the reward was verified and the
 * user id.
 */
package com.ads.sdk.listener;

import com.ads.sdk.base.AdError;

public interface RewardListener {
    void onShow(int type);

    void onClick(int type);

    void onClose(int type);

    void onReward(boolean verified, String userId);

    void onError(AdError error);
}
