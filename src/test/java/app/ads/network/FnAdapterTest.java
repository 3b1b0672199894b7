/*
 * Drives platform 9 end to end. initFn starts SdkInitializer with only platform 9 enabled against
 * the local AdServer and waits for GlobalConfig.isFnInit. Each test then loads an ad through an
 * AdDispatcher whose EventLog records the callbacks. Ad answers come from serveAd in
 * OwnAdTestBase, and idleFor advances main-looper time so that countdowns run out. The debug-mode
 * tests check two things: failed requests are repeated until the dispatcher's count is used up,
 * and with no listener and no fallback nothing is added to the container.
 */
package app.ads.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ads.core.AdDispatcher;
import ads.core.SdkInitializer;
import ads.core.SdkInitializerTest;
import app.ads.manager.OwnAdTestBase;

import com.ads.sdk.EventLog;
import com.ads.sdk.base.GlobalConfig;
import com.talrirex.feiniao.ui.RewardVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The own network (platform 9) reached through SdkInitializer and AdDispatcher. */
public class FnAdapterTest extends OwnAdTestBase {

    private final EventLog log = new EventLog();

    private void initFn(boolean debug) throws Exception {
        // Cleared first so the await below waits for this init, and does not pass on a flag left
        // set by an earlier test.
        GlobalConfig.isFnInit = false;
        // All three ad kinds are switched on in the init answer, so the later loads are allowed.
        server.put("initConfig.json", "{\"screen\":1,\"rewardedVideo\":1,\"tablePlaque\":1}");
        SdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(), "key",
                SdkInitializerTest.config(Collections.singletonList(9), SdkInitializerTest.params(9, "app-1", null)), debug, null);
        await(() -> GlobalConfig.isFnInit);
    }

    @Test
    public void splashThroughTheDispatcherCountsDownToClose() throws Exception {
        initFn(false);
        serveAd("screenAdvertising", "{\"pictureUrls\":[\"" + image("img/s.png") + "\"],\"countdownTime\":2}");
        // A count of 1 as the second argument means a single request for this splash.
        new AdDispatcher(9, 1).loadBanner(host, host.container, log);
        await(() -> log.events.contains("show 9"));
        // countdownTime is 2, so 3 seconds of looper time carry the splash past its countdown and
        // it closes on its own.
        idleFor(3);
        assertEquals("[show 9, close 9]", log.events.toString());
    }

    @Test
    public void rewardVideoThroughTheDispatcherRewardsTheUserOnClose() throws Exception {
        initFn(false);
        serveAd("rewardedVideoAdvertising", "{\"videoUrl\":\"" + server.url("/ad.mp4") + "\",\"countdownTime\":1}");
        // The dispatcher starts RewardVideoActivity on the host. Robolectric only records that
        // start, so the test builds the activity itself from the recorded intent.
        new AdDispatcher(9, 1).loadSplash(host, "user-1", log);
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class, started).setup().get();
        // Two seconds pass the 1 second countdown, so the close view can now be pressed.
        idleFor(2);
        activity.closeView.performClick();
        assertEquals("[show 9, reward true user-1, close 9]", log.events.toString());
    }

    @Test
    public void aFailedAdFallsBackInDebugModeUntilTheBudgetIsSpent() throws Exception {
        // No screenAdvertising answer is put on the server, so every request fails.
        initFn(true);
        // With a count of 2, two screenAdvertising requests go out before error 12345 reaches the
        // log, as the asserts below check.
        new AdDispatcher(9, 2).loadBanner(host, host.container, log);
        await(() -> log.events.contains("error 12345"));
        assertEquals("[error 12345]", log.events.toString());
        assertEquals(2, server.bodies("screenAdvertising").size());
    }

    @Test
    public void aFailedAdInDebugModeWithNeitherListenerNorFallbackIsDropped() {
        // debug mode; before init no ad kind is open, so each load fails at once (3000)
        GlobalConfig.debug = true;
        FnAdapter.getInstance().loadRewardVideoWithFallback(host, "user-1", null, null);
        FnAdapter.getInstance().loadSplashWithFallback(host, host.container, null, null);
        // Reset before the assert so that a failing check cannot leave debug mode on for later
        // tests.
        GlobalConfig.debug = false;
        assertEquals(0, host.container.getChildCount());
    }
}
