/*
 * Static fields shared across the process without synchronization. Values written during init are
 * read later wherever the mediation code needs them.
 */
package com.ads.sdk.base;

import com.ads.sdk.model.AdConfig;

import java.util.List;

/**
 * The mediation layer's shared state, filled by SdkInitializer and the adapters.
 */
public class GlobalConfig {
    public static String appId;
    public static String appName;
    public static String appVersion;
    public static String extraInfo;
    public static String channel;
    public static String userId;
    public static String deviceId;
    public static String tag;
    public static List<Integer> platformIds;
    public static List<AdConfig.AdInitParams> platformParams;
    public static String strategy;
    public static String rules;
    public static String settings;
    public static String options;
    public static String sdkKey;
    public static boolean initialized;

    public static boolean debug;
    /**
     * Both counts start at 1 until something assigns them.
     */
    public static int adCount = 1;
    public static int feedAdCount = 1;
    public static String oaid;

    /**
     * Per-platform init flags; each stays false until code sets it.
     */
    public static boolean csjInitialized;
    public static boolean gdtInitialized;
    public static boolean qysInitialized;
    public static boolean ksInitialized;
    public static boolean xfInitialized;
    public static boolean isFnInit;
}
