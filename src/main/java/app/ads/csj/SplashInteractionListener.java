/*
 * Forwards splash ad events to the SplashCallback held by the SplashLoadListener that attached it.
 * Click and show become onClick and onShow with the provider's ad type. A skip becomes onSkip, and
 * the end of the countdown becomes onClose. Events are dropped when the listener is null.
 */
package app.ads.csj;

import android.view.View;

import com.ads.sdk.util.AdLog;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    final SplashLoadListener loadListener;

    SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdLog.log("CSJ Full onAdClicked");
        if (null != loadListener.listener) loadListener.listener.onClick(loadListener.provider.getAdType());
    }

    @Override
    public void onAdShow(View view, int type) {
        AdLog.log("CSJ Full onAdShow");
        if (null != loadListener.listener) loadListener.listener.onShow(loadListener.provider.getAdType());
    }

    @Override
    public void onAdSkip() {
        AdLog.log("CSJ Full onAdSkip");
        // A skip reports only onSkip, not onClose.
        if (null != loadListener.listener) loadListener.listener.onSkip();
    }

    @Override
    public void onAdTimeOver() {
        AdLog.log("CSJ Full onAdTimeOver");
        if (null != loadListener.listener) loadListener.listener.onClose(loadListener.provider.getAdType());
    }
}
