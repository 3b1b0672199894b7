/*
 * Models the rewarded video answer. data holds materialUrl, videoTime and videoPicture, next to
 * the countdown, the action and link settings, the tracking values and the app info.
 */
package app.ads.core.data.bean;

/**
 * The rewarded video ad answer.
 */
public class RewardAdData {
    public AdBean data;

    public static class AdBean {
        /**
         * countdown and videoTime are ints, while the reports take countdown as a float.
         */
        public int countdown;
        public String materialUrl;
        public int videoTime;
        public String videoPicture;
        public int actionType;
        public String targetUrl;
        public String h5Url;
        public int isOpenDpH5;
        public int isPlayClick;
        public int isAutoRouse;
        public String iconUrl;
        public String trackingId;
        public int trackingTag;
        public RewardVideoDownloadInfo appInfo;

        public static class RewardVideoDownloadInfo {
            public String appIcon;
            public String appName;
            public String packageName;
            public String description;
        }
    }
}
