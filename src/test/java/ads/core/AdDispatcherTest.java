/*
 * Drives AdDispatcher against a Robolectric activity and checks what an EventLog hears, with
 * CsjAdProvider initialised first so that platform 0 has parameters. The EventLog is both the
 * listener handed to each load and the holder of the recorded strings, so assertions read its list
 * directly.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.sdk.EventLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.ads.csj.CsjAdProvider;

@RunWith(RobolectricTestRunner.class)
public class AdDispatcherTest {
    private final EventLog log = new EventLog();
    /**
     * Holds the same list object as the log, so it shows every event the dispatcher reports
     * through log.
     */
    private final List<String> events = log.events;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void initCsj(String unitId, boolean debug) {
        // Reuses SdkInitializerTest.params for platform 0 and app id "app", then overrides only
        // the interstitial ids; a null unitId leaves that list null, which the failing-platform
        // test relies on.
        com.ads.sdk.model.AdConfig.AdInitParams params = SdkInitializerTest.params(0, "app", null);
        params.interstitialIds = unitId == null ? null : Collections.singletonList(unitId);
        CsjAdProvider.getInstance().initSdk(activity.getApplication(), params, debug);
    }

    @Test
    public void loadsThroughTheChosenPlatform() {
        initCsj("unit", false);
        new AdDispatcher(0, 3).loadInterstitial(activity, log);
        // Idling the main looper lets posted work run before the recorded events are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("show 0"), events);
    }

    @Test
    public void aFailingPlatformSpendsTheRetryBudgetUntil12345() {
        initCsj(null, true);
        AdDispatcher dispatcher = new AdDispatcher(0, 3);
        dispatcher.loadInterstitial(activity, log);
        // With no interstitial ids and debug on, the load is expected to end in exactly one error
        // and no show.
        assertEquals(Collections.singletonList("error 12345"), events);
        // a later load of the instance starts with the whole budget again: the feed is served
        FrameLayout container = new FrameLayout(activity);
        dispatcher.loadFeed(activity, container, 320, 200, log);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aPlatformWithoutACaseReports18005() {
        // Platform 7 is one the dispatcher has no case for, so the feed load is expected to report
        // rather than add a view.
        new AdDispatcher(7, 3).loadFeed(activity, new FrameLayout(activity), 320, 200, log);
        assertEquals(Collections.singletonList("error 18005"), events);
    }
}
