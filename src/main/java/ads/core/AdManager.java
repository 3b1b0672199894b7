/*
 * Reports version strings for the mediation layer. There is one fixed version, plus one entry per
 * id in GlobalConfig.platformIds, all at that same version.
 */
package ads.core;

import com.ads.sdk.base.GlobalConfig;

/**
 * The mediation layer's version, and the version of each listed platform's adapter.
 */
public class AdManager {
    private static final String VERSION = "1.0.0";
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * Every platform's adapter ships inside this SDK, so each listed platform runs at its version.
     */
    public String getChannelVersions() {
        StringBuilder versions = new StringBuilder();
        if (GlobalConfig.platformIds != null) {
            // With platformIds [0, 3] this builds "0:1.0.0 3:1.0.0 ", and trim drops the trailing
            // space. Null or empty ids give an empty string.
            for (Integer platformId : GlobalConfig.platformIds) {
                versions.append(platformId).append(':').append(VERSION).append(' ');
            }
        }
        return versions.toString().trim();
    }
}
