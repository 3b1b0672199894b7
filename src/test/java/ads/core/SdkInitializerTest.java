/*
 * Checks SdkInitializer's singleton init against AdConfig objects built by the static helpers,
 * recording InitCallback results as strings in arrival order. GlobalConfig keeps its flags in
 * static fields, so the success test clears them before expecting every flag set and the app name
 * and key copied. The error test runs five configs in a row, each failing a different check, and
 * expects exactly one error per call.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.callback.InitCallback;
import com.ads.sdk.model.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {
    private final List<String> events = new ArrayList<>();
    private final InitCallback callback = new InitCallback() {
        public void onSuccess() { events.add("success"); }
        public void onError(AdError error) { events.add("error " + error.code); }
    };

    /**
     * Public and static so AdDispatcherTest can reuse it; every ad-kind list gets the single unit
     * id "unit", so only the platform id, app id and key vary between calls.
     */
    public static AdConfig.AdInitParams params(int platformId, String appId, String appKey) {
        AdConfig.AdInitParams params = new AdConfig.AdInitParams();
        params.platformId = platformId;
        params.appId = appId;
        params.appKey = appKey;
        params.splashIds = params.interstitialIds = params.rewardIds = params.feedIds = params.bannerIds =
                Collections.singletonList("unit");
        return params;
    }

    /**
     * The varargs params become platformParams in the given order, while platformIds is set
     * separately, so the two can disagree as the third error case needs.
     */
    public static AdConfig config(List<Integer> ids, AdConfig.AdInitParams... params) {
        AdConfig config = new AdConfig();
        config.appId = "host";
        config.appName = "Host";
        config.platformIds = ids;
        config.platformParams = Arrays.asList(params);
        return config;
    }

    private void init(AdConfig config) {
        Application application = RuntimeEnvironment.getApplication();
        // Always passes the key "key" and debug false; the success test checks that the key
        // reaches GlobalConfig.sdkKey.
        SdkInitializer.getInstance().init(application, "key", config, false, callback);
    }

    @Test
    public void initStartsEachListedPlatformAndFillsGlobalConfig() {
        // Clearing the static state first means the true values asserted below can only come from
        // this init call.
        GlobalConfig.initialized = GlobalConfig.csjInitialized = GlobalConfig.gdtInitialized = false;
        GlobalConfig.appName = GlobalConfig.sdkKey = null;
        init(config(Arrays.asList(0, 1), params(0, "csj-app", null), params(1, "gdt-app", null)));

        assertEquals(Collections.singletonList("success"), events);
        assertTrue(GlobalConfig.initialized);
        assertTrue(GlobalConfig.csjInitialized);
        assertTrue(GlobalConfig.gdtInitialized);
        assertEquals("Host", GlobalConfig.appName);
        assertEquals("key", GlobalConfig.sdkKey);
    }

    @Test
    public void eachConfigCheckReportsItsCode() {
        // In order: no platform ids; id 0 with no params; ids 0 and 1 with params for 0 only; an
        // empty app id; platform 4 with an empty app key. Each call is expected to add its own
        // code.
        init(config(Collections.emptyList()));
        init(config(Collections.singletonList(0)));
        init(config(Arrays.asList(0, 1), params(0, "csj-app", null)));
        init(config(Collections.singletonList(1), params(1, "", null)));
        init(config(Collections.singletonList(4), params(4, "app", "")));

        assertEquals(Arrays.asList("error 19006", "error 19007", "error 19009", "error 19010", "error 19012"), events);
    }
}
