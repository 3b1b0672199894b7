/*
 * Loads each ad kind through CsjAdProvider and GdtAdProvider in turn and checks where the ad view
 * lands and the show, click, close and reward events. A single Recorder implementing every
 * listener interface records them. Each provider is a singleton that init re-initialises, so the
 * params and debug flag of the latest init hold for the loads that follow. Events go into one
 * shared list and the helpers read its last entry, so each check must run right after the action
 * that should cause it.
 */
package ads.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.listener.RewardListener;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.wrapper.BannerAdWrapper;
import com.ads.sdk.wrapper.FeedAdWrapper;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.gdt.adapter.GdtAdProvider;
import app.ads.csj.CsjAdProvider;

/** The CSJ (0) and GDT (1) adapters, loaded through load*WithFallback as AdDispatcher calls them. */
@RunWith(RobolectricTestRunner.class)
public class PlatformAdapterTest {
    /**
     * Shared by the Recorder and the fallback runnable, so one ordered list shows whether a load
     * reported an error or fell back.
     */
    private final List<String> events = new ArrayList<>();
    private final Runnable fallback = () -> events.add("fallback");
    private final Recorder listener = new Recorder();
    private Activity activity;
    private FrameLayout container;

    /**
     * Maps every callback to a short string; the overloaded onShow forms all record "show" so
     * checks need not know which ad kind fired, and onError keeps both code and message.
     */
    private class Recorder implements SplashCallback, RewardListener, InterstitialListener, BannerListener, FeedListener {
        public void onShow(int type) { events.add("show"); }
        public void onShow(int type, InterstitialAdWrapper ad) { events.add("show"); }
        public void onShow(int type, BannerAdWrapper ad) { events.add("show"); }
        public void onShow(int type, FeedAdWrapper ad) { events.add("show"); }
        public void onClick(int type) { events.add("click"); }
        public void onClose(int type) { events.add("close"); }
        public void onSkip() { events.add("skip"); }
        public void onTimeout() { events.add("timeout"); }
        public void onReward(boolean verified, String userId) { events.add("reward " + verified + " " + userId); }
        public void onError(AdError error) { events.add("error " + error.code + " " + error.message); }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container is placed in android.R.id.content, so a full-screen ad added there becomes
        // that view's second child, as fullScreenAd expects.
        activity.setContentView(container);
    }

    private AdPlatform init(AdPlatform platform, String appId, String unitId, boolean debug) {
        AdConfig.AdInitParams params = new AdConfig.AdInitParams();
        params.appId = appId;
        List<String> ids = unitId == null ? null : Collections.singletonList(unitId);
        // One list serves every ad kind, so any load method finds a unit id; a null unitId sets
        // every list to null, which the failure test uses to leave the unit id out.
        params.splashIds = params.interstitialIds = params.rewardIds = params.feedIds = params.bannerIds = ids;
        platform.initSdk(activity.getApplication(), params, debug);
        return platform;
    }

    private List<AdPlatform> platforms() {
        // Re-initialises both singletons with a valid app and unit id and debug off, so each test
        // starts from working platforms whatever an earlier init set.
        return Arrays.asList(init(CsjAdProvider.getInstance(), "app", "unit", false),
                init(GdtAdProvider.getInstance(), "app", "unit", false));
    }

    private String last() {
        // Throws IndexOutOfBoundsException on an empty list, so a load that reported nothing fails
        // the check instead of passing.
        return events.get(events.size() - 1);
    }

    /** The ad on screen was heard shown, and a click on it is heard as the ad's click. */
    private void shownAndClicked(View ad) {
        shadowOf(getMainLooper()).idle();
        assertEquals("show", last());
        ad.performClick();
        assertEquals("click", last());
    }

    /** A click on its close button is heard as the close. */
    private void closed(View ad) {
        ((ViewGroup) ad).getChildAt(0).performClick();
        assertEquals("close", last());
    }

