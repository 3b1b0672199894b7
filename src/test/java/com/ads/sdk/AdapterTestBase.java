/*
 * Base for platform adapter tests. Before each test it builds a live Activity whose whole content
 * is a FrameLayout container. It keeps an EventLog and an AdInitParams that the subclass fills in
 * before calling init. passSeconds moves the main looper's clock so that ad countdowns and
 * timeouts fire, and overlay finds what a full-screen ad placed on top.
 */
package com.ads.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.sdk.base.AdPlatform;
import com.ads.sdk.model.AdConfig;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A host activity whose content is the ad container, the listener, and the platform's params. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {
    protected final EventLog log = new EventLog();
    /**
     * Read by initSdk when init is called, so tests set its fields first.
     */
    protected final AdConfig.AdInitParams params = new AdConfig.AdInitParams();
    protected Activity activity;
    protected FrameLayout container;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    protected void init(AdPlatform platform, boolean debug) {
        // Passes the application rather than the activity; ads are later loaded against the
        // activity field.
        platform.initSdk(RuntimeEnvironment.getApplication(), params, debug);
    }

    protected static void passSeconds(int seconds) {
        // idleFor runs every task falling due within the span, delayed ones included; zero runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The view a full-screen ad put over the activity's content (the container when there is none). */
    protected View overlay() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }
}
