/*
 * Forwards reward video playback events to the RewardListener of the RewardLoadListener that
 * created it. Verification becomes onReward with the SDK's verify flag and the user id given at
 * load. A video error becomes onError with a fixed code. Close, show and bar click become onClose,
 * onShow and onClick with the provider's ad type. Completion and skip are only logged.
 */
package app.ads.csj;

import com.ads.sdk.base.AdError;
import com.ads.sdk.util.AdLog;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final RewardLoadListener loadListener;

    RewardInteractionListener(RewardLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int amount, String name, int code, String errorMsg) {
        AdLog.log("CSJ Video onRewardVerify");
        // amount, name, code and errorMsg are dropped. onReward is also called when rewardVerify
        // is false, so the caller has to check the flag.
        if (null != loadListener.listener) loadListener.listener.onReward(rewardVerify, loadListener.userId);
    }

    @Override
    public void onVideoError() {
        AdLog.log("CSJ Video onVideoError");
        if (null != loadListener.listener) loadListener.listener.onError(new AdError(18004, "视频播放错误"));
    }

    @Override
    public void onAdClose() {
        AdLog.log("CSJ Video onAdClose");
        if (null != loadListener.listener) loadListener.listener.onClose(loadListener.provider.getAdType());
    }

    @Override
    public void onAdShow() {
        AdLog.log("CSJ Video onAdShow");
        // Unlike the banner and interstitial show events, no wrapper is passed here.
        if (null != loadListener.listener) loadListener.listener.onShow(loadListener.provider.getAdType());
    }

    @Override
    public void onAdVideoBarClick() {
        AdLog.log("CSJ Video onAdVideoBarClick");
        if (null != loadListener.listener) loadListener.listener.onClick(loadListener.provider.getAdType());
    }

    @Override
    public void onVideoComplete() {
        AdLog.log("CSJ Video onVideoComplete");

    }

    @Override
    public void onSkippedVideo() {
        AdLog.log("CSJ Video onSkippedVideo");
    }
}
