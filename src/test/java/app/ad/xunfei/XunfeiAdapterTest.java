/*
 * Loads splash and banner ads through the XunfeiAdapter singleton and checks the event strings
 * that the AdapterTestBase log records, each carrying 8. setUp fills the app id, process name,
 * splash and banner ids, and initialises with debug off before each test.
 */
package app.ad.xunfei;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.ads.sdk.AdapterTestBase;
import com.shu.priory.IFLYBannerAd;

import org.junit.Before;
import org.junit.Test;

public class XunfeiAdapterTest extends AdapterTestBase {
    private final XunfeiAdapter xf = XunfeiAdapter.getInstance();

    @Before
    public void setUp() {
        params.appId = "xf-app";
        params.processName = "com.example.host";
        params.splashIds = asList("xs");
        params.bannerIds = asList("xb");
        init(xf, false);
    }

    @Test
    public void splashShowsInTheContainerForItsCountdown() {
        xf.loadSplashWithFallback(activity, container, log, log.fallback);
        container.getChildAt(0).performClick();
        // Five seconds are expected to outlast the splash countdown, which ends in close.
        passSeconds(5);

        assertEquals(asList("show 8", "click 8", "close 8"), log.events);
    }

    @Test
    public void bannerShowsInTheContainer() {
        xf.loadBannerWithFallback(activity, container, 3000, log, log.fallback);
        IFLYBannerAd banner = (IFLYBannerAd) container.getChildAt(0);
        banner.performClick();
        banner.close();

        assertEquals(asList("show 8", "click 8", "close 8"), log.events);
    }

    @Test
    public void bannerWithoutBannerIdsIsReportedNotFallenBack() {
        // Changed after init has run on the same params object; the load is expected to report
        // error 67890 and never call the fallback.
        params.bannerIds = null;
        xf.loadBannerWithFallback(activity, container, 3000, log, log.fallback);

        assertEquals(asList("error 67890"), log.events);
    }
}
