package app.kuaishou.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ads.sdk.listener.EventLog;
import com.ads.sdk.model.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KuaishouAdapterTest {
    private final KuaishouAdapter ks = KuaishouAdapter.getInstance();
    private final EventLog log = new EventLog();
    private final AdConfig.AdInitParams params = new AdConfig.AdInitParams();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        params.appId = "ks-app";
        params.splashIds = asList("7001");
        params.interstitialIds = asList("7002");
        params.rewardIds = asList("7003");
        init(false);
    }

    private void init(boolean debug) {
        ks.initSdk(RuntimeEnvironment.getApplication(), params, debug);
    }

    private void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void rewardVideoShowsOverTheActivityAndRewardsTheUserWhenPlayed() {
        ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        EventLog.overlay(activity).performClick();
        passSeconds(5);

        assertEquals(asList("show 7", "click 7", "reward true user-1", "close 7"), log.events);
        assertEquals(container, EventLog.overlay(activity));
    }

    @Test
    public void splashViewIsPlacedInTheContainerAndEndsWhenItsTimeIsUp() {
        ks.loadSplashWithFallback(activity, container, log, log.fallback);
        assertEquals(1, container.getChildCount());
        passSeconds(0);
        container.getChildAt(0).performClick();
        passSeconds(5);

        assertEquals(asList("show 7", "click 7", "close 7"), log.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        ks.loadInterstitialWithFallback(activity, log, log.fallback);
        EventLog.overlay(activity).performClick();
        passSeconds(5);

        assertEquals(asList("show 7", "click 7", "close 7"), log.events);
    }

    @Test
    public void anAdThatCannotBeShownIsReportedAs67890AndFallsBackOnlyInDebugMode() {
        params.appId = null;
        init(true);
        ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        assertEquals(asList("fallback"), log.events);

        log.events.clear();
        init(false);
        ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        assertEquals(asList("error 67890"), log.events);
    }

    @Test
    public void aNonNumericSlotIdFailsBeforeAnyRequest() {
        params.rewardIds = asList("reward-slot");

        assertThrows(NumberFormatException.class, () -> ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback));
        assertTrue(log.events.isEmpty());
    }
}
