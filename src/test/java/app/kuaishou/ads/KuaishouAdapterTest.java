/*
 * Runs the adapter on AdapterTestBase's activity and container, using app id ks-app and slot ids
 * 7001 to 7003, with callbacks recorded in the EventLog. Full-screen formats are found as the top
 * child of the activity's content, clicked, then timed out with passSeconds; every event carries
 * type 7. One test checks that a failed load runs only the fallback in debug mode and otherwise
 * reports 67890. Another checks that a slot id which is not a number throws before any callback.
 */
package app.kuaishou.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ads.sdk.AdapterTestBase;

import org.junit.Before;
import org.junit.Test;

public class KuaishouAdapterTest extends AdapterTestBase {
    private final KuaishouAdapter ks = KuaishouAdapter.getInstance();

    @Before
    public void setUp() {
        params.appId = "ks-app";
        params.splashIds = asList("7001");
        params.interstitialIds = asList("7002");
        params.rewardIds = asList("7003");
        // Each test starts from a normal, non-debug init; tests that change params call init
        // again.
        init(ks, false);
    }

    @Test
    public void rewardVideoShowsOverTheActivityAndRewardsTheUserWhenPlayed() {
        ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        overlay().performClick();
        passSeconds(5);

        assertEquals(asList("show 7", "click 7", "reward true user-1", "close 7"), log.events);
    }

    @Test
    public void splashViewIsPlacedInTheContainerAndEndsWhenItsTimeIsUp() {
        ks.loadSplashWithFallback(activity, container, log, log.fallback);
        assertEquals(1, container.getChildCount());
        // Zero seconds runs only the tasks already due, so the splash has shown before it is
        // clicked.
        passSeconds(0);
        container.getChildAt(0).performClick();
        passSeconds(5);

        assertEquals(asList("show 7", "click 7", "close 7"), log.events);
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        ks.loadInterstitialWithFallback(activity, log, log.fallback);
        overlay().performClick();
        passSeconds(5);

        assertEquals(asList("show 7", "click 7", "close 7"), log.events);
    }

    @Test
    public void anAdThatCannotBeShownIsReportedAs67890AndFallsBackOnlyInDebugMode() {
        // Without an app id the ad cannot be shown. In debug mode only the fallback runs and no
        // error is logged.
        params.appId = null;
        init(ks, true);
        ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        assertEquals(asList("fallback"), log.events);

        log.events.clear();
        init(ks, false);
        ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        ks.loadRewardVideoWithFallback(activity, "user-1", null, log.fallback); // no listener to tell
        // Only one error is logged. The second load had no listener, and outside debug mode the
        // fallback did not run.
        assertEquals(asList("error 67890"), log.events);
    }

    @Test
    public void aNonNumericSlotIdFailsBeforeAnyRequest() {
        params.rewardIds = asList("reward-slot");

        // The id is parsed as a number when the load starts, so the exception escapes the call
        // itself and nothing is logged.
        assertThrows(NumberFormatException.class, () -> ks.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback));
        assertTrue(log.events.isEmpty());
    }
}
