/*
 * Connects an external ad SDK to AdPlatform as one shared instance that initialises the SDK and
 * serves only splash and banner slots; the reward video, feed and interstitial requests just log.
 * Each supported load builds an SDK object, sets the oaid from GlobalConfig, and registers an
 * anonymous listener that turns SDK events into SplashCallback or BannerListener calls tagged with
 * getSourceId(). Failures in both slots go one way: debug mode prefers the AdCallback fallback,
 * and otherwise ErrorMapper's type decides between reporting, falling back or doing nothing. Slot
 * ids are read from the inherited config field.
 */
package app.ad.xunfei;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.wrapper.BannerAdWrapper;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.shu.priory.IFLYBannerAd;
import com.shu.priory.b_2;

public class XunfeiAdapter extends AdPlatform {
    /**
     * Volatile, so that a thread passing the unlocked check in getInstance sees a fully
     * constructed object.
     */
    private static volatile XunfeiAdapter instance;

    /**
     * Private, so getInstance is the only way to create an instance.
     */
    private XunfeiAdapter() {}

    /**
     * The first check skips the lock once the instance exists, and the second check inside the
     * lock stops two racing threads from each building one.
     */
    public static XunfeiAdapter getInstance(){
        if (instance == null) {
            synchronized (XunfeiAdapter.class) {
                if (instance == null) {
                    instance = new XunfeiAdapter();
                }
            }
        }
        return instance;
    }

    @Override
    protected void loadRewardVideo(Activity context, String placementId, RewardListener rewardListener, AdCallback fallback) {
        // Neither rewardListener nor fallback is called here, so the caller gets no callback at
        // all for this request.
        AdLog.log("XF RewardVideo Not Support");
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams params, boolean debug){
        super.initSdk(application, params, debug);
        // The process name is passed before a_2.a(application). GlobalConfig.xfInitialized is set
        // only after super.initSdk and both of these calls return.
        com.shu.priory.a_2.b("main_process_name",params.processName);
        com.shu.priory.a_2.a(application);
        GlobalConfig.xfInitialized = true;
    }

    @Override
    protected void loadFeed(Activity context, FrameLayout container, int width, int height, FeedListener feedListener, AdCallback fallback) {
        // As with reward video, the listener and fallback are left untouched.
        AdLog.log("XF Feed Not Support");
    }

