package ads.gdt.adapter;

import com.ads.sdk.base.AdError;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.wrapper.FeedAdWrapper;

import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

/**
 * Event handler for one rendered feed ad. It reaches the container and listener through the
 * FeedLoadListener that created it.
 */
class FeedEventListener implements AdEventListener {
    final FeedLoadListener loadListener;
    final NativeExpressADData2 adData;

    FeedEventListener(FeedLoadListener loadListener, NativeExpressADData2 data) {
        this.loadListener = loadListener;
        this.adData = data;
    }

    @Override
    public void onRenderSuccess() {
        AdLog.log("YLH Feed onRenderSuccess");
        // Whatever the container holds is replaced with the rendered view before onShow fires,
        // so the ad is already in place when the caller hears of it.
        loadListener.container.removeAllViews();
        loadListener.container.addView(adData.getAdView());
        if (loadListener.listener != null) {
            loadListener.listener.onShow(loadListener.provider.getAdSource(), new FeedAdWrapper(adData));
        }
    }

    @Override
    public void onRenderFail() {
        // A render failure hands over to the next try, or is reported to the listener.
        AdLog.log("YLH Feed onRenderFail");
        if (loadListener.callback != null) {
            loadListener.callback.fallback();
        } else if (loadListener.listener != null) {
            loadListener.listener.onError(new AdError(67890, "渲染失败"));
        }
    }

    @Override
    public void onExposed() {
        AdLog.log("YLH Feed onExposed");
    }

    @Override
    public void onClick() {
        AdLog.log("YLH Feed onClick");
        if (loadListener.listener != null) {
            loadListener.listener.onClick(loadListener.provider.getAdSource());
        }
    }

    @Override
    public void onAdClosed() {
        AdLog.log("YLH Feed onAdClosed");
        if (loadListener.listener != null) {
            loadListener.listener.onClose(loadListener.provider.getAdSource());
        }
        // The view is removed before destroy. This adData must not be shown again after it is
        // closed.
        loadListener.container.removeAllViews();
        adData.destroy();
    }
}
