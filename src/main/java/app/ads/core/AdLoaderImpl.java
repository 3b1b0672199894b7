/*
 * Adds the splash and rewarded video entry points on top of PlaqueAdLoader. Both share one private
 * path: validate the call, post a request to the ad kind's endpoint, then record an incident for
 * that kind. The answer goes to SplashAdListener or RewardAdListener, which get the listener, the
 * activity and, for the splash, the container.
 */
package app.ads.core;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.AdProgressListener;
import app.ads.manager.listener.FnFullListener;
import app.net.HttpManager;
import app.sdk.callback.LoadCallback;
import app.stats.report.DeviceInfo;
import app.stats.report.IncidentReporter;

import java.util.HashMap;

/**
 * Loads the splash and the rewarded video ad the way PlaqueAdLoader loads the popup: the same
 * checks (1002, 3000, 1006) and the same request parameters.
 */
public abstract class AdLoaderImpl extends PlaqueAdLoader {

    public void showSplashAd(Activity activity, FrameLayout container, FnFullListener listener) {
        load(activity, AdConfig.splashEnabled, 1, "screenAdvertising", listener,
                new SplashAdListener(this, listener, activity, container));
    }

    public void showStimulateAd(Activity activity, AdProgressListener listener) {
        load(activity, AdConfig.rewardEnabled, 2, "rewardedVideoAdvertising", listener,
                new RewardAdListener(this, listener, activity));
    }

    private void load(Activity activity, boolean enabled, int adKind, String name, AdProgressListener listener, LoadCallback callback) {
        // Checks run in this order, and the first failure ends the call. Before init answers, the
        // enabled flag is still false, so a caller sees 3000 rather than 1006. With a null
        // listener, failures are silent.
        if (activity == null) {
            if (listener != null) listener.onError(new ErrorMessage(1002, "Activity为空"));
            return;
        }
        if (!enabled) {
            if (listener != null) listener.onError(new ErrorMessage(3000, "未开通此广告位"));
            return;
        }
        if (!AdConfig.initialized) {
            if (listener != null) listener.onError(new ErrorMessage(1006, "请先初始化"));
            return;
        }
        // Every ad request carries the app id and the device id that initSdk stored.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", AdConfig.appId);
        params.put("facilityId", DeviceInfo.getInstance().facilityId);
        HttpManager.getClient().postMap(name, params, callback);
        IncidentReporter.getInstance().reportIncident(adKind, 1);
    }
}
