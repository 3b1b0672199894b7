/*
 * Checks AdManager.initSdk against served config answers. A valid answer opens every ad kind and
 * sends the app id and device id. Bad JSON or a missing file reaches onFail and leaves AdConfig
 * uninitialised.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.core.AdConfig;
import app.stats.report.DeviceInfo;

import org.junit.Test;

import java.io.File;

public class AdManagerInitTest extends OwnAdTestBase {

    @Test
    public void initFetchesTheConfigAndOpensTheAdKindsItNames() throws Exception {
        init();

        assertEquals("[init]", events.toString());
        assertTrue(AdConfig.initialized && AdConfig.plaqueEnabled && AdConfig.splashEnabled && AdConfig.rewardEnabled);
        assertEquals("app-1", AdConfig.appId);
        assertTrue(DeviceInfo.getInstance().screenWidth > 0 && DeviceInfo.getInstance().screenHeight > 0);
        assertTrue(received("initConfig", "\"appId\":\"app-1\""));
        assertTrue(received("initConfig", DeviceInfo.getInstance().facilityId));
    }

    @Test
    public void aFailedRequestOrBadJsonReachesOnFail() throws Exception {
        init("not json");
        assertEquals("[error 1007]", events.toString());
        assertFalse(AdConfig.initialized);

        events.clear();
        // init(null) writes nothing, so the file left by the previous init must be deleted or its
        // answer would be served again.
        new File(server.root, "initConfig.json").delete();
        init(null);
        assertEquals("[error 1000]", events.toString());
        assertFalse(AdConfig.initialized);
    }
}