    private View fullScreenAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly two children: the container first, then the one full-screen ad at index 1.
        assertEquals(2, content.getChildCount());
        return content.getChildAt(1);
    }

    @Test
    public void splashLandsInTheContainerAndClosesWhenItsTimeIsOver() {
        for (AdPlatform platform : platforms()) {
            // Clearing first keeps getChildAt(0) pointing at this platform's splash rather than
            // the previous platform's.
            container.removeAllViews();
            platform.loadSplashWithFallback(activity, container, listener, fallback);
            shownAndClicked(container.getChildAt(0));
            // Five seconds of looper time are expected to cover the splash's own timer, which ends
            // in close.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals("close", last());
        }
    }

    @Test
    public void bannerLandsInTheContainer() {
        for (AdPlatform platform : platforms()) {
            platform.loadBannerWithFallback(activity, container, 320, listener, fallback);
            View ad = container.getChildAt(0);
            shownAndClicked(ad);
            closed(ad);
        }
    }

    @Test
    public void feedLandsInTheContainer() {
        for (AdPlatform platform : platforms()) {
            platform.loadFeedWithFallback(activity, container, 320, 200, listener, fallback);
            View ad = container.getChildAt(0);
            shownAndClicked(ad);
            closed(ad);
        }
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        for (AdPlatform platform : platforms()) {
            platform.loadInterstitialWithFallback(activity, listener, fallback);
            View ad = fullScreenAd();
            shownAndClicked(ad);
            closed(ad);
        }
    }

    @Test
    public void rewardVideoShowsOverTheActivityAndRewardsTheUserIdOnClose() {
        for (AdPlatform platform : platforms()) {
            platform.loadRewardVideoWithFallback(activity, "user-1", listener, fallback);
            View ad = fullScreenAd();
            shownAndClicked(ad);
            closed(ad);
            // The reward is expected just before the close, marked verified and carrying the user
            // id passed to the load.
            assertEquals("reward true user-1", events.get(events.size() - 2));
        }
    }

    @Test
    public void aFailedLoadFallsBackInDebugModeElseByTheMappedType() {
        // Uses the singletons directly because each step below re-initialises them with its own
        // params.
        for (AdPlatform platform : Arrays.asList(CsjAdProvider.getInstance(), GdtAdProvider.getInstance())) {
            events.clear();
            // debug: a fallback is taken whatever the code; without one the raw code is reported
            init(platform, null, "unit", true).loadSplashWithFallback(activity, container, listener, fallback);
            // With a null fallback in debug mode, the error keeps its raw code and a null message,
            // recorded as "error 20002 null".
            init(platform, "app", null, true).loadSplashWithFallback(activity, container, listener, null);
            // no app id maps to type 1: reported even with a fallback; no unit id to type 0: falls back
            init(platform, null, "unit", false).loadSplashWithFallback(activity, container, listener, fallback);
            init(platform, "app", null, false).loadSplashWithFallback(activity, container, listener, fallback);
            // The same missing unit id without a fallback is reported, this time with its mapped
            // message.
            init(platform, "app", null, false).loadSplashWithFallback(activity, container, listener, null);
            assertEquals(Arrays.asList("fallback", "error 20002 null", "error 10002 应用id无效", "fallback",
                    "error 20002 广告位id无效"), events);
            // No failed load may leave a view in the container.
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void aFailedCsjBannerOrFeedWithNeitherListenerNorFallbackIsDropped() {
        // Debug on and no app id make the loads fail; with null listener and null fallback nothing
        // may be added, and the test would also fail on any exception thrown.
        AdPlatform csj = init(CsjAdProvider.getInstance(), null, "unit", true);
        csj.loadBannerWithFallback(activity, container, 320, null, null);
        csj.loadFeedWithFallback(activity, container, 320, 200, null, null);
        assertEquals(0, container.getChildCount());
    }
}
