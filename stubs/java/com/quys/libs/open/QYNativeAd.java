// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain feed ad, rendered as a view for the app to place.
package com.quys.libs.open;

import android.app.Activity;
import android.view.ViewGroup;

public class QYNativeAd extends QYAd {
    private final QYNativeListener listener;

    public QYNativeAd(Activity activity, String adId, QYNativeListener listener) {
        super(activity, adId, listener);
        this.listener = listener;
    }

    public void loadAd(ViewGroup container) {
        request();
    }

    @Override
    void loaded() {
        listener.onAdSuccess();
    }

    public void showAd() {
        listener.onRenderSuccess(newView());
        listener.onAdReady();
    }

    @Override
    void closed() {
        listener.onAdClose();
    }
}
