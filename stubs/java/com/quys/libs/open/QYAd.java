// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: what its plain ads share.
package com.quys.libs.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

abstract class QYAd<L extends QYListener> {
    /** How long a full-screen ad (splash, interstitial, rewarded video) runs before it ends by itself. */
    static final long SHOW_MILLIS = 5000;

    private final Activity activity;
    private final String adId;
    final L listener;
    private final Runnable onLoaded;
    private final Runnable onClosed;
    View view;

    QYAd(Activity activity, String adId, L listener, Runnable onLoaded, Runnable onClosed) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
        this.onLoaded = onLoaded;
        this.onClosed = onClosed;
    }

    /** Answers a load: an error when no ad unit id was given, else the ad is there. */
    void request() {
        if (adId == null || adId.isEmpty()) {
            listener.onAdError(20002, "no ad unit id");
        } else {
            loaded();
        }
    }

    void loaded() {
        onLoaded.run();
    }

    /** The plain ad view: a click on it is a click on the ad. */
    View newView() {
        view = new View(activity);
        view.setOnClickListener(v -> listener.onAdClick());
        return view;
    }

    /** Shows the plain ad view in the container, or over the whole activity when there is none. */
    void place(ViewGroup container) {
        if (container != null) {
            container.addView(newView());
        } else {
            activity.addContentView(newView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listener.onAdReady();
    }

    void endAfterShowTime(Runnable end) {
        new Handler(Looper.getMainLooper()).postDelayed(end, SHOW_MILLIS);
    }

    /** Takes the ad view down and tells the listener. */
    public void close() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        onClosed.run();
    }
}
