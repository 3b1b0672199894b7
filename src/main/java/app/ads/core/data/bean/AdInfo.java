/*
 * Models the popup answer: data holds one item with images, countdown, action and target links,
 * tracking values and an app's download info.
 */
package app.ads.core.data.bean;

import java.util.List;

/**
 * The interstitial (popup) ad answer.
 */
public class AdInfo {
    public AdItem data;

    public static class AdItem {
        public List<String> imageUrls;
        /**
         * An int here, unlike the float countdown in FullScreenResponse.
         */
        public int countdown;
        public int actionType;
        public String targetUrl;
        public String h5Url;
        public int isOpenDpH5;
        public int hideHint;
        public String trackingId;
        public int trackingTag;
        // not in the answer; read by the reports and keep their defaults
        public long planId;
        public long unitId;
        public int adId;
        public InterstitialDownloadInfo appInfo;

        public static class InterstitialDownloadInfo {
            public String name;
            public String packageName;
            public String description;
        }
    }
}
