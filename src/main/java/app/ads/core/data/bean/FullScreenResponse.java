/*
 * Models the splash answer: data holds images, countdown, action and target links, an icon,
 * tracking values and app info.
 */
package app.ads.core.data.bean;

import java.util.List;

/**
 * The splash (full-screen) ad answer.
 */
public class FullScreenResponse {
    public AdMaterial data;

    public static class AdMaterial {
        public List<String> imageUrls;
        /**
         * A float, matching AdConfig.countdown and the reports' countdown values.
         */
        public float countdown;
        public int actionType;
        public String targetUrl;
        public String h5Url;
        public int isOpenDpH5;
        public String iconUrl;
        public String trackingId;
        public int trackingTag;
        public DownloadAppInfo appInfo;

        public static class DownloadAppInfo {
            public String appName;
            public String packageName;
        }
    }
}
