/*
 * Listens for package install and replace broadcasts, logs the package name and uploads one
 * BenefitReporter record built from fixed numbers and the ad fields currently held in AdConfig.
 */
package com.talrirex.feiniao.receiver;

import app.ads.core.AdConfig;
import app.sdk.util.SdkUtils;
import app.stats.report.BenefitReporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case Intent.ACTION_PACKAGE_REPLACED:
            case Intent.ACTION_PACKAGE_ADDED:
                // 获取安装包名
                Uri uri = intent.getData();
                String packageName = uri.getSchemeSpecificPart();
                SdkUtils.logInfo("安装包名：" + packageName);
                // The package name only goes to the log; the uploaded record carries AdConfig's
                // ids, type, source and price, not the installed package.
                BenefitReporter.getInstance().uploadRecord(-999L, -999L, -999, AdConfig.appId, AdConfig.placeId, 0, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, 6, -999.0F, -999.0F, -999.0F, -999.0F, -999L, -999L, AdConfig.adType, AdConfig.adSource, AdConfig.adPrice);
                break;
            default:
        }
    }
}
