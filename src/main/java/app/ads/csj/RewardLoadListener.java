/*
 * Loads, stores and shows one reward video for CsjAdProvider.loadRewardVideo. Load errors are
 * routed like the other formats: debug mode prefers the fallback callback, and otherwise
 * ErrorMapper's type chooses between fallback and a direct error. On load, the ad is stored in the
 * provider's shared rewardVideoAd field and given a RewardInteractionListener. Either cached
 * callback then shows the stored ad on the UI thread of the activity captured at load time.
 */
package app.ads.csj;

import android.app.Activity;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardLoadListener implements TTAdNative.RewardVideoAdListener {

    final RewardListener listener;
    final AdCallback callback;
    /**
     * The rewardId passed to loadRewardVideo, handed back to the caller with each reward
     * verification.
     */
    final String userId;
    final Activity activity;
    final CsjAdProvider provider;

    RewardLoadListener(CsjAdProvider provider, AdCallback callback, RewardListener listener, String userId, Activity activity) {
        this.provider = provider;
        this.callback = callback;
        this.listener = listener;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.log("CSJ Video onError:" + code + " message:" + message);
        if (AdSettings.isDebugMode()) {
            if (null != callback) {
                callback.fallback();
            } else if (null != listener) {
                // Debug errors carry only the code, without the mapped message.
                listener.onError(new AdError(code));
            }
            return;
        }

        // Example: type 0 with a callback present calls only fallback. Type 1 reports
        // AdError(code, mapped message) even when a callback was given.
        AdError error = ErrorMapper.map(code);
        // 0: 交给回退回调处理, 1: 直接回调错误
        switch (error.type) {
            case 0: {
                if (null != callback) callback.fallback();
                else if (null != listener) listener.onError(new AdError(code, error.message));
                break;
            }
            case 1: {
                if (null != listener) listener.onError(new AdError(code, error.message));
                break;
            }
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        AdLog.log("CSJ Video onRewardVideoAdLoad");
        // The cached callbacks read the ad back from the provider, so a newer load replaces the ad
        // they show.
        provider.rewardVideoAd = ad;
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
    }


    private void showRewardVideoAd(Activity activity) {
        // Reached through runOnUiThread, so the show call runs on the activity's main thread.
        provider.rewardVideoAd.showRewardVideoAd(activity);
    }

    private void showRewardVideoAdCached(Activity activity) {
        provider.rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached() {
        AdLog.log("CSJ Video onRewardVideoCached");
        // If no ad has been stored yet, nothing is shown or reported.
        if (provider.rewardVideoAd != null) {
            try {
                activity.runOnUiThread(() -> showRewardVideoAd(activity));
            } catch (Exception e) {
                // A caught exception is reported with its text as the message.
                if (null != listener) listener.onError(new AdError(18007, e.toString()));
            }
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        AdLog.log("CSJ Video onRewardVideoCached Object");
        // The ad argument is not used. The stored provider.rewardVideoAd is shown, the same as in
        // the argument-less overload.
        if (provider.rewardVideoAd != null) {
            try {
                activity.runOnUiThread(() -> showRewardVideoAdCached(activity));
            } catch (Exception e) {
                if (null != listener) listener.onError(new AdError(18007, e.toString()));
            }
        }
    }
}
