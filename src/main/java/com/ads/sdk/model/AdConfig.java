/*
 * Plain data the host fills before init. platformIds and platformParams list the platforms, and
 * each params entry carries that platform's credentials and ids.
 */
package com.ads.sdk.model;

import java.util.List;

/**
 * What SdkInitializer.init is given: the app, and one AdInitParams for each listed platform.
 */
public class AdConfig {
    public String appId;
    public String appName;
    public String appVersion;
    public String extraInfo;
    public String channel;
    public String userId;
    public String deviceId;
    public String tag;
    public List<Integer> platformIds;
    public List<AdInitParams> platformParams;
    public String strategy;
    public String rules;
    public String settings;
    public String options;

    /**
     * Holds one platform's credentials and a list of ad unit ids per ad kind. A list may hold
     * several ids; AdSettings.pickId picks one at random and returns null when the list is null or
     * empty.
     */
    public static class AdInitParams {
        public int platformId;
        public String appId;
        public String appKey;
        public String processName;
        public List<String> splashIds;
        public List<String> interstitialIds;
        public List<String> rewardIds;
        public List<String> feedIds;
        public List<String> bannerIds;
    }
}
