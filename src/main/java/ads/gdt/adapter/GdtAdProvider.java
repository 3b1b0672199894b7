/*
 * Adapts one ad SDK to the AdPlatform base by loading reward video, feed, splash, interstitial and
 * banner ads, and by turning each SDK callback into a call on the caller's listener. Every show,
 * click and close report carries getAdSource(). In debug mode a load failure falls back through
 * the AdCallback when one is given and otherwise reports the raw code; outside debug mode
 * ErrorMapper decides between reporting and falling back. Because the provider is a single shared
 * instance, the reward, interstitial and banner fields hold only the latest ad of each kind, and
 * the next load of that kind replaces it.
 */
package ads.gdt.adapter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;
import com.ads.sdk.wrapper.BannerAdWrapper;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;

import java.util.List;
import java.util.Map;

public class GdtAdProvider extends AdPlatform {
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    private static volatile GdtAdProvider instance;

    /**
     * Private so that getInstance is the only way to get the provider.
     */
    private GdtAdProvider() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static GdtAdProvider getInstance() {
        if (instance == null) {
            synchronized (GdtAdProvider.class) {
                if (instance == null) {
                    instance = new GdtAdProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Kept in a field so that onADLoad can call showAD once the ad arrives; each loadRewardVideo
     * call overwrites it.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Latest interstitial. It is destroyed and cleared before the next load and when a load finds
     * no ad, so it is null between a failed load and the next request.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Latest banner view. It is destroyed and cleared before the next load and on onNoAD, like the
     * interstitial field.
     */
    private UnifiedBannerView bannerView;

    @Override
    protected void loadRewardVideo(final Activity activity,
                                   final String rewardKey,
                                   final RewardListener listener,
                                   final AdCallback callback) {
        AdLog.log("YLH Video Start");
        // One id is picked from config.rewardIds for each request. The ad is shown as soon as it
        // loads, so the caller never triggers display itself.
        rewardVideoAd = new RewardVideoAD(activity, AdSettings.pickId(this.config.rewardIds), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                AdLog.log("YLH Video onADLoad");
                // The field is read when the callback fires, not when the listener was created.
                rewardVideoAd.showAD(activity);
            }

            @Override
            public void onVideoCached() {
                AdLog.log("YLH Video onVideoCached");
            }

            @Override
            public void onADShow() {
                // Show is reported when the video appears; the reward is reported separately in
                // onReward once the reward condition is met.
                AdLog.log("YLH Video onADShow");
                if (listener != null) {
                    listener.onShow(getAdSource());
                }
            }

            @Override
            public void onADExpose() {
                // 激励视频广告曝光
                AdLog.log("YLH Video onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // 激励视频广告已经达到激励条件
                AdLog.log("YLH Video onReward");
                if (listener != null) {
                    // The reward is always reported as granted, together with the key the caller
                    // passed in, so the caller can tell which reward this video was for.
                    listener.onReward(true, rewardKey);
                }
            }

            @Override
            public void onADClick() {
                // 激励视频广告点击
                AdLog.log("YLH Video onADClick");
                if (listener != null) {
                    listener.onClick(getAdSource());
                }
            }

            @Override
            public void onVideoComplete() {
                AdLog.log("YLH Video onVideoComplete");
            }

            @Override
            public void onADClose() {
                // 激励视频广告关闭
                AdLog.log("YLH Video onADClose");
                if (listener != null) {
                    listener.onClose(getAdSource());
                }
            }

            @Override
            public void onError(com.qq.e.comm.util.AdError adError) {
                // 广告错误
                AdLog.log("YLH Video onError:" + adError.getErrorCode() + ": " + adError.getErrorMsg());
                // Debug mode skips ErrorMapper: the fallback is preferred when a callback exists,
                // and the listener gets only the bare error code.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (listener != null) {
                        listener.onError(new AdError(adError.getErrorCode()));
                    }
                    return;
                }
                // Example: a code that maps to type 1 goes straight to the listener even when a
                // callback exists, so no other platform is tried. Type 0 tries the next platform
                // first and reports only when there is no callback. Any other type matches no
                // case, so nothing is reported.
                AdError error = ErrorMapper.map(adError.getErrorCode());
                // 1: report the error, 0: try the next platform
                switch (error.type) {
                    case 1: {
                        if (listener != null) {
                            listener.onError(new AdError(adError.getErrorCode(), error.message));
                        }
                        break;
                    }
                    case 0: {
                        if (callback != null) {
                            callback.fallback();
                        } else if (listener != null) {
                            listener.onError(new AdError(adError.getErrorCode(), error.message));
                        }
                        break;
                    }
                }
            }
        });
        // loadAD only starts the request; everything after it happens in the listener above, and
        // this method returns before any ad exists.
        rewardVideoAd.loadAD();
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams params, boolean isDebug) {
        // The SDK is started with params.appId, so params must not be null. The flag is set
        // only after initWith returns, so it stays false if that call throws.
        super.initSdk(application, params, isDebug);
        GDTADManager.getInstance().initWith(application, params.appId);
        GlobalConfig.gdtInitialized = true;
    }

    /**
     * The same value tags every show, click and close report here and in FeedEventListener, so
     * callers can tell which platform produced an event.
     */
    protected int getAdSource() {
        return 1;
    }

    @Override
    protected void loadFeed(final Activity activity,
                              final FrameLayout container,
                              int width,
                              int maxHeight,
                              final FeedListener listener,
                              final AdCallback callback) {
        AdLog.log("YLH Feed Start");
        // The FeedLoadListener gets this provider, the container and both callers. It and the
        // FeedEventListener it creates do all rendering and reporting, so this method only
        // configures and starts the request.
        NativeExpressAD2 nativeExpressAD2 = new NativeExpressAD2(activity,
                AdSettings.pickId(config.feedIds),
                new FeedLoadListener(this, container, listener, callback));
        nativeExpressAD2.setAdSize(-1, -2);
        VideoOption2.Builder builder = new VideoOption2.Builder();
        // Feed videos autoplay only under the WIFI policy and start muted, while the detail page
        // plays with sound.
        builder.setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false);
        nativeExpressAD2.setVideoOption2(builder.build());
        // GlobalConfig.feedAdCount ads are requested, but FeedLoadListener renders only the first of
        // them.
        nativeExpressAD2.loadAd(GlobalConfig.feedAdCount);
    }

