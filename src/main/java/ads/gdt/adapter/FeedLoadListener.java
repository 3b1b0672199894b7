/*
 * Receives the result of a feed ad request and either starts rendering the first returned ad or
 * turns the failure into a fallback or an error. The four fields hold the provider, the target
 * container and both callers. FeedEventListener reads them later, so its render, show, click and
 * close reports reach the same listener and container as the load that produced the ad.
 */
package ads.gdt.adapter;

import android.widget.FrameLayout;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

import java.util.List;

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
        // A null or empty result is no ad: the next try follows, or the listener is told.
        if (list == null || list.size() == 0) {
            if (callback != null) {
                callback.fallback();
            } else if (listener != null) {
                listener.onError(new AdError(67890, "无广告"));
            }
            return;
        }
        container.removeAllViews();
        // Only index 0 is used, and any later entries in the list are left untouched here.
        NativeExpressADData2 adData = list.get(0);
        // The event listener is attached before render() because the render result arrives through
        // it, and onRenderSuccess is what places the view in the container.
        adData.setAdEventListener(new FeedEventListener(this, adData));
        adData.render();
    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {
        AdLog.log("YLH Feed onNoAD:" + adError.getErrorCode() + ":" + adError.getErrorMsg());
        // In debug mode the mapping is skipped: the fallback wins if a callback is given, and only
        // without one is the listener told the raw code.
        if (AdSettings.isDebugMode()) {
            if (callback != null) {
                callback.fallback();
            } else if (listener != null) {
                listener.onError(new AdError(adError.getErrorCode()));
            }
            return;
        }
        // In release mode the code is mapped to a type and message. Type 1 goes to the listener
        // even when a callback exists, and a type other than 0 or 1 matches no case, so nothing is
        // reported.
        AdError error = ErrorMapper.map(adError.getErrorCode());
        // 1: report the error, 0: try the next platform
        switch (error.type) {
            case 1: {
                if (listener != null) {
                    listener.onError(new AdError(adError.getErrorCode(), error.message));
                }
                break;
            }
            case 0: {
                if (callback != null) {
                    callback.fallback();
                } else if (listener != null) {
                    listener.onError(new AdError(adError.getErrorCode(), error.message));
                }
                break;
            }
        }
    }
}
