package app.ad.xunfei;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ads.sdk.listener.EventLog;
import com.ads.sdk.model.AdConfig;
import com.shu.priory.IFLYBannerAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class XunfeiAdapterTest {
    private final XunfeiAdapter xf = XunfeiAdapter.getInstance();
    private final EventLog log = new EventLog();
    private final AdConfig.AdInitParams params = new AdConfig.AdInitParams();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        params.appId = "xf-app";
        params.processName = "com.example.host";
        params.splashIds = asList("xs");
        params.bannerIds = asList("xb");
        xf.initSdk(RuntimeEnvironment.getApplication(), params, false);
    }

    @Test
    public void splashShowsInTheContainerForItsCountdown() {
        xf.loadSplashWithFallback(activity, container, log, log.fallback);
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(asList("show 8", "click 8", "close 8"), log.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerShowsInTheContainer() {
        xf.loadBannerWithFallback(activity, container, 3000, log, log.fallback);
        IFLYBannerAd banner = (IFLYBannerAd) container.getChildAt(0);
        banner.performClick();
        banner.close();

        assertEquals(asList("show 8", "click 8", "close 8"), log.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerWithoutBannerIdsIsReportedNotFallenBack() {
        params.bannerIds = null;
        xf.loadBannerWithFallback(activity, container, 3000, log, log.fallback);

        assertEquals(asList("error 67890"), log.events);
    }
}
