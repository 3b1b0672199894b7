/*
 * Supplies the single Mintegral adapter, built lazily with double-checked locking.
 */
package com.ads.sdk.platform.sigmob;

import com.ads.sdk.platform.NoSdkPlatform;

/**
 * Mintegral: no SDK of this platform is part of the project, so every load only logs.
 */
public class MintegralAdManager extends NoSdkPlatform {
    /**
     * volatile lets the unlocked first check see only a fully built instance.
     */
    private static volatile MintegralAdManager instance;

    private MintegralAdManager() {
        super("Mintegral");
    }

    public static MintegralAdManager getInstance() {
        if (instance == null) {
            synchronized (MintegralAdManager.class) {
                if (instance == null) {
                    instance = new MintegralAdManager();
                }
            }
        }
        return instance;
    }
}
