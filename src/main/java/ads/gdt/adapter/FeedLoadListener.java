package ads.gdt.adapter;

import android.widget.FrameLayout;

import ads.mediation.sdk.core.AdError2;
import ads.mediation.sdk.core.AdErrorMapper2;
import ads.mediation.sdk.listener.FeedListener;
import ads.mediation.sdk.loader.callback.AdCallback;
import ads.mediation.sdk.util.AdLog;
import ads.mediation.sdk.util.AdSettings;

import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Handles the feed load result. It holds the provider, container, listener and callback so that
 * FeedEventListener can reach them after rendering.
 */
class FeedLoadListener implements NativeExpressAD2.AdLoadListener {
    final GdtAdProvider provider;
    final FrameLayout container;
    final FeedListener listener;
    final AdCallback callback;

    FeedLoadListener(GdtAdProvider provider, FrameLayout container, FeedListener listener, AdCallback callback) {
        this.provider = provider;
        this.container = container;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(List<NativeExpressADData2> list) {
        AdLog.log("YLH Feed onLoadSuccess");
        // A null or empty result returns silently. Neither the listener nor the callback is told,
        // so the caller gets no event for this load.
        if (list == null || list.size() == 0) {
            return;
        }
        // The container is cleared before render, but the ad view is added only on render success,
        // so the container stays empty if render fails.
        container.removeAllViews();
        NativeExpressADData2 adData = list.get(0);
        adData.setAdEventListener(new FeedEventListener(this, adData));
        adData.render();
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLog.log("YLH Feed onNoAD:" + adError.getErrorCode() + ":" + adError.getErrorMsg());
        // The fallback and mapping rules match those in GdtAdProvider.
        if (AdSettings.alwaysFallback()) {
            if (callback != null) {
                callback.loadNext();
            } else {
                listener.onAdError(new AdError2(adError.getErrorCode()));
            }
            return;
        }
        AdError2 error2 = AdErrorMapper2.map(adError.getErrorCode());
        // 1: report the error, 0: try the next platform
        switch (error2.code) {
            case 1: {
                if (listener != null) {
                    listener.onAdError(new AdError2(adError.getErrorCode(), error2.message));
                }
                break;
            }
            case 0: {
                if (callback != null) {
                    callback.loadNext();
                } else {
                    listener.onAdError(new AdError2(adError.getErrorCode(), error2.message));
                }
                break;
            }
        }
    }
}
