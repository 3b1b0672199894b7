/*
 * Receives the load result for a full-screen video requested by CsjAdProvider.loadInterstitial and
 * shows the video itself, so callers never issue a show. Errors are routed like the other load
 * listeners: debug mode prefers the fallback callback, and otherwise ErrorMapper's type decides
 * between fallback and a direct error. Only the cached callback that carries the ad object
 * attaches a FullScreenInteractionListener and shows the video. The load callback and the
 * argument-less cached callback only log.
 */
package app.ads.csj;

import android.app.Activity;

import com.ads.sdk.base.AdError;
import com.ads.sdk.base.ErrorMapper;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.callback.AdCallback;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.util.AdSettings;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
    final CsjAdProvider provider;
    final AdCallback callback;
    final Activity activity;
    final InterstitialListener listener;

    FullScreenLoadListener(CsjAdProvider provider, AdCallback callback, InterstitialListener listener, Activity activity) {
        this.provider = provider;
        this.callback = callback;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.log("CSJ Interstitial onError:" + code + " message:" + message);
        if (AdSettings.isDebugMode()) {
            if (null != callback) {
                callback.fallback();
            } else if (null != listener) {
                // Debug errors carry only the code, without the mapped message.
                listener.onError(new AdError(code));
            }
            return;
        }

        // Example: a type 1 code always skips the fallback. A type 0 code reaches the listener
        // only when no callback was supplied.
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
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Nothing is shown here, because display waits for the video to be cached.
        AdLog.log("CSJ Interstitial onFullScreenVideoAdLoad");
    }

    @Override
    public void onFullScreenVideoCached() {
        AdLog.log("CSJ Interstitial onFullScreenVideoCached");
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        AdLog.log("CSJ Interstitial onFullScreenVideoCached Object");
        // A null ad is ignored, and the caller receives no callback for this load.
        if (ad != null) {
            // The interaction listener is attached before the show call, so the show event goes to
            // the caller. The activity captured at load time hosts the video.
            ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this, ad));
            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }
}
