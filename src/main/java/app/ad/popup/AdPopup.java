/*
 * Shows an image ad in a centered dialog, fills it from an ad item, and turns a tap on the ad
 * container into an app launch, an APK download, a deep link or an H5 page, chosen by the item's
 * action type. show stores the activity, item and listener in public fields, and onTouch and
 * DownloadCallback read them later, so one instance always serves the ad it showed last. A
 * headless LifecycleFragment tagged "tag" watches the activity resume: after a tap opens a deep
 * link, the deepLink flag lets the return to the activity open the configured H5 page. Show,
 * touch, close and download events go to the reporters along the way.
 */
package app.ad.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.core.AdConfig;
import app.ads.core.data.bean.AdInfo;
import app.ads.ResLayouts;
import app.ads.ResIds;
import app.ads.StyleIds;
import app.ads.lifecycle.LifecycleFragment;
import app.ads.manager.AdManager;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.PopupAdListener;
import app.dialog.AdDialog;
import app.net.HttpManager;
import app.sdk.fragment.FragmentCallback;
import app.sdk.util.SdkUtils;
import app.stats.report.BenefitReporter;
import app.stats.report.DeviceInfo;
import app.stats.report.IncidentReporter;

import com.talrirex.feiniao.ui.LinkActivity;

import java.util.List;

public class AdPopup {

    public PopupAdListener listener;
    /**
     * Set only when a deep-link intent started without throwing in onTouch, and cleared by the
     * fragment's onResume, so the H5 follow-up runs at most once per jump.
     */
    public boolean deepLink = false;
    /**
     * DownloadCallback reads this field and activity when the download ends, so a second show
     * before then makes it report and install against the newer item and activity.
     */
    public AdInfo.AdItem adItem;
    public Activity activity;

    @SuppressLint("ClickableViewAccessibility")
    public void show(int count, AppCompatActivity activity, AdInfo.AdItem ad, PopupAdListener listener) {
        if (ad == null) {
            if (listener != null) {
                listener.onError(new ErrorMessage(1005, "解析数据为空"));
            }
            return;
        }
        List<String> list = ad.imageUrls;
        // Only the first image is displayed, but an empty list is still rejected with code 3001.
        if (list == null || list.size() == 0) {
            if (listener != null) {
                listener.onError(new ErrorMessage(3001, "广告素材错误"));
            }
            return;
        }

        // These are stored before the listeners are attached because onTouch reads adItem and
        // activity from the fields, not from parameters.
        this.activity = activity;
        this.adItem = ad;
        this.listener = listener;
        // 本地对应ID
        final AdDialog dialog = new AdDialog(activity, ResLayouts.popupLayout, StyleIds.dialogStyle, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llay = dialog.findViewById(ResIds.adContainer);
        ImageView img = dialog.findViewById(ResIds.adImage);
        TextView tvTitle = dialog.findViewById(ResIds.adTitle);
        TextView tvText = dialog.findViewById(ResIds.adText);
        final ImageView close = dialog.findViewById(ResIds.adClose);
        TextView tvHint = dialog.findViewById(ResIds.adHint);
        ImageView ivHintAni = dialog.findViewById(ResIds.adHintAnim);

        if (count == -1){
            tvHint.setVisibility(View.GONE);
            ivHintAni.setVisibility(View.GONE);
        }else {
            tvHint.setVisibility(View.VISIBLE);
            ivHintAni.setVisibility(View.VISIBLE);
            tvHint.setText("点击" + count + "次图片\n体验10秒领取奖励");
        }

        // hideHint 1 hides the hint even when a count was given.
        if (ad.hideHint == 1){
            tvHint.setVisibility(View.GONE);
            ivHintAni.setVisibility(View.GONE);
        }

        SdkUtils.showImage(activity, ad.imageUrls.get(0), img);

        SdkUtils.logInfo("====>" + ad.imageUrls.get(0));

        // ad.appInfo must be non-null here; an empty name or description hides its text view
        // instead of leaving a blank line.
        if (!TextUtils.isEmpty(ad.appInfo.name)) {
            tvTitle.setText(ad.appInfo.name);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(ad.appInfo.description)) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setText(ad.appInfo.description);
        }

        // The listener returns true for every event, so the container consumes the whole gesture
        // and the click action runs on ACTION_UP.
        llay.setOnTouchListener(((view, event) -> onTouch(ad, view, event)));
        close.setOnClickListener((view)-> {
            dismiss(dialog, listener, ad, view);
        });

        LifecycleFragment f = (LifecycleFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        if (f != null) {
            // an earlier popup's fragment would still answer for that popup's ad
            activity.getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
            f = null;
        }
        // f is always null at this point, so every show adds a new fragment whose callback holds
        // this call's ad.
        if (f == null) {
            f = new LifecycleFragment(new FragmentCallback() {
                @Override
                public void onResume() {
                    SdkUtils.logInfo("isDeepLink:" + deepLink);
                    SdkUtils.logInfo("isOpenDpH5:" + ad.isOpenDpH5);
                    SdkUtils.logInfo("h5Url:" + ad.h5Url);

                    // Runs on every resume of the host activity, but acts only after a tap has
                    // opened a deep link, and opens something only when isOpenDpH5 is 1.
                    if (deepLink) {
                        // 跳转配置的 H5 链接 - 先打开H5
                        if (ad.isOpenDpH5 == 1) {
                            if (ad.h5Url != null && !TextUtils.isEmpty(ad.h5Url)) {
                                // 打开H5
                                AdManager.handler.postDelayed(() -> {
                                    LinkActivity.start(activity, 2, ad.h5Url);
                                }, 500L);
                            } else if (!TextUtils.isEmpty(ad.targetUrl)) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.targetUrl));
                                    activity.startActivity(intent);
                                    SdkUtils.logInfo("开始DP");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Cleared even when isOpenDpH5 is not 1, so later resumes do nothing until
                        // another deep link opens.
                        deepLink = false;
                    }
                }
            });
            activity.getSupportFragmentManager().beginTransaction().add(f, "tag").commitAllowingStateLoss();
        }

        // onShow fires before the dialog is actually shown.
        if (listener != null) {
            listener.onShow();
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }

        IncidentReporter.getInstance().reportIncident(3, 2);
        // The third value is 0 for app-download ads (action type 1) and 1 for all other types.
        BenefitReporter.getInstance().reportShow(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, ad.actionType == 1 ? 0 : 1, ad.planId, ad.unitId, ad.adId);

        // The last shown ad's ids are kept in static AdConfig, and the deep-link reports in
        // onTouch read them from there, so those reports carry -999 for media and position while
        // the other reports use DeviceInfo.
        AdConfig.mediaId = -999;
        AdConfig.positionId = -999;
        AdConfig.planId = ad.planId;
        AdConfig.unitId = ad.unitId;
        AdConfig.adId = ad.adId;
    }

