/*
 * Starts an interstitial request. It checks the activity, the plaqueEnabled flag and
 * initialisation in that order; each failed check reports its own code and returns. Otherwise it
 * posts appId and the device facilityId to "plaqueAdvertising", with a PlaqueAdListener that turns
 * the reply into a popup or an error. An incident report follows the request attempt.
 */
package app.ads.core;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.PopupAdListener;
import app.net.HttpClient;
import app.net.HttpManager;
import app.stats.report.DeviceInfo;
import app.stats.report.IncidentReporter;

import java.util.HashMap;

public abstract class PlaqueAdLoader {
    public void loadPlaqueAd(int adType, final AppCompatActivity activity, final PopupAdListener listener) {
        // 参数验证
        if (activity == null) {
            // Because of the check order, a null activity is reported as 1002 even when the slot
            // is also disabled.
            if (listener != null) listener.onError(new ErrorMessage(1002, "Activity为空"));
            return;
        }

        // 检查广告位
        if (!AdConfig.plaqueEnabled) {
            if (listener != null) listener.onError(new ErrorMessage(3000, "未开通此广告位"));
            return;
        }

        // 检查初始化
        if (!AdConfig.initialized) {
            if (listener != null) listener.onError(new ErrorMessage(1006, "请先初始化"));
            return;
        }



        // 获取广告数据
        HttpClient httpClient = HttpManager.getClient();

        // The cast requires this object to be an AdLoaderImpl; otherwise a ClassCastException
        // escapes before any request is made.
        PlaqueAdListener plaqueAdListener = new PlaqueAdListener((AdLoaderImpl) this, listener, adType, activity);
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("appId", AdConfig.appId);
            params.put("facilityId", DeviceInfo.getInstance().facilityId);
            httpClient.postMap("plaqueAdvertising", params, plaqueAdListener);
        } catch (Exception e) {
            // Only a synchronous exception from building the parameters or posting lands here,
            // mapped to code 2000.
            plaqueAdListener.onError(new ErrorMessage(2000, "参数错误"));
        }

        // Runs even after the catch above, because the catch does not return; only the three early
        // checks skip it.
        IncidentReporter.getInstance().reportIncident(3, 1);
    }
}
