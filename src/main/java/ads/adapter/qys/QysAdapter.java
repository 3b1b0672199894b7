/*
 * Connects the QYS ad SDK to the app's AdPlatform contract through one lazily created shared
 * instance. initSdk starts the SDK, and each load method builds one QYS ad object for one format.
 * Its anonymous listener turns QYS events into calls on the app's listener, and on failure may
 * call the caller's fallback. Reward, feed, interstitial and banner ads call showAd themselves on
 * onAdSuccess, and their listeners report onShow on onAdReady. Every error handler follows the
 * same pattern: debug mode prefers the fallback, otherwise the ErrorMapper type decides who is
 * told.
 */
package ads.adapter.qys;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.sdk.model.AdConfig;
import com.ads.sdk.base.AdError;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;
import com.ads.sdk.wrapper.BannerAdWrapper;
import com.ads.sdk.wrapper.FeedAdWrapper;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import com.quys.libs.QYSdk;
import com.quys.libs.bean.QYAdConfig;
import com.quys.libs.open.QYBannerAd;
import com.quys.libs.open.QYBannerListener;
import com.quys.libs.open.QYInterstitialAd;
import com.quys.libs.open.QYInterstitialListener;
import com.quys.libs.open.QYNativeAd;
import com.quys.libs.open.QYNativeListener;
import com.quys.libs.open.QYRewardVideoAd;
import com.quys.libs.open.QYRewardVideoListener;
import com.quys.libs.open.QYSplashAd;
import com.quys.libs.open.QYSplashListener;

import java.util.List;

public class QysAdapter extends AdPlatform {
    /**
     * Being volatile lets the unlocked read in getInstance see either null or a fully constructed
     * adapter, never a half-built one.
     */
    private static volatile QysAdapter instance = null;
    /**
     * Each load's listener callbacks use the ad of that load (held in a one-element array, as the
     * listener is built before the ad), not these fields, which a later load of the format replaces.
     */
    private QYRewardVideoAd rewardVideoAd;
    private QYNativeAd nativeAd;
    private QYBannerAd bannerAd;
    private QYInterstitialAd interstitialAd;
    // the QYS SDK's default banner size
    private final int bannerSize = 0;


    /**
     * Private, so getInstance is the only way to obtain an adapter, and every caller shares the
     * format fields below.
     */
    private QysAdapter() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each creating an adapter.
     */
    public static QysAdapter getInstance() {
        if (instance == null) {
            synchronized (QysAdapter.class) {
                if (instance == null) {
                    instance = new QysAdapter();
                }
            }
        }
        return instance;
    }

