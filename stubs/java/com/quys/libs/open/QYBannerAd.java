// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain banner shown in the container it was loaded for.
package com.quys.libs.open;

import android.app.Activity;
import android.view.ViewGroup;

public class QYBannerAd extends QYAd<QYBannerListener> {
    private ViewGroup container;

    public QYBannerAd(Activity activity, String adId, QYBannerListener listener, int size) {
        super(activity, adId, listener, listener::onAdSuccess, listener::onAdClose);
    }

    public void loadAd(ViewGroup container) {
        this.container = container;
        request();
    }

    public void showAd() {
        place(container);
        listener.onRenderSuccess(view);
    }
}