    @Override
    protected void loadSplash(final Activity activity,
                                FrameLayout container,
                                final SplashCallback splashCallback,
                                final AdCallback callback) {
        AdLog.log("YLH Full Start");
        // The SplashAD is not kept in a field. fetchAndShowIn both requests the ad and shows it in
        // the given container, and the listener below reports the outcome through the
        // SplashCallback.
        new SplashAD(activity, AdSettings.pickId(config.splashIds), new SplashADListener() {

            @Override
            public void onADDismissed() {
                AdLog.log("YLH Full onADDismissed");
                if (splashCallback != null) {
                    splashCallback.onClose(getAdSource());
                }
            }

            @Override
            public void onADClicked() {
                AdLog.log("YLH Full onADClicked");
                if (splashCallback != null) {
                    splashCallback.onClick(getAdSource());
                }
            }

            @Override
            public void onADExposure() {
                AdLog.log("YLH Full onADExposure");
            }

            @Override
            public void onADPresent() {
                AdLog.log("YLH Full onADPresent");
                if (splashCallback != null) {
                    splashCallback.onShow(getAdSource());
                }
            }

            // Countdown ticks are ignored and not passed on to the caller.
            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADLoaded(long l) {
                AdLog.log("YLH Full onADLoaded");
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                AdLog.log("YLH Full onNoAD:" + adError.getErrorCode() + " message:" + adError.getErrorMsg());
                // The failure rule matches the reward video, with the SplashCallback taking the
                // place of the listener.
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (splashCallback != null) {
                        splashCallback.onError(new AdError(adError.getErrorCode()));
                    }
                    return;
                }
                AdError error = ErrorMapper.map(adError.getErrorCode());
                // 1: report the error, 0: try the next platform
                switch (error.type) {
                    case 1: {
                        if (splashCallback != null) {
                            splashCallback.onError(new AdError(adError.getErrorCode(), error.message));
                        }
                        break;
                    }
                    case 0: {
                        if (callback != null) {
                            callback.fallback();
                        } else if (splashCallback != null) {
                            splashCallback.onError(new AdError(adError.getErrorCode(), error.message));
                        }
                        break;
                    }
                }
            }
        }).fetchAndShowIn(container);
    }

    @Override
    protected void loadInterstitial(final Activity activity, final InterstitialListener listener, final AdCallback callback) {
        AdLog.log("YLH Interstitial Start");
        // Any earlier interstitial is destroyed before a new one takes its place, so the field
        // never holds a stale ad once a new load starts.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new UnifiedInterstitialAD(activity,
                AdSettings.pickId(config.interstitialIds),
                new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        AdLog.log("YLH Interstitial onADReceive");
                        // The ad is shown as soon as it is received. The field is read at callback
                        // time and may already have been cleared by onNoAD, hence the null check.
                        if (null != interstitialAd)
                            interstitialAd.show();
                    }

                    @Override
                    public void onVideoCached() {
                        AdLog.log("YLH Interstitial onVideoCached");
                    }

                    @Override
                    public void onNoAD(com.qq.e.comm.util.AdError adError) {
                        AdLog.log("YLH Interstitial onNoAD:" + adError.getErrorCode() + " message:" + adError.getErrorMsg());
                        // The failed ad is destroyed and the field cleared before anything is
                        // reported, so a fallback or a retry starts from null.
                        if (interstitialAd != null) {
                            interstitialAd.destroy();
                            interstitialAd = null;
                        }
                        if (AdSettings.isDebugMode()) {
                            if (callback != null) {
                                callback.fallback();
                            } else if (listener != null) {
                                listener.onError(new AdError(adError.getErrorCode()));
                            }
                            return;
                        }
                        // Same mapping as the reward video: type 1 reports, type 0 falls back when
                        // possible, and other types report nothing.
                        AdError error = ErrorMapper.map(adError.getErrorCode());
                        // 1: report the error, 0: try the next platform
                        switch (error.type) {
                            case 1: {
                                if (listener != null) {
                                    listener.onError(new AdError(adError.getErrorCode(), error.message));
                                }
                                break;
                            }
                            case 0: {
                                if (callback != null) {
                                    callback.fallback();
                                } else if (listener != null) {
                                    listener.onError(new AdError(adError.getErrorCode(), error.message));
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void onADOpened() {
                        AdLog.log("YLH Interstitial onADOpened");
                    }

                    @Override
                    public void onADExposure() {
                        AdLog.log("YLH Interstitial onADExposure");
                        if (listener != null) {
                            // Show is reported on exposure, not on onADOpened, and the wrapper is
                            // built from whatever interstitialAd refers to at that moment.
                            listener.onShow(getAdSource(), new InterstitialAdWrapper(interstitialAd));
                        }
                    }

                    @Override
                    public void onADClicked() {
                        AdLog.log("YLH Interstitial onADClicked");
                        if (listener != null) {
                            listener.onClick(getAdSource());
                        }
                    }

                    @Override
                    public void onADLeftApplication() {
                        AdLog.log("YLH Interstitial onADLeftApplication");
                    }

                    @Override
                    public void onADClosed() {
                        AdLog.log("YLH Interstitial onADClosed");
                        if (listener != null) {
                            listener.onClose(getAdSource());
                        }
                    }

                    @Override
                    public void onRenderSuccess() {
                        AdLog.log("YLH Interstitial onRenderSuccess");
                    }

                    @Override
                    public void onRenderFail() {
                        AdLog.log("YLH Interstitial onRenderFail");
                        // as for a feed ad that fails to render
                        if (callback != null) {
                            callback.fallback();
                        } else if (listener != null) {
                            listener.onError(new AdError(67890, "渲染失败"));
                        }
                    }
                });
        // Video plays muted both while autoplaying and on the detail page. The option is set
        // before loadAD so that it applies to this request.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(0)
                .setDetailPageMuted(true)
                .build();
        interstitialAd.setVideoOption(videoOption);
        interstitialAd.loadAD();
    }

    @Override
    protected void loadBanner(Activity activity, final FrameLayout container, int width, final BannerListener listener, final AdCallback callback) {
        AdLog.log("YLH Banner Start");
        List<String> bannerIds = this.config.bannerIds;
        // Without a configured banner id the caller gets an error at once, even when a fallback
        // callback is given, and no request is made.
        if (bannerIds == null || bannerIds.size() == 0) {
            if (listener != null) {
                listener.onError(new AdError(67890, "\u4e0d\u652f\u6301\u5e7f\u544a\u4f4d"));
            }
            return;
        }
        // The previous banner view is destroyed before a new one is built. A view that is still
        // attached to a container is not removed here; onADReceive empties the container later.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        // Unlike the other formats, the banner always uses the first configured id rather than
        // AdSettings.pickId.
        bannerView = new UnifiedBannerView(activity, this.config.bannerIds.get(0), new UnifiedBannerADListener() {

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                AdLog.log("YLH Banner onNoAD:" + adError.getErrorCode() + " message:" + adError.getErrorMsg());
                // The view that found no ad is destroyed and the field cleared before the failure
                // is reported, as for the interstitial.
                if (bannerView != null) {
                    bannerView.destroy();
                    bannerView = null;
                }
                if (AdSettings.isDebugMode()) {
                    if (callback != null) {
                        callback.fallback();
                    } else if (listener != null) {
                        listener.onError(new AdError(adError.getErrorCode()));
                    }
                    return;
                }
                // The same mapping applies here: type 1 reports to the listener, type 0 prefers
                // the fallback, and other types report nothing.
                AdError error = ErrorMapper.map(adError.getErrorCode());
                // 1: report the error, 0: try the next platform
                switch (error.type) {
                    case 1: {
                        if (listener != null) {
                            listener.onError(new AdError(adError.getErrorCode(), error.message));
                        }
                        break;
                    }
                    case 0: {
                        if (callback != null) {
                            callback.fallback();
                        } else if (listener != null) {
                            listener.onError(new AdError(adError.getErrorCode(), error.message));
                        }
                        break;
                    }
                }
            }

            @Override
            public void onADReceive() {
                AdLog.log("YLH Banner onADReceive");
                // The container is emptied so it holds only this banner. Any exception is printed
                // and swallowed, and if addView throws, onShow is never called.
                try {
                    container.removeAllViews();
                    container.addView(bannerView);
                    if (listener != null) {
                        listener.onShow(getAdSource(), new BannerAdWrapper(bannerView));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADExposure() {
                AdLog.log("YLH Banner onADExposure");
            }

            @Override
            public void onADClosed() {
                AdLog.log("YLH Banner onADClosed");
                // Only the caller is told about the close; the view is neither removed from the
                // container nor destroyed in this callback.
                if (listener != null) {
                    listener.onClose(getAdSource());
                }
            }

            @Override
            public void onADClicked() {
                AdLog.log("YLH Banner onADClicked");
                if (listener != null) {
                    listener.onClick(getAdSource());
                }
            }

            @Override
            public void onADLeftApplication() {
                AdLog.log("YLH Banner onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                AdLog.log("YLH Banner onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                AdLog.log("YLH Banner onADCloseOverlay");
            }
        });
        // loadAD starts the request. onADReceive then places the view in the container and reports
        // the show, and onNoAD destroys the view.
        bannerView.loadAD();
    }
}
