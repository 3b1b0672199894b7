/*
 * Checks HttpManager's client against the local AdServer acting as proxy. postMap sends its map as
 * a JSON body over a secure request to a path under /boot/sdk/advertising/. It hands the answer
 * text to onSuccess on the main thread, while a non-200 status reaches onError as an ErrorMessage
 * with code 1000 and the status as its message. The class also holds idleUntil, which the other
 * tests import to wait for callbacks the SDK posts to the main looper.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.manager.ErrorMessage;
import app.sdk.callback.LoadCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AdServer server;

    @Before
    public void startServer() throws Exception {
        server = new AdServer(folder.getRoot());
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (where the SDK's callbacks arrive) until done holds, 5 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms each make the limit. When time is up it returns without failing, so
        // callers follow it with their own assert.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Runs the tasks that background work has posted so far, then sleeps to let that work
            // go on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void postMapSendsTheMapAsJsonAndAnswersOnTheMainThread() throws Exception {
        // The answer file is named after the endpoint given to postMap.
        server.put("plaqueAdvertising.json", "{\"code\":200}");
        AtomicReference<Object> result = new AtomicReference<>();
        Map<String, Object> params = new HashMap<>();
        params.put("appId", "app-1");
        params.put("facilityId", "dev-9");

        HttpManager.getClient().postMap("plaqueAdvertising", params, callback(result));
        idleUntil(() -> result.get() != null);

        assertEquals("{\"code\":200}", result.get());
        JSONObject sent = new JSONObject(server.bodies("plaqueAdvertising").get(0));
        assertEquals("app-1", sent.getString("appId"));
        assertEquals("dev-9", sent.getString("facilityId"));
        assertEquals("/boot/sdk/advertising/plaqueAdvertising", server.requests.get(0).path);
        assertTrue(server.requests.get(0).secure);
    }

    @Test
    public void aNon200AnswerGives1000WithTheStatus() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();

        // No file is put for this endpoint, so the server answers 404.
        HttpManager.getClient().postMap("missing", new HashMap<>(), callback(result));
        idleUntil(() -> result.get() != null);

        assertTrue(result.get() instanceof ErrorMessage);
        assertEquals(1000, ((ErrorMessage) result.get()).errorCode);
        assertEquals("404", ((ErrorMessage) result.get()).message);
    }

    /**
     * Stores either the answer text or the ErrorMessage in result, which the tests poll until it
     * is set.
     */
    private static LoadCallback callback(AtomicReference<Object> result) {
        return new LoadCallback() {
            @Override
            public void onSuccess(String data) {
                // If the answer arrived on another thread, this assert throws before result is
                // set, and the test's later checks fail.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                result.set(data);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                result.set(errorMessage);
            }
        };
    }
}
