/*
 * Handles the server reply to a reward-video request. It parses the JSON, checks that an ad bean
 * and a non-empty materialUrl exist, and then starts RewardVideoActivity. The ad and listener are
 * published first through static AdState fields, since the Intent carries no extras. Failures
 * reach the AdProgressListener as ErrorMessage codes: the server's own code, 1005, 3001 or 2001.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.ads.core.data.bean.RewardAdData;
import app.ad.state.AdState;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.AdProgressListener;
import app.sdk.callback.LoadCallback;
import app.sdk.util.SdkUtils;

import com.talrirex.feiniao.ui.RewardVideoActivity;

import org.json.JSONObject;

public class RewardAdListener implements LoadCallback {
    public final AdProgressListener callback;
    public final Activity activity;

    public RewardAdListener(
            AdLoaderImpl adLoader,
            AdProgressListener callback,
            Activity activity
    ) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        SdkUtils.logError("激励视频："+data);
        try {
            JSONObject json = new JSONObject(data);
            int code = json.optInt("code");
            String message = json.optString("message");

            // optInt gives 0 for a missing code, so a reply without one is reported as an error
            // with code 0.
            if (code == 200) {
                //解析数据
                RewardAdData adData = SdkUtils.parseRewardVideo(data, callback);
                RewardAdData.AdBean rewardAdBean = adData.data;
                // Both validation failures return before AdState is written, so whatever AdState
                // held before stays unchanged.
                if (rewardAdBean == null) {
                    if (callback != null)
                        callback.onError(new ErrorMessage(1005, "解析数据为空"));
                    return;
                }

                // TextUtils.isEmpty is true for null as well, so a null or empty material URL is
                // reported as 3001.
                if (rewardAdBean.materialUrl == null || TextUtils.isEmpty(rewardAdBean.materialUrl)) {
                    if (callback != null)
                        callback.onError(new ErrorMessage(3001, "广告素材错误"));
                    return;
                }

                // These static assignments must come before startActivity; the launched activity
                // gets nothing through the Intent, so it must find the ad and listener here.
                AdState.ad = rewardAdBean;
                AdState.listener = callback;
                Intent rewardIntent = new Intent(activity, RewardVideoActivity.class);
                // A null activity would throw here inside the try and be reported as 2001.
                activity.startActivity(rewardIntent);

            } else {
                if (callback != null) {
                    callback.onError(new ErrorMessage(code, message));
                }
            }
        } catch (Exception e) {
            // Also covers exceptions thrown by parseRewardVideo and startActivity, with the
            // exception text appended.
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
