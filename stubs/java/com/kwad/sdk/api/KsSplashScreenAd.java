// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: a plain splash view for the app to place; it starts showing once placed and ends when its time is up.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onAdShowStart();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onSkippedAd();
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = KsPlainAd.newView(context, listener::onAdClicked);
        // Posted even if the view is never placed; the real ad starts once shown.
        KsPlainAd.later(0, listener::onAdShowStart);
        KsPlainAd.later(KsPlainAd.SHOW_MILLIS, () -> {
            KsPlainAd.remove(view);
            listener.onAdShowEnd();
        });
        return view;
    }
}
