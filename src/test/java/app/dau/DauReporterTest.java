/*
 * Checks two reporters that post to the local AdServer. DauReporter sends a daily-active report at
 * most once per calendar day, judged by the stored keyDauTime. AdMaterialReporter posts bodies
 * that carry an id, a kind and a variant. Before each test, setUp routes the SDK's requests
 * through the server, answers both endpoints with code 2000 and initializes SdkInitializer for
 * platform 0.
 */
package app.dau;

import static app.net.HttpClientTest.idleUntil;
import static org.junit.Assert.assertEquals;

import ads.core.SdkInitializer;
import ads.core.SdkInitializerTest;
import app.util.PrefStore;

import com.ads.sdk.model.AdConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stub.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class DauReporterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        server = new AdServer(folder.getRoot());
        server.useAsProxy();
        server.put("reportDau.json", "{\"code\":2000}");
        server.put("reportMaterial.json", "{\"code\":2000}");
        AdConfig config = SdkInitializerTest.config(Collections.singletonList(0), SdkInitializerTest.params(0, "app", null));
        SdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(), "key", config, false, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportDauSendsOnceACalendarDay() throws Exception {
        DauReporter.getInstance().reportDau("{\"user\":\"u1\"}");
        // keyDauTime turns non-zero once the first report has been recorded; from then on a second
        // call on the same day must send nothing.
        idleUntil(() -> PrefStore.getInstance().getLong("keyDauTime") != 0);
        DauReporter.getInstance().reportDau("{\"user\":\"u1\"}");
        // A skipped call produces no event to wait for, so a fixed pause gives any wrongly sent
        // request time to arrive before the check.
        Thread.sleep(200);
        assertEquals(Collections.singletonList("{\"user\":\"u1\"}"), server.bodies("reportDau"));

        // Moving the stored time a full 24 hours back always puts it on an earlier calendar day,
        // so the next call must send again.
        PrefStore.getInstance().putLong("keyDauTime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        DauReporter.getInstance().reportDau("{\"user\":\"u1\"}");
        idleUntil(() -> server.bodies("reportDau").size() == 2);
        assertEquals(2, server.bodies("reportDau").size());
    }

    @Test
    public void materialReportsCarryTheirKindAndVariant() throws Exception {
        // Expected to post a body with id 7, kind 4 and variant 2, as the asserts below read it.
        AdMaterialReporter.getInstance().loadKind4Variant2(7);
        idleUntil(() -> server.bodies("reportMaterial").size() == 1);
        JSONObject body = new JSONObject(server.bodies("reportMaterial").get(0));
        assertEquals(7, body.getInt("id"));
        assertEquals(4, body.getInt("kind"));
        assertEquals(2, body.getInt("variant"));
    }
}
