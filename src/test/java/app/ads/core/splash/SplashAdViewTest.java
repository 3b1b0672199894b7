/*
 * Shows a splash through showSplash and checks its image, default icon, action label and
 * countdown, plus the reports sent. A second test checks that a click opens the deep link and that
 * skip stops the countdown.
 */
package app.ads.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ResDrawables;
import app.ads.ResIds;
import app.ads.manager.OwnAdTestBase;

import org.junit.Test;

public class SplashAdViewTest extends OwnAdTestBase {

    @Test
    public void splashShowsTheAdAndCountsDownToClose() throws Exception {
        View root = showSplash(",\"actionType\":2,\"deepLink\":\"demo://open\"");

        ImageView image = root.findViewById(ResIds.logoView);
        await(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        ImageView icon = root.findViewById(ResIds.ivAd);
        // No icon is served, so the default icon drawable is expected.
        assertEquals(ResDrawables.defaultIcon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("跳转第三方链接", ((TextView) root.findViewById(ResIds.tvDownloadApp)).getText().toString());
        TextView countdown = root.findViewById(ResIds.tvProgress);
        // Counts from the served countdownTime of 3: one second later it reads 2, and three more
        // seconds give progress 2, progress 1, close and a hidden label.
        assertEquals("3", countdown.getText().toString());

        idleFor(1);
        assertEquals("2", countdown.getText().toString());
        idleFor(3);
        assertEquals("[init, show, progress 2, progress 1, close]", events.toString());
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(received("reportSceneEvent", "\"trackingId\":\"t-1\""));
        assertTrue(received("reportClickEvent", "\"trackingTag\":7"));
        assertTrue(received("reportIncident", "\"step\":4"));
    }

    @Test
    public void aClickOpensTheDeepLinkAndSkipStopsTheCountdown() throws Exception {
        View root = showSplash(",\"actionType\":3,\"deepLink\":\"demo://open\"");

        // With actionType 3, a lone ACTION_UP on the click area is expected to open the deep link
        // as an ACTION_VIEW intent.
        touch(root.findViewById(ResIds.rlSkipApp), MotionEvent.ACTION_UP);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("demo://open", opened.getDataString());

        root.findViewById(ResIds.tvSkipApp).performClick();
        // Five seconds outlast the countdown of 3, so the lack of progress or close events after
        // skip shows the countdown stopped.
        idleFor(5);
        assertEquals("[init, show, click, skip]", events.toString());
    }
}
