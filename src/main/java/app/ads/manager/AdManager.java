/*
 * Is the own network's entry point. initSdk stores the app id and device values, registers the
 * package receiver and requests the init config. That config's answer sets the AdConfig flags and
 * initialized state, which the inherited show and load methods check, so loads must wait for the
 * InitListener's success. One lazily made instance is shared.
 */
package app.ads.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;

import app.ads.core.AdConfig;
import app.ads.core.AdLoaderImpl;
import app.ads.core.data.bean.ConfigResponse;
import app.ads.manager.listener.InitListener;
import app.net.HttpManager;
import app.sdk.callback.LoadCallback;
import app.sdk.util.SdkUtils;
import app.stats.report.DeviceInfo;

import com.talrirex.feiniao.receiver.AppReceiver;

import java.util.HashMap;

/**
 * The own ad network's facade: init, then the splash, rewarded video and popup ads.
 */
public class AdManager extends AdLoaderImpl {

    /**
     * A main-thread handler made when the class loads, public so any code can post work back to
     * the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile AdManager instance;

    /** The context AppReceiver is registered on. */
    private Context receiverContext;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the app id and the device values, registers AppReceiver once (since Android 8 the
     * package added/replaced broadcasts reach only receivers registered at run time), then asks
     * the ad server for the config: the ad kinds it opens (1) become the flags the loaders check.
     */
    public void initSdk(Application application, String appId, InitListener listener) {
        AdConfig.appId = appId;
        Context context = application.getApplicationContext();
        // Registration repeats only when the application context changes, so calling initSdk twice
        // with the same app keeps one receiver.
        if (receiverContext != context) {
            receiverContext = context;
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addDataScheme("package");
            context.registerReceiver(new AppReceiver(), filter);
        }
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        DeviceInfo device = DeviceInfo.getInstance();
        device.screenWidth = metrics.widthPixels;
        device.screenHeight = metrics.heightPixels;
        // The device id is the md5 of the app id followed by ANDROID_ID, so one device gets a
        // different id per app id. A null ANDROID_ID is concatenated as the text null.
        device.facilityId = SdkUtils.md5(appId + Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID));
        // The device values are stored before the request, so later ad requests, which read
        // facilityId, send the same value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("facilityId", device.facilityId);
        HttpManager.getClient().postMap("initConfig", params, new ConfigCallback(listener));
    }

    /** Answers the config request; the parser's errors reach it as an InitListener. */
    private static class ConfigCallback implements LoadCallback, InitListener {
        private final InitListener listener;
        private boolean failed;

        ConfigCallback(InitListener listener) {
            this.listener = listener;
        }

        /**
         * The parser reports a bad answer through this object's onFail, which sets failed and
         * leaves the flags untouched. Otherwise the three switches become the enabled flags, and
         * initialized is set before the listener hears onSuccess. So ads shown from that callback
         * pass the loaders' checks.
         */
        @Override
        public void onSuccess(String data) {
            ConfigResponse config = SdkUtils.parseInitConfig(data, this);
            if (failed) {
                return;
            }
            AdConfig.plaqueEnabled = config.tablePlaque == 1;
            AdConfig.splashEnabled = config.screen == 1;
            AdConfig.rewardEnabled = config.rewardedVideo == 1;
            AdConfig.initialized = true;
            onSuccess();
        }

        @Override
        public void onError(ErrorMessage error) {
            onFail(error);
        }

        @Override
        public void onSuccess() {
            if (listener != null) listener.onSuccess();
        }

        /**
         * Network errors reach this through onError too. failed is never cleared, but each initSdk
         * call makes a new ConfigCallback. A failure leaves flags set by an earlier success as
         * they were.
         */
        @Override
        public void onFail(ErrorMessage error) {
            failed = true;
            if (listener != null) listener.onFail(error);
        }
    }
}
