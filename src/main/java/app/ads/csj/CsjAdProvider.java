/*
 * Adapts the ad SDK to the AdPlatform base. initSdk configures and starts the SDK. Each load
 * method builds an AdSlot from the configured ids and gives a fresh TTAdNative a listener for that
 * format. Those listeners keep a reference to this provider: they read getAdType, the banner
 * listener calls bindDislikeCallback, and the reward listener shares the rewardVideoAd field. A
 * single instance is created lazily through getInstance. Init is asynchronous and sets
 * GlobalConfig.csjInitialized only on success, and none of the load methods shown check that flag.
 */
package app.ads.csj;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.base.AdError;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * @Description : 穿山甲广告SDK实现类
 */

public class CsjAdProvider extends AdPlatform {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile CsjAdProvider instance;

    public static CsjAdProvider getInstance() {
        if (instance == null) {
            synchronized (CsjAdProvider.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) {
                    instance = new CsjAdProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the provider.
     */
    private CsjAdProvider() {

    }

    // 用户选择不感兴趣时移除广告并回调关闭
    final void bindDislikeCallback(Activity activity, FrameLayout container, TTNativeExpressAd ad, BannerListener listener) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // With no container, nothing is removed and onClose is not sent either. The
                // position, value and enforce arguments are ignored.
                if (container != null) {
                    container.removeAllViews();
                    if (null != listener) listener.onClose(getAdType());
                }
            }

            // Cancelling the dislike dialog leaves the banner in place and reports nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Every click, show and close event forwarded by the listeners carries this value, and it is
     * the same for every format.
     */
    protected int getAdType() {
        return 0;
    }

    @Override
    public void initSdk(Application application, AdConfig.AdInitParams initParams, boolean debug) {
        // Base setup runs first. The builder then reads initParams.appId and GlobalConfig.appName.
        super.initSdk(application, initParams, debug);
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(initParams.appId);//穿山甲的 应用id
        builder.useTextureView(true);
        builder.appName(GlobalConfig.appName);
        builder.titleBarTheme(1);
        builder.allowShowNotify(true);
        builder.supportMultiProcess(true);
        // With async init, TTAdSdk.init returns before the SDK is ready. GlobalConfig.csjInitialized
        // becomes true only in success().
        builder.asyncInit(true);
        builder.customController(new CsjCustomController());
        // The download network restriction is set only outside debug mode. In debug mode the SDK's
        // own default applies.
        if (!debug) builder.directDownloadNetworkType(4);
        //调用sdk初始化
        TTAdSdk.init(application, builder.build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // This is the only place that sets the flag, so it keeps its prior value until the
                // asynchronous init succeeds.
                GlobalConfig.csjInitialized = true;
            }

            @Override
            public void fail(int code, String msg) {
                // A failed init is only logged. GlobalConfig.csjInitialized is left as it was and nothing
                // retries.
                AdLog.error("platform 0 init fail:" + code + ":" + msg);
            }
        });
    }

    @Override
    protected void loadSplash(Activity activity, FrameLayout container, SplashCallback listener, AdCallback callback) {
        AdLog.log("CSJ Full Start");
        // The code id comes from AdSettings.pickId over config.splashIds, and a portrait image
        // size of 1080 by 1920 is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.pickId(config.splashIds))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // On load, SplashLoadListener fills the container with the splash view. If the 4000 ms
        // limit passes first, it reports onTimeout instead.
        TTAdNative.SplashAdListener loadListener = new SplashLoadListener(this, callback, listener, container);
        //加载超时 4000 毫秒
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, loadListener,
                4000);
    }

    @Override
    protected void loadInterstitial(Activity activity, InterstitialListener listener, AdCallback callback) {
        AdLog.log("CSJ Interstitial Start");
        // FullScreenLoadListener shows the video as soon as it is cached, so this request also
        // leads to display without a separate show call.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.pickId(config.interstitialIds))
                .setSupportDeepLink(true)
                .setAdCount(GlobalConfig.adCount)
                .setExpressViewAcceptedSize(320f, 320f)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(adSlot, new FullScreenLoadListener(this, callback, listener, activity));
    }

    @Override
    protected void loadBanner(Activity activity, FrameLayout container, int width, BannerListener listener, AdCallback callback) {
        AdLog.log("CSJ Banner Start");
        // A null or empty bannerIds is reported straight to the listener, and the fallback
        // callback is not tried.
        if (null == config.bannerIds || config.bannerIds.size() == 0) {
            if (null != listener) listener.onError(new AdError(67890, "不支持广告位"));
            return;
        }

        // Only the first configured banner id is used, and it skips AdSettings.pickId, unlike
        // the other formats. The width is passed in dp, as the SDK takes it; the height as 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.bannerIds.get(0))
                .setSupportDeepLink(true)
                .setAdCount(GlobalConfig.adCount)
                .setExpressViewAcceptedSize(width, 0)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadBannerExpressAd(adSlot, new BannerLoadListener(this, callback, listener, container, activity));
    }


    /**
     * Shared with RewardLoadListener, which stores the loaded ad here and shows it once cached.
     * Each later reward load overwrites it.
     */
    TTRewardVideoAd rewardVideoAd = null;

    @Override
    protected void loadRewardVideo(Activity activity, String rewardId, RewardListener listener, AdCallback callback) {
        AdLog.log("CSJ Video Start");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        String codeId = AdSettings.pickId(config.rewardIds);
        // rewardId serves as the SDK user id and is later returned to the caller with onReward.
        // The reward amount is 0, with a fixed name.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(0)
                .setExpressViewAcceptedSize(640f, 360f)
                .setUserID(rewardId)
                .build();
        TTAdNative.RewardVideoAdListener loadListener = new RewardLoadListener(this, callback, listener, rewardId, activity);
        mTTAdNative.loadRewardVideoAd(adSlot, loadListener);
    }


    @Override
    protected void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener, AdCallback callback) {
        AdLog.log("CSJ Feed Start");
        // Requests a single ad. Width and height are passed in dp, as the SDK takes both.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.pickId(config.feedIds))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        // FeedLoadListener renders the ad, and its FeedInteractionListener then places the view
        // into container.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadNativeExpressAd(adSlot, new FeedLoadListener(this, callback, listener, container));
    }
}
