/*
 * Handles the server reply to an interstitial ad request. It parses the JSON; on code 200 it
 * passes the parsed material to a new AdPopup, which shows it on the stored activity with the same
 * PopupAdListener. Any other code, and any exception while parsing or showing, reaches the
 * listener as an ErrorMessage. Transport errors pass straight through onError.
 */
package app.ads.core;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.popup.AdPopup;
import app.ads.core.data.bean.AdInfo;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.PopupAdListener;
import app.sdk.callback.LoadCallback;
import app.sdk.util.SdkUtils;

import org.json.JSONObject;

public class PlaqueAdListener implements LoadCallback {

    /**
     * May be null, so every error path checks it before use.
     */
    public final PopupAdListener callback;
    public final int adType;
    public final AppCompatActivity activity;

    public PlaqueAdListener(
            AdLoaderImpl adLoader,
            PopupAdListener callback,
            int adType,
            AppCompatActivity activity) {
        this.callback = callback;
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        SdkUtils.logError("插屏广告："+data);
        try {
            JSONObject json = new JSONObject(data);
            // optInt yields 0 when "code" is absent, and 0 is not 200, so such a reply takes the
            // error branch.
            int code = json.optInt("code");
            String message = json.optString("message");

            if (code == 200) {
                //解析数据
                AdInfo adData = SdkUtils.parseInterstitial(data, callback);
                AdPopup adPopup = new AdPopup();
                adPopup.show(adType, activity, adData.data,callback);
            } else {
                if (callback != null) {
                    callback.onError(new ErrorMessage(code, message));
                }
            }
        } catch (Exception e) {
            // Catches JSON syntax errors and anything thrown while parsing or showing, and appends
            // the exception text to the message.
            if (callback != null) {
                callback.onError(new ErrorMessage(2001, "数据为空:" + e));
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
