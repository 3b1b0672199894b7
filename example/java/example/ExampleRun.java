/*
 * Drives the example app in a Robolectric test. It starts the stub ad server over example/ads and
 * builds HostActivity. It then keeps giving other threads time, advancing the main looper and
 * building each activity the host starts, and finally stops the server.
 */
package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import stub.adserver.AdServer;

/**
 * Runs the example under Robolectric, which plays the device here: the ad server stand-in holds
 * the ads of example/ads, the host's activity is started, the main thread runs for ten seconds of
 * ad time, and each activity the SDK starts is started too.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        AdServer server = new AdServer(new File("example/ads"));
        server.useAsProxy();
        Activity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // 100 rounds of 100 ms looper time each. The 20 ms real sleep lets other threads post
        // their results before each idle.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // Pops at most one started intent per round, and sees only those started from host;
            // activities started by the ones built here are not picked up.
            Intent started = shadowOf(host).getNextStartedActivity();
            if (started != null) {
                // The component must be explicit, since its class name is loaded by reflection;
                // the activity gets the started intent as its own and is taken through setup.
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
            }
        }
        server.stop();
    }
}
