// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import stub.PlainAd;

/** A plain splash: dismissed by its close button, or after five seconds on screen. */
public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdError error = GDTADManager.getInstance().check(posId);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        FrameLayout ad = PlainAd.bind(new FrameLayout(activity), () -> {
            listener.onADPresent();
            listener.onADExposure();
        }, listener::onADClicked, listener::onADDismissed);
        // No onADTick calls mark this five-second countdown, unlike the GDT SDK, which reports the
        // time left through onADTick.
        PlainAd.countdown(ad, 5000, listener::onADDismissed);
        container.addView(ad);
    }
}
