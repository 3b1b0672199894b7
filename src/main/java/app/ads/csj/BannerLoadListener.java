/*
 * Receives the result of one banner express load and either reports the failure or prepares the
 * first returned ad for rendering. In debug mode an error always prefers the fallback callback and
 * otherwise sends the raw code to the listener. Outside debug mode, ErrorMapper's type decides
 * whether the fallback is tried at all. On success it attaches a BannerInteractionListener and the
 * dislike handler before render, and that listener places the rendered view in the container.
 * BannerInteractionListener reads this object's fields directly.
 */
package app.ads.csj;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.listener.BannerListener;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    final BannerListener listener;
    final AdCallback callback;
    final FrameLayout container;
    final Activity activity;
    final CsjAdProvider provider;

    BannerLoadListener(CsjAdProvider provider, AdCallback callback, BannerListener listener, FrameLayout container, Activity activity) {
        this.provider = provider;
        this.callback = callback;
        this.listener = listener;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        AdLog.log("CSJ Banner onError：" + code + " message:" + msg);
        if (AdSettings.isDebugMode()) {
            if (null != callback) {
                callback.fallback();
            } else if (null != listener) {
                // Debug errors carry only the code, without the mapped message.
                listener.onError(new AdError(code));
            }
            return;
        }

        // Example: a code mapped to type 0 with a callback present calls only fallback. A type 1
        // code goes straight to the listener even when a callback exists. Any other type falls
        // through the switch, and nothing is reported.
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
        AdLog.log("CSJ Banner onNativeExpressAdLoad");
        // No ad is no fill, routed as a load error.
        if (null == list || list.size() <= 0) {
            onError(67890, "无广告");
            return;
        }

        // Only the first ad is used, even if GlobalConfig.adCount allowed more.
        TTNativeExpressAd ad = list.get(0);
        ad.setExpressInteractionListener(new BannerInteractionListener(this, ad));
        provider.bindDislikeCallback(activity, container, ad, listener);
        // Both handlers are attached before render, so the render callbacks reach
        // BannerInteractionListener.
        ad.render();
    }
}
