/*
 * Handles the server reply to a splash ad request. On code 200 it parses the full-screen response
 * and gives its material to a new SplashAdView. That view draws the ad into the stored container
 * and drives the FnFullListener from then on. Other codes, and any exception, reach the listener
 * as ErrorMessage values.
 */
package app.ads.core;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.core.data.bean.FullScreenResponse;
import app.ads.core.splash.SplashAdView;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.FnFullListener;
import app.sdk.callback.LoadCallback;
import app.sdk.util.SdkUtils;

import org.json.JSONObject;

public class SplashAdListener implements LoadCallback {
    public final FnFullListener callback;
    public final Activity activity;
    public final FrameLayout container;

    public SplashAdListener(
            AdLoaderImpl adLoader,
            FnFullListener callback,
            Activity activity,
            FrameLayout container) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onSuccess(String data) {
        SdkUtils.logInfo("开屏数据："+data);
        try {
            JSONObject json = new JSONObject(data);
            // A missing code reads as 0, which takes the error branch.
            int code = json.optInt("code");
            String message = json.optString("message");

            if (code == 200) {
                FullScreenResponse adData = SdkUtils.parseFullScreen(data, callback);

                SplashAdView splashAdView = new SplashAdView();
                // No check is made on adData.data here, because showAd checks it itself: null
                // gives 1005 and no images gives 3001. A null adData throws and is reported as
                // 2001.
                splashAdView.showAd(adData.data, activity, container, callback);
            } else {
                if (callback != null) {
                    callback.onError(new ErrorMessage(code, message));
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                // Unlike the other listeners, the message is only the exception text, with no
                // prefix.
                callback.onError(new ErrorMessage(2001, e.toString()));
            }
        }
    }

    @Override
    public void onError(ErrorMessage error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
