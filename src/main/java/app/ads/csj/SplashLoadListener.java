/*
 * Handles the result of the splash request made by CsjAdProvider.loadSplash. Errors are routed
 * like the other load listeners: debug mode prefers the fallback callback over a raw-code error,
 * and otherwise ErrorMapper's type decides. A loaded ad's view replaces the container's contents,
 * and a SplashInteractionListener is attached to report show, click, skip and end.
 */
package app.ads.csj;

import android.view.View;
import android.widget.FrameLayout;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.listener.SplashCallback;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashLoadListener implements TTAdNative.SplashAdListener {
    final SplashCallback listener;
    final AdCallback callback;
    final FrameLayout container;
    final CsjAdProvider provider;

    SplashLoadListener(CsjAdProvider provider, AdCallback callback, SplashCallback listener, FrameLayout container) {
        this.provider = provider;
        this.callback = callback;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.log("CSJ Full onError:" + code + " message:" + message);
        if (AdSettings.isDebugMode()) {
            if (null != callback) {
                callback.fallback();
            } else if (null != listener) {
                // Debug errors carry only the code, without the mapped message.
                listener.onError(new AdError(code));
            }
            return;
        }

        // Example: with a callback present, a type 0 code triggers only fallback, and a type 1
        // code goes to listener.onError with the mapped message. Other types report nothing.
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
    public void onSplashAdLoad(TTSplashAd ad) {
        AdLog.log("CSJ Full onSplashAdLoad");
        // No ad is no fill, routed as a load error.
        if (ad == null) {
            onError(67890, "无广告");
            return;
        }

        //获取SplashView
        View view = ad.getSplashView();
        // Clearing first leaves only the splash view in the container.
        container.removeAllViews();
        //把SplashView 添加到ViewGroup中
        container.addView(view);
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onTimeout() {
        AdLog.log("CSJ Full onTimeout");
        // A timeout goes only to the listener, and the fallback callback is not tried.
        if (null != listener) listener.onTimeout();
    }
}
