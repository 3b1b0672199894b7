/*
 * Picks a provider for each of five load methods from a fixed platform code and tracks how many
 * attempts the current load has left. Each public load method refills retryCount from retries
 * unless a retry helper has just set retrying, spends one attempt, and passes the provider its own
 * arguments plus a lambda bound to a private helper. That helper flags the re-entry and calls the
 * same load method with the same arguments, so one load becomes a chain of calls. retryCount and
 * retrying are single fields shared by all five load methods.
 */
package ads.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.sdk.base.AdBaseManager;
import com.ads.sdk.base.AdError;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import app.ads.csj.CsjAdProvider;
import app.ads.network.FnAdapter;
import app.kuaishou.ads.KuaishouAdapter;
import ads.adapter.qys.QysAdapter;
import com.ads.sdk.platform.sigmob.MintegralAdManager;
import com.ads.sdk.platform.ww.BaiduAdManager;
import app.ad.xunfei.XunfeiAdapter;
import ads.gdt.adapter.GdtAdProvider;

/**
 * Sends each ad load to one provider singleton chosen by platform. When a load fails, the provider
 * runs the passed Runnable, which reloads through the same provider until the load's retryCount
 * runs out.
 */
public class AdDispatcher extends AdBaseManager {
    /**
     * Fixed per instance and read by every switch, so all retries of a load go to the same
     * provider. The codes routed differ by method: 8 only in loadReward and loadBanner, 9 only in
     * loadSplash and loadBanner, and 3 and 6 in none, so those end in 18005 whenever the budget is
     * positive.
     */
    private final int platform;
    /**
     * The budget each load starts with. With 3, a load makes at most three provider attempts, and
     * when they all fail it reports 12345.
     */
    private final int retries;
    /**
     * What the current load has left. A retry helper sets retrying, so its re-entry counts on
     * instead of starting again from retries.
     */
    private int retryCount; // 重试次数
    /**
     * Set only by the retry helpers, each right before it calls a load method, and cleared at the
     * top of every load method, so it is true only for the moment of one re-entry and false
     * between calls.
     */
    private boolean retrying;

    /**
     * Every load method reloads retryCount from retries at the start of an outside call, so the
     * value stored here is replaced before it is read. A value of 0 or less makes every load
     * report 12345 without calling a provider.
     */
    public AdDispatcher(int platform, int retryCount) {
        this.platform = platform;
        this.retries = retryCount;
        this.retryCount = retryCount; // 初始化重试次数
    }

