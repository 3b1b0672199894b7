/*
 * Exercises both ad stacks from one activity. The own network's AdManager and the mediation's
 * SdkInitializer are initialised one after the other, and neither waits on the other's callback.
 * Each success callback starts only its own stack's ads, so no ad is requested before its init
 * answers. Every event is printed to standard output.
 */
package example;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.core.AdDispatcher;
import ads.core.SdkInitializer;
import app.ads.manager.AdManager;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.FnFullListener;
import app.ads.manager.listener.InitListener;
import app.ads.manager.listener.PopupAdListener;

import com.ads.sdk.base.AdError;
import com.ads.sdk.callback.InitCallback;
import com.ads.sdk.listener.InterstitialListener;
import com.ads.sdk.model.AdConfig;
import com.ads.sdk.wrapper.InterstitialAdWrapper;

import java.util.Collections;

/**
 * A host app's screen: it starts the own ad network and the mediation, shows a splash ad in a
 * container, opens the popup and the reward video, loads one interstitial through the mediation,
 * and prints every listener event it receives.
 */
public class HostActivity extends AppCompatActivity {

    /**
     * Writes one event line; for example, print("splash", "onShow") writes [splash] onShow.
     */
    static void print(String ad, String event) {
        System.out.println("[" + ad + "] " + event);
    }

    /** Prints the events of one own-network ad. */
    static class Printer implements FnFullListener, PopupAdListener {
        private final String ad;

        Printer(String ad) {
            this.ad = ad;
        }

        /**
         * These methods satisfy FnFullListener and PopupAdListener at once, because the two share
         * onShow, onClick, onClose and onError. So one Printer serves the splash, the popup and
         * the reward video.
         */
        public void onShow() { print(ad, "onShow"); }
        public void onClick() { print(ad, "onClick"); }
        public void onClose() { print(ad, "onClose"); }
        public void onProgress(long left) { print(ad, "onProgress " + left); }
        public void onSkip() { print(ad, "onSkip"); }
        public void onError(ErrorMessage error) { print(ad, "onError " + error); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity needs an AppCompat theme, and setTheme must come before super.onCreate
        // for the window to be built with it.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        // The splash ad is shown inside this container, which is also the activity's whole content
        // view.
        FrameLayout splashContainer = new FrameLayout(this);
        setContentView(splashContainer);

        AdManager.getInstance().initSdk(getApplication(), "example-app", new InitListener() {
            @Override
            public void onSuccess() {
                print("own network", "onSuccess");
                // Runs only after the config answer has set the enabled flags and initialized.
                // Called earlier, these loads would report 3000, because the enabled check comes
                // first.
                AdManager.getInstance().showSplashAd(HostActivity.this, splashContainer, new Printer("splash"));
                AdManager.getInstance().loadPlaqueAd(2, HostActivity.this, new Printer("popup"));
                AdManager.getInstance().showStimulateAd(HostActivity.this, new Printer("reward video"));
            }

            @Override
            public void onFail(ErrorMessage error) {
                print("own network", "onFail " + error);
            }
        });

        // The mediation config lists one platform. platformIds holds the same id 0 that
        // csj.platformId carries, and the app and interstitial ids travel with it.
        AdConfig.AdInitParams csj = new AdConfig.AdInitParams();
        csj.platformId = 0;
        csj.appId = "example-csj-app";
        csj.interstitialIds = Collections.singletonList("example-interstitial");
        AdConfig config = new AdConfig();
        config.appName = "Example";
        config.platformIds = Collections.singletonList(0);
        config.platformParams = Collections.singletonList(csj);
        SdkInitializer.getInstance().init(getApplication(), "example-key", config, false, new InitCallback() {
            @Override
            public void onSuccess() {
                print("mediation", "onSuccess");
                // A fresh AdDispatcher loads one interstitial once the mediation init succeeds;
                // each event is printed with the ad type number it carries.
                new AdDispatcher(0, 3).loadInterstitial(HostActivity.this, new InterstitialListener() {
                    public void onShow(int type, InterstitialAdWrapper ad) { print("interstitial", "onShow " + type); }
                    public void onClick(int type) { print("interstitial", "onClick " + type); }
                    public void onClose(int type) { print("interstitial", "onClose " + type); }
                    public void onError(AdError error) { print("interstitial", "onError " + error); }
                });
            }

            @Override
            public void onError(AdError error) {
                print("mediation", "onError " + error);
            }
        });
    }
}
