package ads.adapter.qys;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ads.sdk.listener.EventLog;
import com.ads.sdk.model.AdConfig;
import com.quys.libs.open.QYBannerAd;
import com.quys.libs.open.QYNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QysAdapterTest {
    private final QysAdapter qys = QysAdapter.getInstance();
    private final EventLog log = new EventLog();
    private final AdConfig.AdInitParams params = new AdConfig.AdInitParams();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        params.appId = "qys-app";
        params.splashIds = asList("qs");
        params.interstitialIds = asList("qi");
        params.rewardIds = asList("qr");
        params.feedIds = asList("qf");
        params.bannerIds = asList("qb");
        qys.initSdk(RuntimeEnvironment.getApplication(), params, false);
    }

    private void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void rewardVideoShowsOverTheActivityAndRewardsTheUserWhenPlayed() {
        qys.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        EventLog.overlay(activity).performClick();
        passSeconds(5);

        assertEquals(asList("show 5", "click 5", "reward true user-1", "close 5"), log.events);
        assertEquals(container, EventLog.overlay(activity));
    }

    @Test
    public void splashShowsInTheContainerUntilDismissed() {
        qys.loadSplashWithFallback(activity, container, log, log.fallback);
        container.getChildAt(0).performClick();
        passSeconds(5);

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void feedIsRenderedIntoTheContainerAndEmptiesItOnClose() {
        qys.loadFeedWithFallback(activity, container, 300, 200, log, log.fallback);
        container.getChildAt(0).performClick();
        ((QYNativeAd) log.ad).close();

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        qys.loadInterstitialWithFallback(activity, log, log.fallback);
        EventLog.overlay(activity).performClick();
        passSeconds(5);

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
        assertEquals(container, EventLog.overlay(activity));
    }

    @Test
    public void bannerShowsInTheContainer() {
        qys.loadBannerWithFallback(activity, container, 320, log, log.fallback);
        container.getChildAt(0).performClick();
        ((QYBannerAd) log.ad).close();

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
    }

    @Test
    public void bannerWithoutBannerIdsIsReportedNotFallenBack() {
        params.bannerIds = null;
        qys.loadBannerWithFallback(activity, container, 320, log, log.fallback);

        assertEquals(asList("error 67890"), log.events);
    }
}
