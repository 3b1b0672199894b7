/*
 * Forwards the playback events of one full-screen video ad, which serves as the interstitial
 * format, to the InterstitialListener held by its FullScreenLoadListener. Bar clicks, show and
 * close become onClick, onShow and onClose with the provider's ad type. Completion and skip are
 * only logged. Events are dropped when the listener is null.
 */
package app.ads.csj;

import com.ads.sdk.util.AdLog;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    final FullScreenLoadListener loadListener;
    /**
     * Wrapped in an InterstitialAdWrapper on show, so the caller receives this ad.
     */
    final TTFullScreenVideoAd ad;

    FullScreenInteractionListener(FullScreenLoadListener loadListener, TTFullScreenVideoAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdVideoBarClick() {
        AdLog.log("CSJ Interstitial onAdClicked");
        if (null != loadListener.listener) loadListener.listener.onClick(loadListener.provider.getAdType());
    }

    @Override
    public void onAdShow() {
        AdLog.log("CSJ Interstitial onAdShow");
        if (null != loadListener.listener) loadListener.listener.onShow(loadListener.provider.getAdType(), new InterstitialAdWrapper(ad));
    }

    @Override
    public void onAdClose() {
        AdLog.log("CSJ Interstitial onAdDismiss");
        if (null != loadListener.listener) loadListener.listener.onClose(loadListener.provider.getAdType());
    }

    @Override
    public void onVideoComplete() {
        AdLog.log("CSJ Interstitial onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        AdLog.log("CSJ Interstitial onSkippedVideo");
    }
}
