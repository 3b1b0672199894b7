/*
 * Supplies the single Baidu adapter, built lazily with double-checked locking.
 */
package com.ads.sdk.platform.ww;

import com.ads.sdk.platform.NoSdkPlatform;

/**
 * Baidu: no SDK of this platform is part of the project, so every load only logs.
 */
public class BaiduAdManager extends NoSdkPlatform {
    /**
     * volatile lets the unlocked first check see only a fully built instance.
     */
    private static volatile BaiduAdManager instance;

    private BaiduAdManager() {
        super("Baidu");
    }

    public static BaiduAdManager getInstance() {
        if (instance == null) {
            synchronized (BaiduAdManager.class) {
                if (instance == null) {
                    instance = new BaiduAdManager();
                }
            }
        }
        return instance;
    }
}
