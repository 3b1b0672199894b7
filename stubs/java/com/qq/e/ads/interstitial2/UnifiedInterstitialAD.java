// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import stub.PlainAd;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private FrameLayout view;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Empty here; the real ad applies the video option.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        // Answers before returning, while the real SDK calls back after loading.
        AdError error = GDTADManager.getInstance().check(posId);
        if (error != null) listener.onNoAD(error);
        else listener.onADReceive();
    }

    public void show() {
        view = PlainAd.showFullScreen(activity, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADClosed);
    }

    /** Takes the ad off the screen if it is still there. */
    public void destroy() {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
