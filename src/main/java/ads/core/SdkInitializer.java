/*
 * Copies an AdConfig into the static GlobalConfig fields, starts each ad provider whose code
 * appears in platformIds, and reports the outcome to one InitCallback. Checks run in order: empty
 * platformIds gives 19006, empty platformParams 19007, then per platform a missing params entry
 * 19009, an empty appId 19010, and for code 4 an empty appKey 19012. Any of these calls onError
 * and returns at once, skipping later platforms and the closing steps. An exception inside one
 * platform's block is only logged and the next block still runs. Only a run that reaches the end
 * sets GlobalConfig.initialized and calls onSuccess.
 */
package ads.core;

import android.app.Application;
import android.text.TextUtils;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.GlobalConfig;
import com.ads.sdk.callback.InitCallback;
import com.ads.sdk.model.AdConfig;
import app.ads.csj.CsjAdProvider;
import app.ads.network.FnAdapter;
import app.kuaishou.ads.KuaishouAdapter;
import ads.adapter.qys.QysAdapter;
import com.ads.sdk.platform.sigmob.MintegralAdManager;
import com.ads.sdk.platform.ww.BaiduAdManager;
import app.ad.xunfei.XunfeiAdapter;
import ads.gdt.adapter.GdtAdProvider;
import com.ads.sdk.util.AdLog;
import app.util.PrefStore;

/**
 * One shared instance holds the callback of the most recent init call.
 */
public class SdkInitializer {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile SdkInitializer instance;
    /**
     * Replaced on each init call; reportError and the final onSuccess both read it, so a second
     * init sends all later reports to the new callback.
     */
    private InitCallback callback;

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Reports a code with no message; with a null callback the error goes unreported.
     */
    private void reportError(int code) {
        if (callback != null) {
            callback.onError(new AdError(code));
        }
    }

    /**
     * Linear scan that returns the first entry with a matching platformId, so with ids [1, 0, 0] a
     * search for 0 returns index 1 and the later duplicate is never seen. Null means no entry,
     * which init reports as 19009. Throws if config or its platformParams is null.
     */
    public AdConfig.AdInitParams findPlatformConfig(AdConfig config, int initPlatform) {
        for (int i = 0; i < config.platformParams.size(); i++) {
            AdConfig.AdInitParams platformItem = config.platformParams.get(i);
            if (platformItem.platformId == initPlatform) {
                return platformItem;
            }
        }
        return null;
    }

    public void init(Application application, String sdkKey, AdConfig config, boolean debug, InitCallback callback) {
        this.callback = callback;
        // Runs before any check, so PrefStore is set up even when init fails validation.
        PrefStore.init(application);

        // Written before validation, so a failed init still leaves these new values in
        // GlobalConfig.
        GlobalConfig.appId = config.appId;
        GlobalConfig.appName = config.appName;
        GlobalConfig.appVersion = config.appVersion;
        GlobalConfig.extraInfo = config.extraInfo;
        GlobalConfig.channel = config.channel;
        GlobalConfig.userId = config.userId;
        GlobalConfig.deviceId = config.deviceId;
        GlobalConfig.tag = config.tag;
        GlobalConfig.platformIds = config.platformIds;
        GlobalConfig.platformParams = config.platformParams;

        // The GlobalConfig fields hold the same references as config's, so this effectively checks
        // config.platformIds, which the later contains calls need to be non-null.
        if (GlobalConfig.platformIds == null || GlobalConfig.platformIds.size() == 0) {
            reportError(19006);
            return;
        }

        if (GlobalConfig.platformParams == null || GlobalConfig.platformParams.size() == 0) {
            reportError(19007);
            return;
        }

        // Each platform has its own try, so an exception from one initSdk is logged and the next
        // platform still runs; a validation failure instead returns from init, and providers
        // already started stay started.
        try {
            if (config.platformIds.contains(0)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 0);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                CsjAdProvider.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform CSJ init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 0 platform error:" + e);
        }

        try {
            if (config.platformIds.contains(1)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 1);

                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                GdtAdProvider.getInstance().initSdk(application, initParams, debug);

                AdLog.log("Platform YLH init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 1 platform error:" + e);
        }


        try {
            if (config.platformIds.contains(2)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 2);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                BaiduAdManager.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform WW init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 2 platform error:" + e);
        }

        try {
            if (config.platformIds.contains(4)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 4);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                // Code 4 is the only platform that also requires appKey.
                if (TextUtils.isEmpty(initParams.appKey)) {
                    reportError(19012);
                    return;
                }

                MintegralAdManager.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform SIG MOB init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 4 platform error:" + e.toString());
        }

        try {
            if (config.platformIds.contains(5)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 5);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                QysAdapter.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform QYS init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 5 platform error:" + e);
        }

        try {
            if (config.platformIds.contains(7)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 7);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                KuaishouAdapter.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform KS init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 7 platform error:" + e);
        }

        try {
            if (config.platformIds.contains(8)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 8);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }
                XunfeiAdapter.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform XF init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 8 platform error:" + e);
        }

        try {
            if (config.platformIds.contains(9)) {
                AdConfig.AdInitParams initParams = findPlatformConfig(config, 9);
                if (initParams == null) {
                    reportError(19009);
                    return;
                }

                if (TextUtils.isEmpty(initParams.appId)) {
                    reportError(19010);
                    return;
                }

                FnAdapter.getInstance().initSdk(application, initParams, debug);
                AdLog.log("Platform FN init Success");
            }
        } catch (Exception e) {
            AdLog.error("init 9 platform error:" + e);
        }

        // Set only after every listed platform passed validation; an exception in some initSdk
        // does not stop these steps.
        GlobalConfig.strategy = config.strategy;
        GlobalConfig.rules = config.rules;
        GlobalConfig.settings = config.settings;
        GlobalConfig.options = config.options;

        GlobalConfig.initialized = true;
        GlobalConfig.sdkKey = sdkKey;

        AdLog.log("Channel Version:" + AdManager.getInstance().getChannelVersions());
        AdLog.log("SDK init success:" + AdManager.getInstance().getVersion());

        // onSuccess fires even if some initSdk calls threw, since those exceptions were only
        // logged.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
