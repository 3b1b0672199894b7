package app.ad.popup;

import app.net.HttpClient;
import app.sdk.util.SdkUtils;
import app.stats.report.BenefitReporter;
import app.stats.report.DeviceInfo;

public class DownloadCallback implements HttpClient.DownloadListener {

    public final AdPopup activity;

    public DownloadCallback(AdPopup activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path) {
        SdkUtils.logInfo("下载成功：" + path);
        SdkUtils.installApk(activity.activity, path);
        BenefitReporter.getInstance().reportDownloadFinished(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, activity.adItem.planId, activity.adItem.unitId, activity.adItem.adId);
        BenefitReporter.getInstance().reportInstallStarted(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, activity.adItem.planId, activity.adItem.unitId, activity.adItem.adId);
    }

    @Override
    public void onFailure(String ex) {
        SdkUtils.logInfo("下载失败：" + ex);
        BenefitReporter.getInstance().reportDownloadFailed(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, activity.adItem.planId, activity.adItem.unitId, activity.adItem.adId);
    }
}