    // ====================== 开屏广告：重试递归通知 - 兜底 ======================
    public void loadSplash(Activity activity, String adUnitId, RewardListener listener) {
        // Example with retries 2: an outside call sets retryCount to 2 and spends one, leaving 1;
        // the provider's failure Runnable re-enters with retrying true, so 1 is kept and spent; a
        // second failure re-enters with 0 and falls to the else branch, giving two provider
        // attempts in all.
        if (!retrying) retryCount = retries;
        // Cleared before anything else so the flag cannot carry over into a later outside call,
        // which must start again from retries.
        retrying = false;
        if (retryCount > 0) { // 仅当重试次数大于0时执行重试逻辑
            // Spent before the provider call: if a provider ran the Runnable synchronously, the
            // re-entry already sees the lower count, so the chain still ends.
            retryCount--; // 减少重试次数
            // Routes through each provider's loadRewardVideoWithFallback with the RewardListener;
            // codes 3, 6 and 8 are not routed here.
            switch (platform) {
                // Each lambda captures activity, adUnitId and listener, so every retry repeats the
                // same request to the same provider.
                case 0:
                    // 调用适配器的加载方法，并传递一个Runnable作为重试逻辑
                    CsjAdProvider.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashTwo(activity, adUnitId, listener));
                    break;
                case 1:
                    GdtAdProvider.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashThree(activity, adUnitId, listener));
                    break;
                case 2:
                    BaiduAdManager.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashFour(activity, adUnitId, listener));
                    break;
                case 4:
                    MintegralAdManager.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashFive(activity, adUnitId, listener));
                    break;
                case 5:
                    QysAdapter.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashSix(activity, adUnitId, listener));
                    break;
                case 7:
                    KuaishouAdapter.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashSeven(activity, adUnitId, listener));
                    break;
                case 9:
                    FnAdapter.getInstance().loadRewardVideoWithFallback(activity, adUnitId, listener, () -> retrySplashOne(activity, adUnitId, listener));
                    break;
                default:
                    // Code 18005 ends the call with no retry.
                    if (listener != null) listener.onError(new AdError(18005));
                    break;
            }
        } else {
            // Reached when the load's budget is zero, either from the constructor or after the last
            // retry. With a null listener the failure goes unreported.
            if (listener != null) {
                // Only this terminal error carries a text message along with its code; 18005 is
                // built from the code alone.
                listener.onError(new AdError(12345, "请联系技术支持"));
            }
        }

    }

    // 分别定义每个平台的重试逻辑方法
    private void retrySplashOne(Activity activity, String adUnitId, RewardListener listener) {
        // Every retry helper only marks the retry and re-enters loadSplash, so which helper a case
        // names does not change the outcome.
        retrying = true;
        // Order matters: retrying must be true before this call, or loadSplash would refill
        // retryCount from retries and a provider that keeps failing would keep the chain going
        // without end.
        loadSplash(activity, adUnitId, listener);
    }

    /**
     * Runs on whichever thread the provider calls the Runnable from, and the re-entered
     * loadSplash, with its changes to the shared fields, runs there too.
     */
    private void retrySplashTwo(Activity activity, String adUnitId, RewardListener listener) {
        retrying = true;
        loadSplash(activity, adUnitId, listener);
    }

    /**
     * If a provider calls the Runnable synchronously, each retry nests one more loadSplash frame,
     * so stack depth grows with retries.
     */
    private void retrySplashThree(Activity activity, String adUnitId, RewardListener listener) {
        retrying = true;
        loadSplash(activity, adUnitId, listener);
    }

    private void retrySplashFour(Activity activity, String adUnitId, RewardListener listener) {
        retrying = true;
        loadSplash(activity, adUnitId, listener);
    }

    private void retrySplashFive(Activity activity, String adUnitId, RewardListener listener) {
        retrying = true;
        loadSplash(activity, adUnitId, listener);
    }

    private void retrySplashSix(Activity activity, String adUnitId, RewardListener listener) {
        retrying = true;
        loadSplash(activity, adUnitId, listener);
    }

    private void retrySplashSeven(Activity activity, String adUnitId, RewardListener listener) {
        retrying = true;
        loadSplash(activity, adUnitId, listener);
    }

    // ====================== Feed 广告：重试递归通知 - 兜底 ======================
    @Override
    public void loadFeed(Activity activity, FrameLayout container, int width, int height, FeedListener listener) {
        // Same budget steps as loadSplash. Because retryCount is shared, this reset also changes
        // what is left to any load of another kind still waiting on its provider.
        if (!retrying) retryCount = retries;
        retrying = false;
        if (retryCount > 0) {
            retryCount--;
            // Only codes 0, 1 and 5 are routed; width and height go to the provider unchanged and
            // are captured for every retry.
            switch (platform) {
                case 0:
                    CsjAdProvider.getInstance().loadFeedWithFallback(activity, container, width, height, listener, () -> retryFeedOne(activity, container, width, height, listener));
                    break;
                case 1:
                    GdtAdProvider.getInstance().loadFeedWithFallback(activity, container, width, height, listener, () -> retryFeedTwo(activity, container, width, height, listener));
                    break;
                case 5:
                    QysAdapter.getInstance().loadFeedWithFallback(activity, container, width, height, listener, () -> retryFeedThree(activity, container, width, height, listener));
                    break;
                default:
                    // An unrouted code has already spent one attempt by now, which has no lasting
                    // effect, since the next outside call refills the count.
                    if (listener != null) listener.onError(new AdError(18005));
                    break;
            }
        } else {
            if (listener != null) {
                listener.onError(new AdError(12345, "请联系技术支持"));
            }
        }
    }

    // Feed广告的重试逻辑
    private void retryFeedOne(Activity activity, FrameLayout container, int width, int height, FeedListener listener) {
        // Passes the original container and size back, so every attempt targets the same
        // FrameLayout.
        retrying = true;
        loadFeed(activity, container, width, height, listener);
    }

    private void retryFeedTwo(Activity activity, FrameLayout container, int width, int height, FeedListener listener) {
        retrying = true;
        loadFeed(activity, container, width, height, listener);
    }

    private void retryFeedThree(Activity activity, FrameLayout container, int width, int height, FeedListener listener) {
        retrying = true;
        loadFeed(activity, container, width, height, listener);
    }

    // ====================== 激励视频：重试递归通知 - 兜底 ======================
    @Override
    public void loadReward(Activity activity, FrameLayout container, int timeout, BannerListener listener) {
        // Goes through each provider's loadBannerWithFallback, passing container, timeout and the
        // BannerListener; only codes 0, 1 and 8 are routed.
        if (!retrying) retryCount = retries;
        retrying = false;
        if (retryCount > 0) {
            retryCount--;
            switch (platform) {
                case 0:
                    CsjAdProvider.getInstance().loadBannerWithFallback(activity, container, timeout, listener, () -> retryRewardOne(activity, container, timeout, listener));
                    break;
                case 1:
                    GdtAdProvider.getInstance().loadBannerWithFallback(activity, container, timeout, listener, () -> retryRewardTwo(activity, container, timeout, listener));
                    break;
                case 8:
                    XunfeiAdapter.getInstance().loadBannerWithFallback(activity, container, timeout, listener, () -> retryRewardThree(activity, container, timeout, listener));
                    break;
                default:
                    if (listener != null) listener.onError(new AdError(18005));
                    break;
            }
        } else {
            if (listener != null) {
                listener.onError(new AdError(12345, "请联系技术支持"));
            }
        }
    }

    // 激励视频广告的重试逻辑
    private void retryRewardOne(Activity activity, FrameLayout container, int timeout, BannerListener listener) {
        // The timeout value is passed again unchanged, so each attempt is given the same timeout.
        retrying = true;
        loadReward(activity, container, timeout, listener);
    }

    private void retryRewardTwo(Activity activity, FrameLayout container, int timeout, BannerListener listener) {
        retrying = true;
        loadReward(activity, container, timeout, listener);
    }

    private void retryRewardThree(Activity activity, FrameLayout container, int timeout, BannerListener listener) {
        retrying = true;
        loadReward(activity, container, timeout, listener);
    }

    // ====================== Banner 广告：重试递归通知 - 兜底 ======================
    @Override
    public void loadBanner(Activity activity, FrameLayout container, SplashCallback listener) {
        // Goes through each provider's loadSplashWithFallback with a SplashCallback and routes the
        // most codes: every one from 0 to 9 except 3 and 6.
        if (!retrying) retryCount = retries;
        retrying = false;
        if (retryCount > 0) {
            retryCount--;
            switch (platform) {
                case 0:
                    CsjAdProvider.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerTwo(activity, container, listener));
                    break;
                case 1:
                    GdtAdProvider.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerFour(activity, container, listener));
                    break;
                case 2:
                    BaiduAdManager.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerFive(activity, container, listener));
                    break;
                case 4:
                    MintegralAdManager.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerSix(activity, container, listener));
                    break;
                case 5:
                    QysAdapter.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerSeven(activity, container, listener));
                    break;
                case 7:
                    KuaishouAdapter.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerEight(activity, container, listener));
                    break;
                case 8:
                    XunfeiAdapter.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerOne(activity, container, listener));
                    break;
                case 9:
                    FnAdapter.getInstance().loadSplashWithFallback(activity, container, listener, () -> retryBannerThree(activity, container, listener));
                    break;
                default:
                    // Also reached for a negative code or one above 9.
                    if (listener != null) listener.onError(new AdError(18005));
                    break;
            }
        } else {
            if (listener != null) {
                listener.onError(new AdError(12345, "请联系技术支持"));
            }
        }
    }

    // Banner广告的重试逻辑
    private void retryBannerOne(Activity activity, FrameLayout container, SplashCallback listener) {
        // Passes the original container and SplashCallback back, so each attempt uses the same
        // view and reports to the same callback.
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerTwo(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerThree(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerFour(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerFive(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerSix(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerSeven(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    private void retryBannerEight(Activity activity, FrameLayout container, SplashCallback listener) {
        retrying = true;
        loadBanner(activity, container, listener);
    }

    // ====================== 插屏广告：重试递归通知 - 兜底 ======================
    @Override
    public void loadInterstitial(Activity activity, InterstitialListener listener) {
        // Needs only the activity and listener, so a retry carries no view; codes 0, 1, 2 and 7
        // are routed through each provider's loadInterstitialWithFallback.
        if (!retrying) retryCount = retries;
        retrying = false;
        if (retryCount > 0) {
            retryCount--;
            switch (platform) {
                case 0:
                    CsjAdProvider.getInstance().loadInterstitialWithFallback(activity, listener, () -> retryInterstitialOne(activity, listener));
                    break;
                case 1:
                    GdtAdProvider.getInstance().loadInterstitialWithFallback(activity, listener, () -> retryInterstitialTwo(activity, listener));
                    break;
                case 2:
                    BaiduAdManager.getInstance().loadInterstitialWithFallback(activity, listener, () -> retryInterstitialThree(activity, listener));
                    break;
                case 7:
                    KuaishouAdapter.getInstance().loadInterstitialWithFallback(activity, listener, () -> retryInterstitialFour(activity, listener));
                    break;
                default:
                    // With a null listener an unrouted code ends with no report, as in every load
                    // method.
                    if (listener != null) listener.onError(new AdError(18005));
                    break;
            }
        } else {
            if (listener != null) {
                listener.onError(new AdError(12345, "请联系技术支持"));
            }
        }
    }

    // 插屏广告的重试逻辑
    private void retryInterstitialOne(Activity activity, InterstitialListener listener) {
        // All four interstitial helpers set the flag and re-enter with the same activity and
        // listener; which one a case names has no effect on the count.
        retrying = true;
        loadInterstitial(activity, listener);
    }

    private void retryInterstitialTwo(Activity activity, InterstitialListener listener) {
        retrying = true;
        loadInterstitial(activity, listener);
    }

    private void retryInterstitialThree(Activity activity, InterstitialListener listener) {
        retrying = true;
        loadInterstitial(activity, listener);
    }

    private void retryInterstitialFour(Activity activity, InterstitialListener listener) {
        retrying = true;
        loadInterstitial(activity, listener);
    }
}
