// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import stub.PlainAd;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    /** The stand-in's own: the error a load of this ad unit answers with, or null when it gets an ad. */
    public AdError check(String posId) {
        int code = PlainAd.check(appId, posId);
        return code == 0 ? null : new AdError(code, PlainAd.message(code));
    }
}
