/*
 * Keeps the own network's state in static fields that loaders, views and reports read and write
 * directly, without locking. Each value is simply the last one written.
 */
package app.ads.core;

/**
 * The own network's runtime state: the init result and the values the last shown ad leaves for
 * the reports.
 */
public class AdConfig {
    public static boolean debug;
    /**
     * Stays false until the config answer arrives, and AdLoaderImpl refuses loads with 1006
     * meanwhile.
     */
    public static boolean initialized;
    public static String appId;
    // ad kinds the init config opened
    public static boolean plaqueEnabled;
    public static boolean splashEnabled;
    public static boolean rewardEnabled;

    /**
     * Ad identifiers handed to the reports; they stay 0 until something sets them.
     */
    public static int mediaId;
    public static int positionId;
    public static long planId;
    public static long unitId;
    public static int adId;

    // stored by SplashAdView.bindViews for the link page's reports
    public static int viewWidth;
    public static int viewHeight;
    public static String trackingId;
    public static int trackingTag;
    public static float countdown;

    // read by the install report
    public static int placeId;
    public static String adType;
    public static int adSource;
    public static float adPrice;
}
