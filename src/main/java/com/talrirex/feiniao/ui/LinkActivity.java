/*
 * Shows a link full screen in a WebView, and while it is open pauses the countdown of the ad that
 * opened it (and, for reward videos, the video). Callers use start(), which passes a type and a
 * URL as extras; onCreate reads them, sets up the WebView, pauses by type, then loads the URL.
 * onDestroy resumes by the same type.
 */
package com.talrirex.feiniao.ui;

import app.ads.core.AdConfig;
import app.ads.core.splash.SplashAdView;
import app.sdk.util.SdkUtils;
import app.stats.report.BenefitReporter;
import app.timer.CountdownTimer;
import app.ads.ResIds;
import app.ads.ResLayouts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 用 WebView 打开链接
 */
public class LinkActivity extends AppCompatActivity {
    /**
     * Read from the "type" extra, -1 if absent; 1 selects the splash ad and 10 the reward video in
     * both switches, and any other value touches neither.
     */
    public int linkType;
    public String linkUrl;
    public LinearLayout backButton;
    public WebView webView;

    /**
     * A null or empty link opens nothing; otherwise type and link travel as the "type" and "link"
     * extras that onCreate reads back.
     */
    public static void start(Activity activity, int type, String link) {
        if (link == null || TextUtils.isEmpty(link)) return;
        Intent intent = new Intent(activity, LinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("link", link);
        activity.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏标题栏
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(ResLayouts.linkLayout);

        Intent intent = getIntent();
        linkType = intent.getIntExtra("type", -1);
        linkUrl = intent.getStringExtra("link");

        // An empty link ends the activity before any WebView setup or pause; linkType is already
        // set, so onDestroy still runs its resume branch.
        if (TextUtils.isEmpty(linkUrl)) {
            finish();
            return;
        }

        backButton = findViewById(ResIds.linkBack);
        webView = findViewById(ResIds.linkWebView);

        final WebSettings settings = webView.getSettings();

        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 8);

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        // Pinch zoom stays available through the built-in controls while their on-screen buttons
        // are hidden.
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished page load, including pages reached by redirects or taps, sends
                // reportPlayPause with the current AdConfig view size, tracking fields and
                // countdown.
                BenefitReporter.getInstance().reportPlayPause(AdConfig.viewWidth, AdConfig.viewHeight, AdConfig.trackingId, AdConfig.trackingTag, AdConfig.countdown);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Load errors send reportPlayStart with the same AdConfig fields as a finished
                // page.
                BenefitReporter.getInstance().reportPlayStart(AdConfig.viewWidth, AdConfig.viewHeight, AdConfig.trackingId, AdConfig.trackingTag, AdConfig.countdown);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                WebView.HitTestResult result = view.getHitTestResult(); // 是否是重定向
                // An empty hit-test extra or UNKNOWN_TYPE means no tapped link caused this
                // navigation, as with a redirect; it is only logged, then handled like any other
                // URL.
                if (TextUtils.isEmpty(result.getExtra()) || result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    SdkUtils.logError("重定向: " + result.getType() + " && EXTRA（）" + result.getExtra() + "------");
                    SdkUtils.logError("GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                    SdkUtils.logError("URL: " + request.getUrl().toString());
                }

                // http and https load inside this WebView; returning true stops the WebView from
                // also loading the request, since loadUrl has already started it.
                if (request.getUrl().toString().startsWith("http:") || request.getUrl().toString().startsWith("https:")) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                } else {
                    try {
                        // Any other scheme goes to an external app as a browsable VIEW intent;
                        // clearing component and selector leaves the choice of app to the system.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setComponent(null);
                        i.setSelector(null);
                        startActivity(i);
                        // Finishing after a successful hand-off runs onDestroy, which resumes the
                        // paused ad.
                        finish(); // 退出
                    } catch (Exception e) {
                        SdkUtils.logError("跳转失败：" + e);
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });

        // 打开页面期间暂停广告倒计时和视频
        switch (linkType) {
            case 1:
                // The cast requires the registered listener to be a PlayerHandle; its view's timer
                // is paused by setting the paused flag.
                SplashAdView.AdActionListener listener = SplashAdView.actionListener;
                if (listener != null) {
                    SplashAdView.PlayerHandle handle = (SplashAdView.PlayerHandle) listener;
                    SdkUtils.logInfo("页面暂停");
                    CountdownTimer splashTimer = handle.view.timer;
                    if (splashTimer != null) {
                        splashTimer.paused = true;
                    }
                }
                break;
            case 10:
                // For the reward video the callback must be a RewardCallbackImpl; its activity's
                // timer is flagged paused and its VideoView paused, each only if present.
                RewardVideoActivity.RewardCallback rewardCallback = RewardVideoActivity.rewardCallback;
                if (rewardCallback != null) {
                    RewardVideoActivity.RewardCallbackImpl callback = (RewardVideoActivity.RewardCallbackImpl) rewardCallback;
                    SdkUtils.logInfo("页面暂停");
                    RewardVideoActivity activity = callback.activity;
                    CountdownTimer rewardTimer = activity.countdownTimer;
                    if (rewardTimer != null) {
                        rewardTimer.paused = true;
                    }
                    VideoView videoView = activity.videoView;
                    if (videoView != null) {
                        videoView.pause();
                    }
                }
                break;
            default:
        }

        // Back closes the activity, which runs onDestroy and so resumes the ad.
        backButton.setOnClickListener(this::onBackClick);

        SdkUtils.logInfo("加载地址：" + linkUrl);

        webView.loadUrl(linkUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 离开页面时恢复广告倒计时和视频
        switch (linkType) {
            case 1:
                SplashAdView.AdActionListener listener = SplashAdView.actionListener;
                if (listener != null) {
                    SplashAdView.PlayerHandle handle = (SplashAdView.PlayerHandle) listener;
                    SdkUtils.logInfo("页面暂停");
                    CountdownTimer splashTimer = handle.view.timer;
                    if (splashTimer != null) {
                        splashTimer.paused = false;
                    }
                }
                break;
            case 10:
                RewardVideoActivity.RewardCallback rewardCallback = RewardVideoActivity.rewardCallback;
                if (rewardCallback != null) {
                    RewardVideoActivity.RewardCallbackImpl callback = (RewardVideoActivity.RewardCallbackImpl) rewardCallback;
                    SdkUtils.logInfo("页面继续");
                    RewardVideoActivity activity = callback.activity;
                    CountdownTimer rewardTimer = activity.countdownTimer;
                    if (rewardTimer != null) {
                        rewardTimer.paused = false;
                    }
                    VideoView videoView = activity.videoView;
                    if (videoView != null) {
                        videoView.start();
                    }
                }
                break;
            default:
        }
    }

}
