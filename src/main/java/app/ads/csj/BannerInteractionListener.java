/*
 * Forwards the events of one banner express ad to the caller's BannerListener, reading the
 * listener, container and provider from the BannerLoadListener that created it. BannerLoadListener
 * attaches it before calling render, so onRenderSuccess or onRenderFail arrives here first. Click,
 * show and dismiss then become onClick, onShow and onClose, each tagged with the provider's ad
 * type. Every forward is skipped when the listener is null.
 */
package app.ads.csj;

import android.view.View;

import com.ads.sdk.base.AdError;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.wrapper.BannerAdWrapper;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class BannerInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    /**
     * Kept so that onAdShow can wrap this same ad in a BannerAdWrapper and hand it to the caller.
     */
    final TTNativeExpressAd ad;
    final BannerLoadListener loadListener;

    BannerInteractionListener(BannerLoadListener l, TTNativeExpressAd ad) {
        this.loadListener = l;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdLog.log("CSJ Banner onAdClicked");
        if (null != loadListener.listener) loadListener.listener.onClick(loadListener.provider.getAdType());
    }

    @Override
    public void onAdShow(View view, int type) {
        AdLog.log("CSJ Banner onAdShow");
        if (null != loadListener.listener) loadListener.listener.onShow(loadListener.provider.getAdType(), new BannerAdWrapper(ad));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLog.log("CSJ Banner onRenderFail");
        if (null != loadListener.listener) loadListener.listener.onError(new AdError(code, "渲染失败"));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdLog.log("CSJ Banner onRenderSuccess");
        try {
            // The rendered view replaces any previous banner. onShow comes only from onAdShow.
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
        } catch (Exception e) {
            // An exception while attaching the view is only printed, and the listener hears
            // nothing about it.
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDismiss() {
        AdLog.log("CSJ Banner onAdDismiss");
        if (null != loadListener.listener) loadListener.listener.onClose(loadListener.provider.getAdType());
    }
}
