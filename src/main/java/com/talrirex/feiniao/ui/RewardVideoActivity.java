/*
 * Plays one rewarded video ad taken from AdState when the activity is created and counts its
 * seconds down with CountdownTimer. Each user action calls the AdProgressListener and reports the
 * step under ad kind 2. A click launches the ad's app, downloads its package, or opens its link,
 * and the close control reports before finishing. The static rewardCallback points at the live
 * activity, and onDestroy clears it only while it still points here.
 */
package com.talrirex.feiniao.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.state.AdState;
import app.ads.ResIds;
import app.ads.ResLayouts;
import app.ads.core.data.bean.RewardAdData;
import app.ads.manager.listener.AdProgressListener;
import app.net.HttpClient;
import app.net.HttpManager;
import app.sdk.util.SdkUtils;
import app.stats.report.IncidentReporter;
import app.timer.CountdownTimer;

/**
 * Plays the rewarded video of AdState.ad with a countdown and reports to AdState.listener; the
 * close control shows when the countdown ends.
 */
public class RewardVideoActivity extends AppCompatActivity {

    public static RewardCallback rewardCallback;
    public VideoView videoView;
    public CountdownTimer countdownTimer;
    public TextView countdownView;
    public TextView closeView;
    private RewardAdData.AdBean ad;
    private AdProgressListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.rewardVideoLayout);
        // AdState is read only once, so it must hold the ad and listener before this activity
        // starts; later changes never reach this screen.
        ad = AdState.ad;
        listener = AdState.listener;
        videoView = findViewById(ResIds.rewardVideo);
        countdownView = findViewById(ResIds.rewardCountdown);
        closeView = findViewById(ResIds.rewardClose);
        rewardCallback = new RewardCallbackImpl(this);

        videoView.setOnClickListener(v -> onAdClick());
        closeView.setOnClickListener(v -> close());
        videoView.setVideoURI(Uri.parse(ad.materialUrl));
        videoView.start();

        // A positive countdown wins; otherwise the video length is used. With countdown 0 and
        // videoTime 15, the display starts at 15.
        int seconds = ad.countdown > 0 ? ad.countdown : ad.videoTime;
        countdownView.setText(String.valueOf(seconds));
        countdownTimer = new CountdownTimer(seconds);
        countdownTimer.listener = new CountdownTimer.TickListener() {
            @Override
            public void onTick(long secondsLeft) {
                countdownView.setText(String.valueOf(secondsLeft));
                // Each remaining second, from 14 down to 1 in that example, also goes out as
                // progress; zero goes to onFinish instead.
                if (listener != null) listener.onProgress(secondsLeft);
            }

            @Override
            public void onFinish() {
                countdownView.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
            }
        };
        countdownTimer.start();
        if (listener != null) listener.onShow();
        // Kind 2, step 2 reports a reward video show.
        IncidentReporter.getInstance().reportIncident(2, 2);
    }

    private void onAdClick() {
        if (listener != null) listener.onClick();
        // Step 3 reports the click before the click is acted on.
        IncidentReporter.getInstance().reportIncident(2, 3);
        String packageName = ad.appInfo.packageName;
        // actionType 1 treats the target as an app. It launches the app if installed; otherwise it
        // downloads the package and installs it once the download succeeds.
        if (ad.actionType == 1) {
            if (SdkUtils.isPackageInstalled(this, packageName)) {
                SdkUtils.launchApp(this, packageName);
            } else {
                // The current milliseconds give each download its own file name.
                HttpManager.getClient().download(ad.targetUrl, System.currentTimeMillis() + ".apk", new HttpClient.DownloadListener() {
                    @Override
                    public void onSuccess(String path) {
                        SdkUtils.installApk(RewardVideoActivity.this, path);
                    }

                    @Override
                    public void onFailure(String ex) {
                        SdkUtils.logInfo("下载失败：" + ex);
                    }
                });
            }
        } else if (TextUtils.isEmpty(ad.targetUrl)) {
            // With no target URL, the h5Url page opens in LinkActivity instead.
            LinkActivity.start(this, 10, ad.h5Url);
        } else {
            try {
                // If no app can handle the URL, startActivity throws and the h5Url page opens
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.targetUrl)));
            } catch (Exception e) {
                LinkActivity.start(this, 10, ad.h5Url);
            }
        }
    }

    private void close() {
        if (listener != null) listener.onClose();
        // Step 4 reports the close before finish ends the activity.
        IncidentReporter.getInstance().reportIncident(2, 4);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the timer's self-posting tick, so no tick reaches
        // this activity's views after destroy.
        countdownTimer.handler.removeCallbacksAndMessages(null);
        // It is cleared only while it still points at this activity, so a newer instance's
        // callback, set in that instance's onCreate, survives this one's later destroy.
        if (rewardCallback instanceof RewardCallbackImpl && ((RewardCallbackImpl) rewardCallback).activity == this) {
            rewardCallback = null;
        }
    }

    public interface RewardCallback {
    }

    /** What the link page reaches the playing video by. */
    public static class RewardCallbackImpl implements RewardCallback {
        /**
         * A direct reference to the playing activity, reachable while rewardCallback holds this
         * object.
         */
        public final RewardVideoActivity activity;

        public RewardCallbackImpl(RewardVideoActivity activity) {
            this.activity = activity;
        }
    }
}
