/*
 * Drives the qys adapter through each public load*WithFallback, using the test base's activity,
 * container and event log, and checks the exact order of recorded events. Before each test, setUp
 * gives every ad kind one id and initializes with debug off. The last test clears bannerIds after
 * init and before loading.
 */
package ads.adapter.qys;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ads.sdk.AdapterTestBase;
import com.quys.libs.open.QYBannerAd;
import com.quys.libs.open.QYNativeAd;

import org.junit.Before;
import org.junit.Test;

public class QysAdapterTest extends AdapterTestBase {
    private final QysAdapter qys = QysAdapter.getInstance();

    @Before
    public void setUp() {
        params.appId = "qys-app";
        params.splashIds = asList("qs");
        params.interstitialIds = asList("qi");
        params.rewardIds = asList("qr");
        params.feedIds = asList("qf");
        params.bannerIds = asList("qb");
        init(qys, false);
    }

    @Test
    public void rewardVideoShowsOverTheActivityAndRewardsTheUserWhenPlayed() {
        // The second argument fills the rewardId parameter, and the expected reward event carries
        // this same value back as the user id.
        qys.loadRewardVideoWithFallback(activity, "user-1", log, log.fallback);
        overlay().performClick();
        // The reward and close events are expected only after these five seconds pass.
        passSeconds(5);

        assertEquals(asList("show 5", "click 5", "reward true user-1", "close 5"), log.events);
    }

    @Test
    public void splashShowsInTheContainerUntilDismissed() {
        qys.loadSplashWithFallback(activity, container, log, log.fallback);
        container.getChildAt(0).performClick();
        passSeconds(5);

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
    }

    @Test
    public void feedIsRenderedIntoTheContainer() {
        qys.loadFeedWithFallback(activity, container, 300, 200, log, log.fallback);
        container.getChildAt(0).performClick();
        ((QYNativeAd) log.ad).close();

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
    }

    @Test
    public void aFeedAdAnsweredAfterTheNextLoadShowsItself() {
        qys.loadFeedWithFallback(activity, container, 300, 200, log, log.fallback);
        QYNativeAd first = (QYNativeAd) log.ad;
        qys.loadFeedWithFallback(activity, container, 300, 200, log, log.fallback);
        // Even when the first ad answers after the second load, it must end up as the reported ad.
        first.loadAd(container); // the first ad's answer comes in after the second load

        assertSame(first, log.ad);
    }

    @Test
    public void interstitialShowsOverTheActivity() {
        qys.loadInterstitialWithFallback(activity, log, log.fallback);
        overlay().performClick();
        passSeconds(5);

        assertEquals(asList("show 5", "click 5", "close 5"), log.events);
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
        // With no banner ids, the only expected event is an error with code 67890, and nothing
        // else is logged.
        params.bannerIds = null;
        qys.loadBannerWithFallback(activity, container, 320, log, log.fallback);

        assertEquals(asList("error 67890"), log.events);
    }
}
