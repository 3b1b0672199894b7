// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain feed ad, rendered as a view for the app to place.
package com.quys.libs.open;

import android.app.Activity;
import android.view.ViewGroup;

public class QYNativeAd extends QYAd<QYNativeListener> {
    public QYNativeAd(Activity activity, String adId, QYNativeListener listener) {
        super(activity, adId, listener, listener::onAdSuccess, listener::onAdClose);
    }

    public void loadAd(ViewGroup container) {
        request();
    }

    public void showAd() {
        listener.onRenderSuccess(newView());
        listener.onAdReady();
    }
}
