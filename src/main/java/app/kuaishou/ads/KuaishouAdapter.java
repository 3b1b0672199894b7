/*
 * Connects the KsAdSDK to the AdPlatform contract through one lazily created shared instance.
 * initSdk starts the SDK and sets GlobalConfig.ksInitialized; the reward video, splash and
 * interstitial loads each pick a numeric slot id from config with AdSettings.pickId and request an
 * ad from the SDK load manager. A loaded reward video or interstitial is shown at once, while a
 * splash view is placed in the caller's container. SDK events are passed to the caller's listener
 * tagged with getPlatformId(), and each failure goes either to that listener or to
 * AdCallback.fallback, depending on debug mode and the ErrorMapper type. None of the load methods
 * checks GlobalConfig.ksInitialized before calling KsAdSDK.getLoadManager().
 */
package app.kuaishou.ads;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.base.AdError;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.model.AdConfig.AdInitParams;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.wrapper.InterstitialAdWrapper;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * 快手
 */
public class KuaishouAdapter extends AdPlatform {
    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * built object and never a half-published reference.
     */
    private static volatile KuaishouAdapter instance;

    /**
     * The private constructor makes getInstance the only way to obtain an adapter.
     */
    private KuaishouAdapter() {}

    /**
     * Double-checked locking creates the shared adapter on first use. Later calls return it
     * without taking the lock.
     */
    public static KuaishouAdapter getInstance() {
        if (instance == null) {
            synchronized (KuaishouAdapter.class) {
                // Checked a second time inside the lock because two threads can both pass the
                // first check. The second one to enter must not create another instance.
                if (instance == null) {
                    instance = new KuaishouAdapter();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSdk(Application application, AdInitParams initParams, boolean isDebug) {
        // Called before the SDK is started, so the base class handles the shared init parameters
        // first.
        super.initSdk(application, initParams, isDebug);
        // The app id comes from initParams, while the app name and debug flag come from global
        // GlobalConfig. Notifications are enabled only when isDebug is true.
        KsAdSDK.init(application,
                new SdkConfig.Builder()
                        .appId(initParams.appId)
                        .appName(GlobalConfig.appName)
                        .showNotification(isDebug)
                        .debug(GlobalConfig.debug)
                        .build());
        // Set only after KsAdSDK.init returns. If init throws, the flag stays false.
        GlobalConfig.ksInitialized = true;
    }

    /**
     * Passed as the platform id in every onShow, onClick and onClose call this class makes. That
     * covers the reward video, splash and interstitial listeners alike.
     */
    protected int getPlatformId() {
        return 7;
    }

    /**
     * 激励视频
     */
    @Override
    protected void loadRewardVideo(Activity activity, String adId, RewardListener rewardListener, AdCallback callback) {
        AdLog.log("KS RewardVideo Start");
        // The picked id must be a decimal long. A non-numeric id makes Long.parseLong throw
        // NumberFormatException out of loadRewardVideo before any request is sent and before any
        // listener or callback is called.
        final KsScene scene = new KsScene.Builder(Long.parseLong(AdSettings.pickId(config.rewardIds))).build();
        // The request is asynchronous. The listener below receives exactly one of onError or
        // onRewardVideoAdLoad for the result, and both may run after loadRewardVideo has returned.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                AdLog.log("KS Video onError:" + code + " message:" + msg);

                // In debug mode the raw code is used without ErrorMapper. The failure
                // goes to callback when one is given and to rewardListener otherwise, and no
                // mapped message is attached.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (rewardListener != null) {
                        rewardListener.onError(new AdError(code));
                    }
                } else {
                    // Outside debug mode the mapped type decides the route. For example, if a code
                    // maps to type 0 and callback is non-null, only callback.fallback runs and
                    // rewardListener hears nothing. If callback is null, rewardListener.onError
                    // receives the code with the mapped message. A type other than 0 or 1 notifies
                    // neither.
                    AdError error = ErrorMapper.map(code);

                    // 1：直接通知监听器；0：优先交给 callback 处理
                    if (error.type == 1) {
                        if (rewardListener != null) {
                            rewardListener.onError(new AdError(code, error.message));
                        }
                    } else if (error.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (rewardListener != null) {
                            rewardListener.onError(new AdError(code, error.message));
                        }
                    }
                }

            }

            @Override
            public void onRequestResult(int i) {
                // Only logged; the request result value does not affect routing.
                AdLog.log("KS RewardVideo onRequestResult:" + i);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> rewardVideoAdList) {
                AdLog.log("KS RewardVideo onRewardVideoAdLoad");

                // No ad is no fill, routed as a load error.
                if (rewardVideoAdList == null || rewardVideoAdList.size() == 0) {
                    // Calls this listener's own onError, so an empty list goes through the same
                    // debug and ErrorMapper routing as an SDK load error, using the fixed code.
                    onError(67890, "无广告");
                    return;
                }

                // Only the first ad in the list is used; any further entries are ignored.
                KsRewardVideoAd rewardVideoAd = rewardVideoAdList.get(0);

                // A null ad, or one whose isAdEnable is false, counts as no fill and is reported
                // with the fixed code 67890. Outside debug mode this goes to
                // rewardListener even when a callback is present.
                if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
                    AdLog.log("KS Video No AD");

                    if (AdSettings.isDebugMode()) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (rewardListener != null) {
                            rewardListener.onError(new AdError(67890));
                        }
                    } else if (rewardListener != null) {
                        rewardListener.onError(new AdError(67890, "无广告"));
                    }

                    return;
                }

                // The interaction listener is attached before showRewardVideoAd is called. This
                // ensures the show and play events below are not missed.
                rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdClicked() {
                        AdLog.log("KS RewardVideo onAdClicked");
                        if (rewardListener != null) {
                            // Clicks and closes are forwarded only when a rewardListener exists;
                            // callback is never used for them.
                            rewardListener.onClick(getPlatformId());
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        AdLog.log("KS RewardVideo onPageDismiss");

                        if (rewardListener != null) {
                            rewardListener.onClose(getPlatformId());
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        AdLog.log("KS RewardVideo onVideoPlayError：" + code + ":" + extra);

                        // Playback errors use the same routing as load errors, so a failure after
                        // a successful load can still reach callback.fallback.
                        if (AdSettings.isDebugMode()) {
                            if (callback != null) {
                                callback.fallback();
                            } else if (rewardListener != null) {
                                rewardListener.onError(new AdError(code));
                            }
                        } else {
                            // The same code may reach ErrorMapper here after onShow has already
                            // been reported. A listener can therefore see onShow followed by
                            // onError for one ad.
                            AdError error = ErrorMapper.map(code);

                            if (error.type == 1) {
                                if (rewardListener != null) {
                                    rewardListener.onError(new AdError(code, error.message));
                                }
                            } else if (error.type == 0) {
                                if (callback != null) {
                                    callback.fallback();
                                } else if (rewardListener != null) {
                                    rewardListener.onError(new AdError(code, error.message));
                                }
                            }
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AdLog.log("KS RewardVideo onVideoPlayEnd");
                        if (rewardListener != null) {
                            // Playing to the end is the only event in this class that grants the
                            // reward: onReward is called with true and the adId requested. Neither
                            // onVideoSkipToEnd nor onRewardVerify forwards anything.
                            rewardListener.onReward(true, adId);
                        }
                    }

                    @Override
                    public void onVideoSkipToEnd(long l) {
                        // A skip only logs. No reward and no close are sent here; the close comes
                        // from onPageDismiss.
                        AdLog.log("KS RewardVideo onVideoSkipToEnd");
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AdLog.log("KS RewardVideo onVideoPlayStart");
                        if (rewardListener != null) {
                            // onShow is tied to playback start rather than to the ad page opening,
                            // so a video that fails before starting never reports onShow.
                            rewardListener.onShow(getPlatformId());
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        // Reward verification is only logged and does not call onReward.
                        AdLog.log("KS RewardVideo onRewardVerify");
                    }
                });
                // Shows the ad right away in the given activity, passing null as the play config.
                rewardVideoAd.showRewardVideoAd(activity, null);
            }
        });
    }

    @Override
    protected void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener feedListener, AdCallback callback) {
        AdLog.log("KS Feed no support");
    }

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback splashCallback, AdCallback callback) {
        AdLog.log("KS Full Start");
        // Parses the splash slot id the same way as the reward video. A non-numeric id throws
        // before the request is made.
        KsScene scene = new KsScene.Builder(Long.parseLong(AdSettings.pickId(config.splashIds))).build();

        // Unlike the other two formats, a successful load does not show anything itself. The ad's
        // view is inserted into the caller's container, and the SDK's interaction callbacks drive
        // show, skip and close.
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLog.log("KS Full onError:" + code + " message:" + msg);

                // Load errors use the same debug and ErrorMapper routing as the reward
                // video, with splashCallback as the listener.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (splashCallback != null) {
                        splashCallback.onError(new AdError(code));
                    }
                } else {
                    // A type other than 0 or 1 from ErrorMapper leaves both splashCallback and
                    // callback uncalled.
                    AdError error = ErrorMapper.map(code);

                    if (error.type == 1) {
                        if (splashCallback != null) {
                            splashCallback.onError(new AdError(code, error.message));
                        }
                    } else if (error.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (splashCallback != null) {
                            splashCallback.onError(new AdError(code, error.message));
                        }
                    }
                }
            }

            @Override
            public void onRequestResult(int i) {
                AdLog.log("KS Full onRequestResult:" + i);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                AdLog.log("KS Full onSplashScreenAdLoad");
                // No ad is no fill, routed as a load error.
                if (ksSplashScreenAd == null) {
                    onError(67890, "无广告");
                    return;
                }
                // getView builds the splash view and registers the listener in one call. Every
                // show, click, skip and close event for this ad comes through this anonymous
                // listener.
                View splashView = ksSplashScreenAd
                        .getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                AdLog.log("KS Full onAdClicked");
                                if (splashCallback != null) {
                                    splashCallback.onClick(getPlatformId());
                                }
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {
                                AdLog.log("KS Full onDownloadTipsDialogShow");
                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {
                                AdLog.log("KS Full onDownloadTipsDialogDismiss");
                            }

                            @Override
                            public void onDownloadTipsDialogCancel() {
                                AdLog.log("KS Full onDownloadTipsDialogCancel");
                            }

                            @Override
                            public void onAdShowStart() {
                                AdLog.log("KS Full onAdShowStart");
                                if (splashCallback != null) {
                                    // Forwarded once the SDK reports the splash has started
                                    // showing, not when the view is added to the container.
                                    splashCallback.onShow(getPlatformId());
                                }
                            }

                            // Show errors, raised after the view is built, use the same routing as
                            // load errors, so callback.fallback can fire after a successful
                            // load.
                            @Override
                            public void onAdShowError(int code, String msg) {
                                AdLog.log("KS Full onAdShowError:" + code + " message:" + msg);

                                if (AdSettings.isDebugMode()) {
                                    if (callback != null) {
                                        callback.fallback();
                                    } else if (splashCallback != null) {
                                        splashCallback.onError(new AdError(code));
                                    }
                                } else {
                                    AdError error = ErrorMapper.map(code);

                                    if (error.type == 1) {
                                        if (splashCallback != null) {
                                            splashCallback.onError(new AdError(code, error.message));
                                        }
                                    } else if (error.type == 0) {
                                        if (callback != null) {
                                            callback.fallback();
                                        } else if (splashCallback != null) {
                                            splashCallback.onError(new AdError(code, error.message));
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onAdShowEnd() {
                                AdLog.log("KS Full onAdShowEnd");
                                if (splashCallback != null) {
                                    // A natural end of the splash is reported as onClose. A user
                                    // skip is reported separately through onSkip, and neither path
                                    // calls the other.
                                    splashCallback.onClose(getPlatformId());
                                }
                            }

                            @Override
                            public void onSkippedAd() {
                                AdLog.log("KS Full onSkippedAd");
                                if (splashCallback != null) {
                                    // onSkip carries no platform id, unlike the show, click and
                                    // close events.
                                    splashCallback.onSkip();
                                }
                            }
                        });

                // Clearing the container first ensures the splash view is its only child. It also
                // means anything the caller placed there beforehand is removed.
                container.removeAllViews();
                container.addView(splashView);
            }
        });
    }

    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener interstitialListener, AdCallback callback) {
        AdLog.log("KS Interstitial Start");
        // Uses the interstitial id list. Parsing follows the same numeric rule as the other
        // formats.
        final KsScene scene = new KsScene.Builder(Long.parseLong(AdSettings.pickId(config.interstitialIds))).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLog.log("KS Interstitial onError:" + code + " message:" + msg);

                // Load errors use the same debug and ErrorMapper routing as the reward
                // video, with interstitialListener as the listener.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (interstitialListener != null) {
                        interstitialListener.onError(new AdError(code));
                    }
                } else {
                    // Routing matches the reward video. With type 0 and a null callback, the error
                    // goes to interstitialListener; with type 1 it goes there even when callback
                    // is set.
                    AdError error = ErrorMapper.map(code);

                    if (error.type == 1) {
                        if (interstitialListener != null) {
                            interstitialListener.onError(new AdError(code, error.message));
                        }
                    } else if (error.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (interstitialListener != null) {
                            interstitialListener.onError(new AdError(code, error.message));
                        }
                    }
                }
            }

            @Override
            public void onRequestResult(int i) {
                AdLog.log("KS Interstitial onRequestResult:" + i);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                AdLog.log("KS Interstitial onInterstitialAdLoad");
                // No ad is no fill, routed as a load error.
                if (adList == null || adList.size() == 0) {
                    // An empty or null list is turned into a load error with the fixed code. It
                    // then follows the debug or ErrorMapper path above.
                    onError(67890, "无广告");
                    return;
                }

                // Only the first ad in the list is used. The element itself is not checked for
                // null before its listener is set.
                KsInterstitialAd interstitialAd = adList.get(0);

                // The listener is registered before showInterstitialAd, so the show, click and
                // close events of this display are delivered.
                interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdLog.log("KS Interstitial onAdClicked");
                        if (interstitialListener != null) {
                            interstitialListener.onClick(getPlatformId());
                        }
                    }

                    @Override
                    public void onAdShow() {
                        AdLog.log("KS Interstitial onAdShow");

                        if (interstitialListener != null) {
                            // A new InterstitialAdWrapper is created for each show event and
                            // handed to the listener together with the platform id.
                            interstitialListener.onShow(getPlatformId(), new InterstitialAdWrapper());
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        AdLog.log("KS Interstitial onAdClosed");

                        if (interstitialListener != null) {
                            // The close reported to the listener comes from onAdClosed.
                            // onPageDismiss below only logs, so the listener gets one close per
                            // ad.
                            interstitialListener.onClose(getPlatformId());
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        AdLog.log("KS Interstitial onPageDismiss");
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        AdLog.log("KS Interstitial onVideoPlayError:" + code + ":" + extra);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AdLog.log("KS Interstitial onVideoPlayEnd");
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AdLog.log("KS Interstitial onVideoPlayStart");
                    }

                    @Override
                    public void onSkippedAd() {
                        AdLog.log("KS Interstitial onSkippedAd");
                    }
                });

                // The play config is built with the builder's defaults; no option is set.
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
                // Displays the interstitial immediately in the given activity once it has loaded.
                interstitialAd.showInterstitialAd(activity, videoPlayConfig);
            }
        });
    }

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int adWidth, BannerListener bannerListener, AdCallback callback) {
        AdLog.log("KS Banner Start");
    }
}
