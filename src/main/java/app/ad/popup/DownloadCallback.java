/*
 * Receives the result of an APK download started by an AdPopup tap: it passes the finished file to
 * the installer and reports download and install events for the popup's current ad item.
 */
package app.ad.popup;

import app.net.HttpClient;
import app.sdk.util.SdkUtils;
import app.stats.report.BenefitReporter;
import app.stats.report.DeviceInfo;

public class DownloadCallback implements HttpClient.DownloadListener {

    /**
     * The popup's activity and adItem are read when the callback fires, not when the download
     * began.
     */
    public final AdPopup popup;

    public DownloadCallback(AdPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(String path) {
        SdkUtils.logInfo("下载成功：" + path);
        SdkUtils.installApk(popup.activity, path);
        BenefitReporter.getInstance().reportDownloadFinished(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, popup.adItem.planId, popup.adItem.unitId, popup.adItem.adId);
        BenefitReporter.getInstance().reportInstallStarted(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, popup.adItem.planId, popup.adItem.unitId, popup.adItem.adId);
    }

    @Override
    public void onFailure(String ex) {
        SdkUtils.logInfo("下载失败：" + ex);
        BenefitReporter.getInstance().reportDownloadFailed(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, popup.adItem.planId, popup.adItem.unitId, popup.adItem.adId);
    }
}
