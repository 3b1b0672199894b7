/*
 * Handles the outcome of one feed express load. Failures are routed like the other load listeners:
 * in debug mode the fallback callback wins over a raw-code error, and otherwise ErrorMapper's type
 * picks between the fallback and a direct error. A successful load renders the first ad after
 * attaching a FeedInteractionListener, which reads this object's fields to place the view and
 * notify the caller.
 */
package app.ads.csj;

import android.widget.FrameLayout;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.listener.FeedListener;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class FeedLoadListener implements TTAdNative.NativeExpressAdListener {
    final FeedListener listener;
    final AdCallback callback;
    final FrameLayout container;
    final CsjAdProvider provider;

    FeedLoadListener(CsjAdProvider provider, AdCallback callback, FeedListener listener, FrameLayout container) {
        this.provider = provider;
        this.callback = callback;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.log("CSJ Feed onError:" + code + " message:" + message);
        if (AdSettings.isDebugMode()) {
            if (null != callback) {
                callback.fallback();
            } else if (null != listener) {
                // Debug errors carry only the code, without the mapped message.
                listener.onError(new AdError(code));
            }
            return;
        }

        // Example: if the code maps to type 0 and callback is null, the listener gets
        // AdError(code, mapped message). Mapped types other than 0 and 1 produce no notification
        // at all.
        AdError error = ErrorMapper.map(code);
        // 0: 交给回退回调处理, 1: 直接回调错误
        switch (error.type) {
            case 0: {
                if (null != callback) callback.fallback();
                else if (null != listener) listener.onError(new AdError(code, error.message));
                break;
            }
            case 1: {
                if (null != listener) listener.onError(new AdError(code, error.message));
                break;
            }
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // No ad is no fill, routed as a load error.
        if (null == list || list.size() <= 0) {
            onError(67890, "无广告");
            return;
        }

        // CsjAdProvider.loadFeed requests one ad, so the first entry is the only one expected.
        TTNativeExpressAd ad = list.get(0);
        ad.setExpressInteractionListener(new FeedInteractionListener(this));
        ad.render();
    }
}
