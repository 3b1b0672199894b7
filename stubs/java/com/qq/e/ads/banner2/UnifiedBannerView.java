// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import stub.PlainAd;

/** The banner is itself the plain ad's view. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        PlainAd.bind(this, listener::onADExposure, listener::onADClicked, listener::onADClosed);
    }

    public void loadAD() {
        // Answers before returning, where the real banner calls back after a network request.
        AdError error = GDTADManager.getInstance().check(posId);
        if (error != null) listener.onNoAD(error);
        else listener.onADReceive();
    }

    /** Takes the banner off the screen if it is still there. */
    public void destroy() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