    /**
     * ACTION_DOWN reports the down coordinates. ACTION_UP runs the click action and then reports
     * the up coordinates. Slots with no value for a phase are filled with -999, and other actions,
     * such as MOVE, are ignored.
     */
    private boolean onTouch(AdInfo.AdItem ad, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                BenefitReporter.getInstance().reportTouch(1, DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId,ad.actionType == 1 ? 0 : 1, event.getX(), event.getRawX(), event.getRawX(),
                        event.getY(), event.getRawY(), event.getRawY(), -999.0F, -999.0F, -999.0F, -999.0F, -999.0F, -999.0F,
                        event.getX(), event.getRawX(), -999.0F, -999.0F, ad.planId, ad.unitId, ad.adId);
                break;
            case MotionEvent.ACTION_UP:

                SdkUtils.logError("点击了UP");

                if (listener != null) {
                    listener.onClick();
                }

                // Dispatches on the stored adItem: 1 opens the app or downloads it, 2 to 4 try
                // targetUrl as a deep link and then fall back to H5, and any other type is only
                // reported.
                switch (adItem.actionType) {
                    case 1:
                        // 判断本地是否已经安装
                        if (SdkUtils.isPackageInstalled(activity, adItem.appInfo.packageName)) {
                            SdkUtils.launchApp(activity, adItem.appInfo.packageName);
                            BenefitReporter.getInstance().reportAppOpened(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, adItem.planId, adItem.unitId, adItem.adId);
                        } else {
                            Toast.makeText(activity, "正在下载" + adItem.appInfo.name, Toast.LENGTH_SHORT).show();
                            // 上报开始下载
                            BenefitReporter.getInstance().reportDownloadStarted(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, adItem.planId, adItem.unitId, adItem.adId);
                            // 下载并安装
                            HttpManager.getClient().download(adItem.targetUrl, System.currentTimeMillis() + ".apk", new DownloadCallback(this));
                        }
                        IncidentReporter.getInstance().reportIncident(3, 3);
                        break;

                    case 2:
                    case 3:
                    case 4:
                        // dp or h5 - DP优先
                        if (!TextUtils.isEmpty(adItem.targetUrl)) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adItem.targetUrl));
                                activity.startActivity(intent);
                                deepLink = true;
                                BenefitReporter.getInstance().reportDeepLinkOpened(AdConfig.mediaId, AdConfig.positionId, AdConfig.planId, AdConfig.unitId, AdConfig.adId);
                            } catch (Exception e) {
                                SdkUtils.logError("===>" + e);
                                // 跳转配置的 H5 链接
                                if (adItem.h5Url != null && !TextUtils.isEmpty(adItem.h5Url)) {
                                    LinkActivity.start(activity, 2, adItem.h5Url);
                                }
                                BenefitReporter.getInstance().reportDeepLinkFailed(AdConfig.mediaId, AdConfig.positionId, AdConfig.planId, AdConfig.unitId, AdConfig.adId);
                            }
                        } else {
                            if (!TextUtils.isEmpty(adItem.h5Url)) {
                                LinkActivity.start(activity, 2, adItem.h5Url);
                            }

                            IncidentReporter.getInstance().reportIncident(3, 3);
                        }
                        break;
                    default:
                        IncidentReporter.getInstance().reportIncident(3, 3);
                        break;
                }

                BenefitReporter.getInstance().reportTouch(1, DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId,ad.actionType == 1 ? 0 : 1, -999.0F, -999.0F, -999.0F,
                        -999.0F, -999.0F, -999.0F, event.getX(), event.getRawX(), event.getRawX(),
                        event.getY(), event.getRawY(), event.getRawY(), -999.0F, -999.0F, event.getY(), event.getRawY(), ad.planId, ad.unitId, ad.adId);
                break;
        }

        return true;
    }

    /**
     * Static, so it gets everything as parameters. A failed dismiss is swallowed, and onClose and
     * the close reports are sent whether or not the dialog was showing.
     */
    private static void dismiss(AdDialog dialog, PopupAdListener listener, AdInfo.AdItem ad, View view) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (listener != null) {
            listener.onClose();
        }

        IncidentReporter.getInstance().reportIncident(3, 4);
        BenefitReporter.getInstance().reportClose(DeviceInfo.getInstance().mediaId, DeviceInfo.getInstance().positionId, ad.planId, ad.unitId, ad.adId);
    }
}
