/*
 * Wraps the FN ad SDK, reached through AdManager, as a singleton AdPlatform that only serves
 * rewarded video and splash ads. Each of those loads passes an anonymous listener to AdManager and
 * turns its show, click and close events into calls on the generic listener, tagged with platform
 * id 9. Errors go either to the chain callback's fallback or to the listener, depending on
 * AdSettings.isDebugMode(). Feed, interstitial and banner loads only write a log line.
 */
package app.ads.network;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import app.ads.manager.AdManager;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.AdProgressListener;
import app.ads.manager.listener.FnFullListener;
import app.ads.manager.listener.InitListener;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.base.AdError;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

public class FnAdapter extends AdPlatform {

    /**
     * Volatile, so the double-checked locking in getInstance never lets another thread see a
     * partly built instance.
     */
    private volatile static FnAdapter instance;

    private FnAdapter() {
    }

    /**
     * The unlocked check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static FnAdapter getInstance() {
        if (instance == null) {
            synchronized (FnAdapter.class) {
                if (instance == null) {
                    instance = new FnAdapter();
                }
            }
        }
        return instance;
    }

    /**
     * Show, click and close events always report this fixed id rather than the placementId given
     * to loadRewardVideo.
     */
    protected int getPlatformId() {
        return 9;
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams initParams, boolean isDebugMode) {
        // The base init runs before the FN SDK is started with the app id, and that SDK reports
        // its result later through the listener.
        super.initSdk(application, initParams, isDebugMode);
        // GlobalConfig.isFnInit is set only on success. A failed init just logs and leaves the flag as
        // it was.
        AdManager.getInstance().initSdk(application, initParams.appId, new InitListener() {
            @Override
            public void onSuccess() {
                GlobalConfig.isFnInit = true;
            }

            @Override
            public void onFail(ErrorMessage error) {
                AdLog.log("FN init Fail :" + error.toString());
            }
        });
    }

    @Override
    protected void loadFeed(Activity activity, FrameLayout container, int adWidth, int adHeight, FeedListener listener, AdCallback callback) {
        // Neither listener nor callback is called here, so nothing reports back and no fallback is
        // triggered from this path.
        AdLog.log("FN Feed not support");
    }

    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener listener, AdCallback callback) {
        // As with feed, no callback or listener is invoked.
        AdLog.log("FN Interstitial not support");
    }

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int width, BannerListener listener, AdCallback callback) {
        // As with feed, no callback or listener is invoked.
        AdLog.log("FN Banner not support");
    }

    @Override
    protected void loadRewardVideo(Activity activity, String placementId, RewardListener listener, AdCallback callback) {
        AdLog.log("FN Video Start");
        // placementId is not passed to the SDK; it is only echoed back in onReward on close.
        AdManager.getInstance().showStimulateAd(activity, new AdProgressListener() {
            @Override
            public void onShow() {
                AdLog.log("FN Video onShow");
                if (listener != null) {
                    listener.onShow(getPlatformId());
                }
            }

            @Override
            public void onClick() {
                AdLog.log("FN Video onClick");
                if (listener != null) {
                    listener.onClick(getPlatformId());
                }
            }

            @Override
            public void onClose() {
                AdLog.log("FN Video onClose");
                if (listener != null) {
                    // Every close grants the reward with true, whatever the progress was, and
                    // onReward runs before onClose so the reward is already reported when the
                    // close arrives.
                    listener.onReward(true, placementId);
                    listener.onClose(getPlatformId());
                }
            }

            // Countdown ticks are ignored, so the remaining seconds never reach the listener.
            @Override
            public void onProgress(long secondsLeft) {

            }

            @Override
            public void onError(ErrorMessage error) {
                AdLog.log("FN Video onError:" + error.toString());
                // When fallback is enabled and a chain callback exists, the error goes no further
                // than fallback, which moves on to the next platform. Otherwise the listener gets
                // an AdError carrying the SDK's error code.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (listener != null) {
                        listener.onError(new AdError(error.errorCode, error.toString()));
                    }
                } else {
                    if (listener != null) {
                        listener.onError(new AdError(error.errorCode, error.toString()));
                    }
                }
            }
        });
    }

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback listener, AdCallback callback) {
        AdLog.log("FN Full Start");
        // The splash is drawn into the caller's container. If the SDK skips, shows, clicks, closes
        // or fails, that is reported to the SplashCallback.
        AdManager.getInstance().showSplashAd(activity, container, new FnFullListener() {
            @Override
            public void onSkip() {
                AdLog.log("FN Full onSkip");
                if (listener != null) {
                    // Unlike the other events, skip carries no platform id.
                    listener.onSkip();
                }
            }

            @Override
            public void onShow() {
                AdLog.log("FN Full onShow");
                if (listener != null) {
                    listener.onShow(getPlatformId());
                }
            }

            @Override
            public void onClick() {
                AdLog.log("FN Full onClick");
                if (listener != null) {
                    listener.onClick(getPlatformId());
                }
            }

            @Override
            public void onClose() {
                AdLog.log("FN Full onClose");
                if (listener != null) {
                    listener.onClose(getPlatformId());
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                AdLog.log("FN Full onError：" + error.toString());
                // Same routing as the video error. Example: debug mode on, callback null and
                // listener set gives listener.onError(new AdError(error.errorCode, ...)); debug
                // mode off always goes to the listener, even when a callback exists.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (listener != null) {
                        listener.onError(new AdError(error.errorCode, error.toString()));
                    }
                } else {
                    if (listener != null) {
                        listener.onError(new AdError(error.errorCode, error.toString()));
                    }
                }

            }

            // Splash countdown ticks are dropped, as in the video path.
            @Override
            public void onProgress(long secondsLeft) {

            }
        });
    }
}
