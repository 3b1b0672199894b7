// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: a plain splash that loads as it is made, shows in the container and is dismissed when its time is up.
package com.quys.libs.open;

import android.app.Activity;
import android.view.ViewGroup;

public class QYSplashAd extends QYAd<QYSplashListener> {
    private final ViewGroup container;

    public QYSplashAd(Activity activity, ViewGroup container, String adId, QYSplashListener listener) {
        super(activity, adId, listener, null, listener::onAdDismissed);
        this.container = container;
        request();
    }

    @Override
    void loaded() {
        place(container);
        endAfterShowTime(this::close);
    }
}
