/*
 * Gives the AdManager tests a local AdServer, a started host activity, and a Recorder that turns
 * listener callbacks into strings in the shared events list. Before each test the AdConfig flags
 * are reset, the server starts on a fresh temporary folder and is set as proxy, and the host
 * activity is built; after each test the server stops. Tests then call init, serveAd and
 * showSplash, and use await, idleFor and received to let network answers and looper timers settle
 * before asserting.
 */
package app.ads.manager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.core.AdConfig;
import app.ads.manager.listener.FnFullListener;
import app.ads.manager.listener.InitListener;
import app.ads.manager.listener.PopupAdListener;
import app.net.HttpManager;

import com.talrirex.feiniao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.adserver.AdServer;

/** Starts the ad server stand-in and a host app's activity; records what a listener hears. */
@RunWith(RobolectricTestRunner.class)
public abstract class OwnAdTestBase {

    /** A host app's screen: an AppCompat activity holding a container for the splash. */
    public static class HostActivity extends AppCompatActivity {
        /**
         * Public so tests can pass it to showSplashAd; it is created in onCreate, so it exists
         * only after the controller's setup.
         */
        public FrameLayout container;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
            // theme when it is created.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            setContentView(container);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public AdServer server;
    public ActivityController<HostActivity> hostController;
    public HostActivity host;
    /** The listener events heard, e.g. "show", "progress 2", "error 3000". */
    public final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The flags are static and outlive a test; resetting them makes every test start
        // uninitialised, which AdLoadErrorTest relies on.
        AdConfig.initialized = AdConfig.plaqueEnabled = AdConfig.splashEnabled = AdConfig.rewardEnabled = false;
        server = new AdServer(folder.newFolder());
        server.useAsProxy();
        HttpManager.getClient();
        // setup takes the activity through create, start and resume, so host.container exists when
        // a test begins.
        hostController = Robolectric.buildActivity(HostActivity.class).setup();
        host = hostController.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Inits the SDK against a config that opens every ad kind. */
    public void init() throws Exception {
        init("{\"screen\":1,\"rewardedVideo\":1,\"tablePlaque\":1}");
    }

    /** Inits the SDK against the given config answer (none: the server answers 404). */
    public void init(String config) throws Exception {
        // A null config writes nothing, so whatever file the server already holds, or none,
        // answers the request.
        if (config != null) server.put("initConfig.json", config);
        AdManager.getInstance().initSdk(RuntimeEnvironment.getApplication(), "app-1", new InitListener() {
            @Override
            public void onSuccess() {
                events.add("init");
            }

            @Override
            public void onFail(ErrorMessage error) {
                events.add("error " + error.errorCode);
            }
        });
        // Waits for either callback; if none comes within await's limit it returns anyway, and the
        // caller's assertions fail on the list.
        await(() -> !events.isEmpty());
    }

    /** Serves the ad answer for name: code 200 and the given data object. */
    public void serveAd(String name, String data) throws Exception {
        // data is inserted as raw text, so it must be a JSON object; the answer is stored as name
        // plus ".json".
        server.put(name + ".json", "{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}");
    }

    /** Inits, then shows a splash (countdown 3, tracking t-1/7) of the given further data. */
    public View showSplash(String moreData) throws Exception {
        init();
        // moreData is spliced in before the closing brace and must begin with a comma; uuid t-1
        // and type 7 are what the reports are checked for as trackingId and trackingTag.
        serveAd("screenAdvertising", "{\"pictureUrls\":[\"" + image("img/splash.png") + "\"],\"countdownTime\":3,"
                + "\"uuid\":\"t-1\",\"type\":7" + moreData + "}");
        AdManager.getInstance().showSplashAd(host, host.container, new Recorder());
        await(() -> events.contains("show"));
        // The splash is expected as the container's first child.
        return host.container.getChildAt(0);
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms sleep, about five seconds of real time, stopping
        // as soon as the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs work posted by the final round, or after the limit, so the caller can
        // assert instead of waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves a small PNG at path and returns its URL. */
    public String image(String path) throws Exception {
        // Every image is the app's default icon PNG, read by a path relative to the directory the
        // tests run in.
        server.put(path, Files.readAllBytes(Paths.get("src/main/res/drawable/ad_default_icon.png")));
        return server.url("/" + path);
    }

    public static void idleFor(int seconds) {
        // Advances the main looper's clock, running any timers due in that span without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void touch(View view, int action) {
        // One event at (1,1) with down time and event time 0; callers send ACTION_UP on its own.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /** Whether the server received report with a body holding part (waits for it a while). */
    public boolean received(String report, String part) throws InterruptedException {
        // Waits as await does, then checks once more, so false means no matching body arrived
        // within the wait.
        await(() -> has(report, part));
        return has(report, part);
    }

    private boolean has(String report, String part) {
        // Matches by substring, so a part such as "\"planId\"" only checks that the field is
        // present.
        for (String body : server.bodies(report)) {
            if (body.contains(part)) return true;
        }
        return false;
    }

    /** Records every event of the splash, reward and popup listeners into events. */
    public class Recorder implements FnFullListener, PopupAdListener {
        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onClick() {
            events.add("click");
        }

        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onProgress(long secondsLeft) {
            events.add("progress " + secondsLeft);
        }

        @Override
        public void onSkip() {
            events.add("skip");
        }

        @Override
        public void onError(ErrorMessage error) {
            events.add("error " + error.errorCode);
        }
    }
}