    /**
     * Holds only the most recent splash object, because each loadSplash call overwrites it.
     */
    private b_2 fullScreenAd;

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback callback, AdCallback fallback) {
        AdLog.log("XF Full Start");
        // The full-screen slot comes from AdSettings by config.splashIds, while the banner uses the
        // first entry of config.bannerIds.
        // the ad this load made, for its own onAdLoaded
        final b_2[] loadedAd = new b_2[1];
        fullScreenAd = new b_2(activity, AdSettings.pickId(config.splashIds), new com.shu.priory.q.c_2() {
            @Override
            public void a() {
                AdLog.log("XF Full onAdExposure");
                // Each event checks callback for null, so a null callback turns every event into a
                // log line only.
                if(callback!=null){
                    callback.onShow(getSourceId());
                }
            }

            @Override
            public void onAdClick() {
                AdLog.log("XF Full onAdClick");
                if(callback!=null){
                    callback.onClick(getSourceId());
                }
            }

            @Override
            public void onAdLoaded() {
                AdLog.log("XF Full onAdLoaded");
                if(loadedAd[0]!=null){
                    if(container!=null) {
                        container.removeAllViews();
                        loadedAd[0].s(container);
                    }
                }
            }

            @Override
            public void b(com.shu.priory.i.a_2 error) {
                AdLog.log("XF Full onAdFailed:"+error.a()+":"+error.b());
                // In debug mode, every failure goes to the fallback whatever code the SDK
                // returns. ErrorMapper is consulted only outside debug mode.
                if(AdSettings.isDebugMode()){
                    if(fallback!=null){
                        fallback.fallback();
                    }else if(callback!=null){
                        callback.onError(new AdError(error.a()));
                    }
                }else{
                    // A mapped type other than 1 or 0 reports nothing: neither the callback nor
                    // the fallback is called.
                    AdError adError = ErrorMapper.map(error.a());
                    // 1: report the error, 0: hand over to the fallback
                    if (adError.type == 1) {
                        if(callback!=null){
                            callback.onError(new AdError(error.a(),adError.message));
                        }
                    } else if (adError.type == 0) {
                        if(fallback!=null){
                            fallback.fallback();
                        }else if(callback!=null){
                            callback.onError(new AdError(error.a(),adError.message));
                        }
                    }
                }
            }

            @Override
            public void onAdSkip() {
                AdLog.log("XF Full onAdSkip");
                if(callback!=null){
                    // Unlike the other events, onSkip is given no source id.
                    callback.onSkip();
                }
            }

            @Override
            public void onAdTimeOver() {
                AdLog.log("XF Full onAdTimeOver");
                // The end of the countdown is reported as onClose, so the caller closes on a
                // timeout just as it would on a close.
                if(callback!=null){
                    callback.onClose(getSourceId());
                }
            }

            @Override
            public void onCancel() {
                // Cancel and confirm are only logged and reach neither the callback nor the
                // fallback.
                AdLog.log("XF Full onCancel");
            }

            @Override
            public void onConfirm() {
                AdLog.log("XF Full onConfirm");
            }
        });
        // This must run after the constructor and before the option and q calls, so later events
        // find this load's object.
        loadedAd[0] = fullScreenAd;
        fullScreenAd.r("oaid",GlobalConfig.oaid);
        fullScreenAd.r("count_down",5);
        // q is called only after both options are set on the object.
        fullScreenAd.q();
    }

    @Override
    protected void loadInterstitial(Activity context, InterstitialListener interstitialListener, AdCallback fallback) {
        AdLog.log("XF Interstitial Not Support");
    }

    // the SDK asks before it downloads an app
    private final boolean downloadAlert = true;

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int width, BannerListener bannerListener, AdCallback fallback) {
        AdLog.log("XF Banner Start");
        // A null or empty list is reported to the listener, and the fallback is not called; the
        // method returns before any SDK object is created.
        if(config.bannerIds==null||config.bannerIds.size()==0){
            if(bannerListener!=null){
                bannerListener.onError(new AdError(67890,"不支持广告位"));
            }
            return;
        }
        // Only the first id is used, and any further ids in bannerIds are ignored.
        IFLYBannerAd banner=IFLYBannerAd.e(activity,config.bannerIds.get(0));
        banner.g("oaid",GlobalConfig.oaid);
        banner.g("download_alert",downloadAlert);
        // The banner view is placed in the container before its listener is registered; with a
        // null container it is built but never attached.
        if(container!=null) {
            container.removeAllViews();
            container.addView(banner);
        }
        banner.f(new com.shu.priory.q.b_2() {
            @Override
            public void f() {
                AdLog.log("XF Banner onAdReceive");
                // When f fires, the adapter calls h on the same banner object it created above.
                banner.h();
            }

            @Override
            public void b(com.shu.priory.i.a_2 error) {
                AdLog.log("XF Banner onAdFailed:"+error.a()+":"+error.b());
                if(AdSettings.isDebugMode()){
                    if(fallback!=null){
                        fallback.fallback();
                    }else if(bannerListener!=null){
                        bannerListener.onError(new AdError(error.a()));
                    }
                }else{
                    // Same rules as the splash failure handler: type 1 goes to the listener, type
                    // 0 prefers the fallback, and any other type is dropped.
                    AdError adError = ErrorMapper.map(error.a());
                    // 1: report the error, 0: hand over to the fallback
                    if (adError.type == 1) {
                        if(bannerListener!=null){
                            bannerListener.onError(new AdError(error.a(),adError.message));
                        }
                    } else if (adError.type == 0) {
                        if(fallback!=null){
                            fallback.fallback();
                        }else if(bannerListener!=null){
                            bannerListener.onError(new AdError(error.a(),adError.message));
                        }
                    }
                }
            }

            @Override
            public void a() {
                AdLog.log("XF Banner onAdExposure");
                if(bannerListener!=null){
                    // Each exposure passes a freshly built BannerAdWrapper that is given nothing
                    // from the banner object.
                    bannerListener.onShow(getSourceId(),new BannerAdWrapper());
                }
            }

            @Override
            public void onAdClick() {
                AdLog.log("XF Banner onAdClick");
                if(bannerListener!=null){
                    bannerListener.onClick(getSourceId());
                }
            }

            @Override
            public void onAdClose() {
                AdLog.log("XF Banner onAdClose");
                if(bannerListener!=null){
                    bannerListener.onClose(getSourceId());
                }
            }

            @Override
            public void onCancel() {
                AdLog.log("XF Banner onCancel");
            }

            @Override
            public void onConfirm() {
                AdLog.log("XF Banner onConfirm");
            }
        });
    }

    /**
     * Every onShow, onClick and onClose from both slots carries this constant, so changing it
     * changes how callers tag these events.
     */
    protected int getSourceId() {
        return 8;
    }
}