    /**
     * Loads a rewarded video and shows it as soon as it loads. The ad is placed with
     * config.rewardIds. The placementId parameter is only echoed back in onReward.
     */
    @Override
    protected void loadRewardVideo(Activity activity, String placementId, RewardListener rewardListener, AdCallback callback) {
        AdLog.log("Qys rewardVideo Start");
        // The ad is stored before loadAd() runs, so onAdSuccess can reach it.
        final QYRewardVideoAd[] ad = new QYRewardVideoAd[1];
        // The QYS placement id is chosen by AdSettings.pickId from config.rewardIds, and the same
        // object goes into both the field and the array slot the listener reads.
        rewardVideoAd = ad[0] = new QYRewardVideoAd(activity, AdSettings.pickId(config.rewardIds), new QYRewardVideoListener() {

            @Override
            public void onAdSuccess() {
                AdLog.log("Qys rewardVideo onAdSuccess");
                if (ad[0] != null) {
                    // The video plays as soon as QYS reports a successful load, so a caller of
                    // loadRewardVideo gets no separate show step and cannot delay display.
                    ad[0].showAd();
                }
            }

            @Override
            public void onAdVideoCompletion() {
                AdLog.log("Qys rewardVideo onAdVideoCompletion");
            }

            @Override
            public void onAdError(int code, String message) {
                AdLog.log("Qys rewardVideo onAdError:" + code + ":" + message);
                // In debug mode, a non-null callback takes the failure and the listener is not
                // told. Without a callback, the listener, if any, gets the raw code.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (rewardListener != null) {
                        rewardListener.onError(new AdError(code));
                    }
                } else {
                    // 1：直接通知监听；0：有 callback 时交给 callback
                    AdError adError = ErrorMapper.map(code);
                    // In release mode the mapped type decides. Type 1 always goes to the listener,
                    // even when a callback exists. Type 0 prefers the fallback. A mapped type
                    // other than 0 or 1 reaches neither listener nor callback and is only logged.
                    if (adError.type == 1) {
                        if (rewardListener != null) {
                            // Release-mode errors keep the raw QYS code but carry ErrorMapper's
                            // message, while the debug branch above sends the code alone.
                            rewardListener.onError(new AdError(code, adError.message));
                        }
                    } else if (adError.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (rewardListener != null) {
                            rewardListener.onError(new AdError(code, adError.message));
                        }
                    }
                }

            }


            @Override
            public void onAdReward() {
                AdLog.log("Qys rewardVideo onAdReward");
                if (rewardListener != null) {
                    // QYS gives onAdReward no arguments, so the reward is always reported as
                    // granted (true) together with the caller's placementId.
                    rewardListener.onReward(true, placementId);
                }
            }

            @Override
            public void onAdClick() {
                AdLog.log("Qys rewardVideo onAdClick");
                if (rewardListener != null) {
                    rewardListener.onClick(getAdType());
                }
            }

            @Override
            public void onAdClose() {
                AdLog.log("Qys rewardVideo onAdClose");
                if (rewardListener != null) {
                    rewardListener.onClose(getAdType());
                }
            }

            @Override
            public void onAdReady() {
                AdLog.log("Qys rewardVideo onAdReady");
                if (rewardListener != null) {
                    // onShow is tied to QYS onAdReady rather than onAdSuccess, so the app hears of
                    // display only after showAd has been called on success.
                    rewardListener.onShow(getAdType());
                }
            }

        });
        // Loading starts only after the listener, the field and ad[0] are all set, so any
        // callback, even one fired during loadAd, finds this load's ad.
        rewardVideoAd.loadAd();
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams params, boolean isDebug) {
        super.initSdk(application, params, isDebug);
        // This local QYAdConfig shadows the inherited config field for the rest of initSdk; the
        // load methods read the inherited one, with its id lists.
        QYAdConfig config = new QYAdConfig
                .Builder()
                .appId(params.appId)
                .supportMultiprocess(false)
                .debug(true)
                .build();
        QYSdk.init(application, null, config);
        // The OAID from GlobalConfig is handed to QYS only on Android 10 (API 29) and above; on
        // older devices setOaid is not called at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            QYSdk.setOaid(GlobalConfig.oaid);

        }
        // The flag is raised only after QYSdk.init returns, and the code never resets it to false.
        GlobalConfig.qysInitialized = true;
    }


    @Override
    protected void loadFeed(Activity activity, FrameLayout adLayout, int width, int height, FeedListener feedListener, AdCallback callback) {
        AdLog.log("Qys feed start");
        final QYNativeAd[] ad = new QYNativeAd[1];
        // The feed placement id comes from config.feedIds through AdSettings.pickId, and the feed
        // ad is kept in both the field and ad[0].
        nativeAd = ad[0] = new QYNativeAd(activity, AdSettings.pickId(config.feedIds), new QYNativeListener() {

            @Override
            public void onAdSuccess() {
                AdLog.log("Qys feed onAdSuccess");
                if (ad[0] != null) {
                    // Calling showAd here leads, when rendering works, to onRenderSuccess, which
                    // is where the view reaches the container.
                    ad[0].showAd();
                }
            }

            /**
             * 模板渲染加载成功
             */
            @Override
            public void onRenderSuccess(View view) {
                AdLog.log("Qys feed onRenderSuccess");

                // Any earlier content is removed so the container holds only this rendered view.
                // With a null container the rendered view is not attached anywhere.
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    adLayout.addView(view);
                }
            }


            @Override
            public void onAdError(int code, String message) {
                // The error handling below mirrors the rewarded video's: debug mode prefers the
                // fallback, and release mode follows the ErrorMapper type.
                AdLog.log("Qys feed onAdError：" + code + ":" + message);
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (feedListener != null) {
                        feedListener.onError(new AdError(code));
                    }
                } else {
                    AdError adError = ErrorMapper.map(code);
                    if (adError.type == 1) {
                        if (feedListener != null) {
                            feedListener.onError(new AdError(code, adError.message));
                        }
                    } else if (adError.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (feedListener != null) {
                            feedListener.onError(new AdError(code, adError.message));
                        }
                    }
                }

            }


            @Override
            public void onAdReady() {
                AdLog.log("Qys feed onAdReady");
                if (feedListener != null) {
                    // The wrapper takes this load's feed ad.
                    feedListener.onShow(getAdType(), new FeedAdWrapper(ad[0]));
                }
            }

            @Override
            public void onAdClick() {
                AdLog.log("Qys feed onAdClick");
                if (feedListener != null) {
                    feedListener.onClick(getAdType());
                }
            }

            @Override
            public void onAdClose() {
                AdLog.log("Qys feed onAdClose");
                if (feedListener != null) {
                    feedListener.onClose(getAdType());
                }
                // After the listener hears of the close, the container is emptied so the closed
                // feed view no longer shows.
                if (adLayout != null) {
                    adLayout.removeAllViews();
                }
            }

            @Override
            public void onRenderFail(int code, String message) {
                // A render failure is only logged; neither feedListener nor callback hears of it,
                // so the app gets no error for it.
                AdLog.log("Qys feed onRenderFail：" + code + ":" + message);

            }


        });

        // Unlike the rewarded video and interstitial loads, the feed load is given the container
        // that onRenderSuccess later fills.
        nativeAd.loadAd(adLayout);
    }


    /**
     * 开屏广告
     *
     * @param activity       当前 Activity
     * @param adContainer    广告容器
     * @param splashListener 广告监听
     * @param callback       加载失败时的回调
     */
    @Override
    protected void loadSplash(Activity activity, FrameLayout adContainer, SplashCallback splashListener, AdCallback callback) {
        AdLog.log("Qys Full Start");
        // The splash ad is given the container at construction, is stored in no field and gets no
        // loadAd call in this method. Its listener reports readiness, dismissal, clicks and
        // errors.
        new QYSplashAd(activity, adContainer, AdSettings.pickId(config.splashIds), new QYSplashListener() {

            @Override
            public void onAdReady() {
                AdLog.log("Qys Full onAdReady");
                if (splashListener != null) {
                    // Splash readiness is reported without a wrapper, unlike the feed,
                    // interstitial and banner formats, which pass their ad object to onShow.
                    splashListener.onShow(getAdType());
                }
            }

            @Override
            public void onAdDismissed() {
                AdLog.log("Qys Full onAdDismissed");
                if (splashListener != null) {
                    // QYS dismissal, however the splash ends, is reported to the app as onClose.
                    splashListener.onClose(getAdType());
                }
            }

            @Override
            public void onAdError(int code, String message) {
                AdLog.log("Qys Full onAdError:" + code + ":" + message);
                // The failure routing matches the other formats: debug mode prefers the fallback,
                // and release mode follows the mapped type, with types other than 0 or 1 only
                // logged.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (splashListener != null) {
                        splashListener.onError(new AdError(code));
                    }
                } else {
                    AdError adError = ErrorMapper.map(code);
                    if (adError.type == 1) {
                        if (splashListener != null) {
                            splashListener.onError(new AdError(code, adError.message));
                        }
                    } else if (adError.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (splashListener != null) {
                            splashListener.onError(new AdError(code, adError.message));
                        }
                    }
                }


            }

            @Override
            public void onAdClick() {
                AdLog.log("Qys Full onAdClick");
                if (splashListener != null) {
                    splashListener.onClick(getAdType());
                }
            }
        });
    }


    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener interstitialListener, AdCallback callback) {
        AdLog.log("Qys interstitial Start");
        final QYInterstitialAd[] ad = new QYInterstitialAd[1];
        // The interstitial id is picked from config.interstitialIds, and the ad object is kept in
        // both the field and ad[0] before loading.
        interstitialAd = ad[0] = new QYInterstitialAd(activity, AdSettings.pickId(config.interstitialIds), new QYInterstitialListener() {
            /**
             * 直接调用展示方法
             */
            @Override
            public void onAdSuccess() {
                AdLog.log("Qys interstitial onAdSuccess");
                if (ad[0] != null) {
                    ad[0].showAd();
                }
            }

            @Override
            public void onRenderFail(int code, String message) {
                // As with the feed format, a render failure is only logged and reaches neither the
                // listener nor the fallback.
                AdLog.log("Qys interstitial onRenderFail:" + code + ":" + message);
            }


            @Override
            public void onAdReady() {
                AdLog.log("Qys interstitial onAdReady");
                if (interstitialListener != null) {
                    // Readiness is reported with a wrapper around this load's interstitial.
                    interstitialListener.onShow(getAdType(), new InterstitialAdWrapper(ad[0]));
                }
            }

            @Override
            public void onAdError(int code, String message) {
                AdLog.log("Qys interstitial onAdError:" + code + ":" + message);
                // Failures take the same debug and release routes as the rewarded video error
                // handler.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (interstitialListener != null) {
                        interstitialListener.onError(new AdError(code));
                    }
                } else {
                    AdError adError = ErrorMapper.map(code);
                    if (adError.type == 1) {
                        if (interstitialListener != null) {
                            interstitialListener.onError(new AdError(code, adError.message));
                        }
                    } else if (adError.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (interstitialListener != null) {
                            interstitialListener.onError(new AdError(code, adError.message));
                        }
                    }
                }

            }


            @Override
            public void onAdClick() {
                AdLog.log("Qys interstitial onAdClick");
                if (interstitialListener != null) {
                    interstitialListener.onClick(getAdType());
                }
            }


            @Override
            public void onAdClose() {
                AdLog.log("Qys interstitial onAdClose");
                if (interstitialListener != null) {
                    interstitialListener.onClose(getAdType());
                }
            }


        });
        // The interstitial loads without any container, so the SDK itself presents the ad when
        // showAd runs in onAdSuccess.
        interstitialAd.loadAd();
    }

    /**
     * Loads a banner from the first configured banner id. The id is used as is, not passed through
     * AdSettings.pickId like the other formats.
     */
    @Override
    protected void loadBanner(Activity activity, FrameLayout adLayout, int width, BannerListener bannerListener,
                              AdCallback callback) {
        AdLog.log("Qys Banner Start");
        List<String> bannerPlacementIds = config.bannerIds;
        // With a null or empty id list no ad is created. The listener, if any, gets a fixed error
        // code and message, and callback.fallback is never called on this path.
        if (bannerPlacementIds == null || bannerPlacementIds.size() == 0) {
            if (bannerListener != null) {
                bannerListener.onError(new AdError(67890, "不支持广告位"));
            }
            return;
        }
        final QYBannerAd[] ad = new QYBannerAd[1];
        // get(0) cannot fail here because the check above rejected null and empty lists. With ids
        // ["a","b"], only "a" is ever loaded.
        bannerAd = ad[0] = new QYBannerAd(activity, config.bannerIds.get(0), new QYBannerListener() {

            /**
             * 直接调用展示方法
             */
            @Override
            public void onAdSuccess() {
                AdLog.log("Qys Banner onAdSuccess");
                if (ad[0] != null) {
                    ad[0].showAd();
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                // The rendered banner view is only logged here; attaching it is left to the
                // container given to loadAd below.
                AdLog.log("Qys Banner onRenderSuccess");
            }

            @Override
            public void onRenderFail(int code, String message) {
                AdLog.log("Qys Banner onRenderFail:" + code + "：" + message);
            }

            @Override
            public void onAdError(int code, String message) {
                AdLog.log("Qys Banner onAdError:" + code + "：" + message);
                // Banner errors follow the same debug and release routing as the other formats.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (bannerListener != null) {
                        bannerListener.onError(new AdError(code));
                    }
                } else {
                    AdError adError = ErrorMapper.map(code);
                    if (adError.type == 1) {
                        if (bannerListener != null) {
                            bannerListener.onError(new AdError(code, adError.message));
                        }
                    } else if (adError.type == 0) {
                        if (callback != null) {
                            callback.fallback();
                        } else if (bannerListener != null) {
                            bannerListener.onError(new AdError(code, adError.message));
                        }
                    }
                }

            }

            @Override
            public void onAdReady() {
                AdLog.log("Qys Banner onAdReady");
                if (bannerListener != null) {
                    // The wrapper holds this load's banner object, even if a later loadBanner has
                    // already replaced the bannerAd field.
                    bannerListener.onShow(getAdType(), new BannerAdWrapper(ad[0]));
                }
            }

            @Override
            public void onAdClick() {
                AdLog.log("Qys Banner onAdClick");
                if (bannerListener != null) {
                    bannerListener.onClick(getAdType());
                }
            }

            @Override
            public void onAdClose() {
                AdLog.log("Qys Banner onAdClose");
                if (bannerListener != null) {
                    bannerListener.onClose(getAdType());
                }
            }

        }, bannerSize);
        // Unlike loadAd for the rewarded video and interstitial, the banner load is given the
        // caller's layout.
        bannerAd.loadAd(adLayout);
    }

    /**
     * Every onShow, onClick and onClose this adapter sends, for all five formats, carries this
     * constant 5 as its ad type.
     */
    protected int getAdType() {
        return 5;
    }
}
