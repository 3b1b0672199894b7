/*
 * Turns the server's ad JSON into ad data objects and holds the Android helpers the ad code uses
 * around them. The three ad parsers share one shape: each reads the reply's "data" object, copies
 * chosen fields into a fresh bean, and fills the deepLink macros. On malformed JSON each parser
 * reports error 1007 to its listener and still returns a non-null result. The other helpers log
 * when AdConfig.debug is on, size views for image loading, start one shared ImageLoader, hash
 * strings to MD5 hex, install APKs, launch or detect installed apps, and close streams without
 * throwing.
 */
package app.sdk.util;

import app.ads.core.data.bean.AdInfo;
import app.ads.core.data.bean.ConfigResponse;
import app.ads.core.data.bean.FullScreenResponse;
import app.ads.core.data.bean.RewardAdData;
import app.ads.core.AdConfig;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.PopupAdListener;
import app.ads.manager.listener.AdProgressListener;
import app.ads.manager.listener.FnFullListener;
import app.ads.manager.listener.InitListener;
import app.image.BitmapLruCache;
import app.image.ImageLoader;
import app.image.ImageSize;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkUtils {

    // 通过反射读取的 ImageView 字段名
    private final static String MS_FIELD_MAX_WIDTH = "mMaxWidth";
    private final static String MS_FIELD_MAX_HEIGHT = "mMaxHeight";
    // deepLink 中需要替换的宏
    private final static String MS_EVENT_SEC = "__MS_EVENT_SEC__";
    private final static String MS_EVENT_MSEC = "__MS_EVENT_MSEC__";
    private final static String DOWN_X = "__DOWN_X__";
    private final static String DOWN_Y = "__DOWN_Y__";
    private final static String UP_X = "__UP_X__";
    private final static String UP_Y = "__UP_Y__";

    /**
     * Writes only when AdConfig.debug is true, so release builds log nothing here; logInfo below
     * follows the same gate at Info level.
     */
    public static void logError(String message) {
        if (AdConfig.debug) {
            Log.e("SampleMediaKit", message);
        }
    }

    public static void logInfo(String message) {
        if (AdConfig.debug) {
            Log.i("SampleMediaKit", message);
        }
    }

    /**
     * Missing keys leave a field at 0, since optInt returns 0 for an absent or non-numeric value;
     * id, appId and mediaId are read but never stored.
     */
    public static ConfigResponse parseInitConfig(String info, InitListener initListener) {
        ConfigResponse data = new ConfigResponse();
        try {
            JSONObject jsonObject = new JSONObject(info);
            int id = jsonObject.optInt("id");
            String appId = jsonObject.optString("appId");
            data.banner = jsonObject.optInt("banner");
            data.informationFlow = jsonObject.optInt("informationFlow");
            data.insideLog = jsonObject.optInt("insideLog");
            data.isUploadEvent = jsonObject.optInt("isUploadEvent");
            data.log = jsonObject.optInt("log");
            int mediaId = jsonObject.optInt("mediaId");
            data.rewardedVideo = jsonObject.optInt("rewardedVideo");
            data.screen = jsonObject.optInt("screen");
            data.tablePlaque = jsonObject.optInt("tablePlaque");
        } catch (Exception e) {
            // A parse failure still falls through to the return, so callers get a ConfigResponse
            // whose fields keep their defaults and must rely on onFail to tell it apart from a
            // real config.
            if (initListener != null) {
                initListener.onFail(new ErrorMessage(1007, "init json error"));
            }
        }
        return data;
    }

    /**
     * 解析全屏数据
     */
    public static FullScreenResponse parseFullScreen(String info, FnFullListener fnFullListener) {
        // Builds an AdMaterial from the "data" object; both the bean and the response are created
        // before parsing, so the caller never gets null even when the JSON cannot be read.
        FullScreenResponse data = new FullScreenResponse();
        try {

            JSONObject jsonObject = new JSONObject(info);
            boolean flag = jsonObject.optBoolean("flag");
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            int count = jsonObject.optInt("count");
            FullScreenResponse.AdMaterial adMaterial = new FullScreenResponse.AdMaterial();
            // With no "data" object the ad is still attached, just empty, and no error is
            // reported; only a thrown exception reaches the listener.
            JSONObject dataObj = jsonObject.optJSONObject("data");
            if (dataObj != null) {
                //获取pictureUrls字符串数组
                ArrayList<String> pictureUrls = new ArrayList<>();
                JSONArray pictureUrlsArray = dataObj.optJSONArray("pictureUrls");
                if (pictureUrlsArray != null) {
                    int length = pictureUrlsArray.length();
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            // The cast throws ClassCastException for a non-string element, and
                            // that exception aborts the whole parse into the catch below.
                            pictureUrls.add((String) pictureUrlsArray.get(i));
                        }
                    }
                }
                int countdownTime = dataObj.optInt("countdownTime");
                int materialType = dataObj.optInt("materialType");
                String videoUrl = dataObj.optString("videoUrl");
                int videoTime = dataObj.optInt("videoTime");
                String videoPicture = dataObj.optString("videoPicture");

                int actionType = dataObj.optInt("actionType");
                String deepLink = dataObj.optString("deepLink");
                String h5Url = dataObj.optString("h5Url");
                //解析下载应用信息
                FullScreenResponse.AdMaterial.DownloadAppInfo downloadAppInfo = new FullScreenResponse.AdMaterial.DownloadAppInfo();
                JSONObject downloadAppsObj = dataObj.optJSONObject("downloadApps");
                // Of the download fields only the app name and package name reach the full-screen
                // bean; icon, brief and URL are read and dropped.
                if (downloadAppsObj != null) {
                    String appIcon = downloadAppsObj.optString("appIcon");
                    String appName = downloadAppsObj.optString("appName");
                    String appPackName = downloadAppsObj.optString("appPackName");
                    String appBrief = downloadAppsObj.optString("appBrief");
                    String appURL = downloadAppsObj.optString("appURL");
                    downloadAppInfo.appName = appName;
                    downloadAppInfo.packageName = appPackName;

                }

                String flyerLOGO = dataObj.optString("flyerLOGO");
                int type = dataObj.optInt("type");
                String uuid = dataObj.optString("uuid");
                String logo = dataObj.optString("logo");
                int isPlayClick = dataObj.optInt("isPlayClick");
                int delayPlay = dataObj.optInt("delayPlay");
                int isAutoRouse = dataObj.optInt("isAutoRouse");
                int isOpenDpH5 = dataObj.optInt("isOpenDpH5");
                int isCloseGuide = dataObj.optInt("isCloseGuide");

                adMaterial.appInfo = downloadAppInfo;
                adMaterial.imageUrls = pictureUrls;
                adMaterial.countdown = countdownTime;
                adMaterial.actionType = actionType;
                adMaterial.h5Url = h5Url;
                adMaterial.isOpenDpH5 = isOpenDpH5;

                // The second and millisecond values are each taken from their own clock read when
                // the targetUrl is built, not when the reply arrived.
                String eventSec = String.valueOf(System.currentTimeMillis() / 1000);
                String eventMSec = String.valueOf(System.currentTimeMillis());
                // replaceAll takes a regex, but the macros hold only letters and underscores, so
                // each matches literally; every touch coordinate macro becomes "-999" and a
                // deepLink of "__MS_EVENT_SEC__" becomes, say, "1700000000"; an absent deepLink
                // gives an empty targetUrl because optString returns "".
                adMaterial.targetUrl = deepLink.replaceAll(DOWN_Y, "-999")
                                              .replaceAll(DOWN_X, "-999")
                                              .replaceAll(UP_X, "-999")
                                              .replaceAll(UP_Y, "-999")
                                              .replaceAll(MS_EVENT_SEC, eventSec)
                                              .replaceAll(MS_EVENT_MSEC, eventMSec);
                adMaterial.iconUrl = flyerLOGO;
                adMaterial.trackingTag = type;
                adMaterial.trackingId = uuid;
            }
            // Reached only when parsing finished, so on an exception data.data stays at its
            // default instead of holding a half-filled material.
            data.data = adMaterial;
        } catch (Exception e) {
            // The error is reported, yet the caller still gets the returned response and must not
            // treat it as a loaded ad.
            if (fnFullListener != null) {
                fnFullListener.onError(new ErrorMessage(1007, "full json error"));
            }
        }
        return data;
    }

    /**
     * 解析激励视频数据
     */
    public static RewardAdData parseRewardVideo(String info, AdProgressListener adProgressListener) {
        // Follows the same steps as parseFullScreen, but fills a RewardAdData.AdBean with the
        // video URL, length and cover picture; pictureUrls is parsed and never stored.
        RewardAdData data = new RewardAdData();
        try {

            JSONObject jsonObject = new JSONObject(info);
            boolean flag = jsonObject.optBoolean("flag");
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            int count = jsonObject.optInt("count");
            RewardAdData.AdBean adBean = new RewardAdData.AdBean();
            JSONObject dataObj = jsonObject.optJSONObject("data");
            if (dataObj != null) {
                //获取pictureUrls字符串数组
                List<String> pictureUrls = new ArrayList<>();
                JSONArray pictureUrlsArray = dataObj.optJSONArray("pictureUrls");
                if (pictureUrlsArray != null) {
                    int length = pictureUrlsArray.length();
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            pictureUrls.add((String) pictureUrlsArray.get(i));
                        }
                    }
                }
                int countdownTime = dataObj.optInt("countdownTime");
                int materialType = dataObj.optInt("materialType");
                String videoUrl = dataObj.optString("videoUrl");
                int videoTime = dataObj.optInt("videoTime");
                String videoPicture = dataObj.optString("videoPicture");

                int actionType = dataObj.optInt("actionType");
                String deepLink = dataObj.optString("deepLink");
                String h5Url = dataObj.optString("h5Url");
                //解析下载应用信息
                RewardAdData.AdBean.RewardVideoDownloadInfo downloadInfo = new RewardAdData.AdBean.RewardVideoDownloadInfo();
                JSONObject downloadAppsObj = dataObj.optJSONObject("downloadApps");
                if (downloadAppsObj != null) {
                    String appIcon = downloadAppsObj.optString("appIcon");
                    String appName = downloadAppsObj.optString("appName");
                    String appPackName = downloadAppsObj.optString("appPackName");
                    String appBrief = downloadAppsObj.optString("appBrief");
                    String appURL = downloadAppsObj.optString("appURL");
                    // The reward bean keeps more download data than the full-screen one: icon,
                    // name, package and brief.
                    downloadInfo.appIcon = appIcon;
                    downloadInfo.appName = appName;
                    downloadInfo.packageName = appPackName;
                    downloadInfo.description = appBrief;
                }

                String flyerLOGO = dataObj.optString("flyerLOGO");
                int type = dataObj.optInt("type");
                String uuid = dataObj.optString("uuid");
                String logo = dataObj.optString("logo");
                int isPlayClick = dataObj.optInt("isPlayClick");
                int delayPlay = dataObj.optInt("delayPlay");
                int isAutoRouse = dataObj.optInt("isAutoRouse");
                int isOpenDpH5 = dataObj.optInt("isOpenDpH5");
                int isCloseGuide = dataObj.optInt("isCloseGuide");

                // These two flags are copied only for reward video; the other parsers read them
                // and drop them.
                adBean.isPlayClick = isPlayClick;
                adBean.isAutoRouse = isAutoRouse;

                adBean.appInfo = downloadInfo;
                adBean.countdown = countdownTime;
                // The video URL becomes the material URL, so a reply with no "videoUrl" gives an
                // empty string here rather than null.
                adBean.materialUrl = videoUrl;
                adBean.videoTime = videoTime;
                adBean.videoPicture = videoPicture;
                adBean.actionType = actionType;
                adBean.h5Url = h5Url;
                adBean.isOpenDpH5 = isOpenDpH5;

                String eventSec = String.valueOf(System.currentTimeMillis() / 1000);
                String eventMSec = String.valueOf(System.currentTimeMillis());
                adBean.targetUrl = deepLink.replaceAll(DOWN_Y, "-999")
                                   .replaceAll(DOWN_X, "-999")
                                   .replaceAll(UP_X, "-999")
                                   .replaceAll(UP_Y, "-999")
                                   .replaceAll(MS_EVENT_SEC, eventSec)
                                   .replaceAll(MS_EVENT_MSEC, eventMSec);
                adBean.iconUrl = flyerLOGO;
                adBean.trackingTag = type;
                adBean.trackingId = uuid;
            }
            // Assigned only after all fields parsed, the same rule as the full-screen parser.
            data.data = adBean;
        } catch (Exception e) {
            if (adProgressListener != null) {
                adProgressListener.onError(new ErrorMessage(1007, "rewardVideo json error"));
            }
        }
        return data;
    }

    /**
     * 解析插屏数据
     */
    public static AdInfo parseInterstitial(String info, PopupAdListener adEventListener) {
        // Fills an AdInfo.AdItem like parseFullScreen, adding the isCloseGuide flag and leaving
        // out the logo URL.
        AdInfo data = new AdInfo();
        try {
            JSONObject jsonObject = new JSONObject(info);
            boolean flag = jsonObject.optBoolean("flag");
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("message");
            int count = jsonObject.optInt("count");
            AdInfo.AdItem adMaterial = new AdInfo.AdItem();
            JSONObject dataObj = jsonObject.optJSONObject("data");
            if (dataObj != null) {
                //获取pictureUrls字符串数组
                ArrayList<String> pictureUrls = new ArrayList<>();
                JSONArray pictureUrlsArray = dataObj.optJSONArray("pictureUrls");
                if (pictureUrlsArray != null) {
                    int length = pictureUrlsArray.length();
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            pictureUrls.add((String) pictureUrlsArray.get(i));
                        }
                    }
                }
                int countdownTime = dataObj.optInt("countdownTime");
                int materialType = dataObj.optInt("materialType");
                String videoUrl = dataObj.optString("videoUrl");
                int videoTime = dataObj.optInt("videoTime");
                String videoPicture = dataObj.optString("videoPicture");

                int actionType = dataObj.optInt("actionType");
                String deepLink = dataObj.optString("deepLink");
                String h5Url = dataObj.optString("h5Url");
                //解析下载应用信息
                AdInfo.AdItem.InterstitialDownloadInfo downloadInfo = new AdInfo.AdItem.InterstitialDownloadInfo();
                JSONObject downloadAppsObj = dataObj.optJSONObject("downloadApps");
                if (downloadAppsObj != null) {
                    String appIcon = downloadAppsObj.optString("appIcon");
                    String appName = downloadAppsObj.optString("appName");
                    String appPackName = downloadAppsObj.optString("appPackName");
                    String appBrief = downloadAppsObj.optString("appBrief");
                    String appURL = downloadAppsObj.optString("appURL");
                    // The interstitial download info takes name, package and brief, but not the
                    // icon.
                    downloadInfo.name = appName;
                    downloadInfo.packageName = appPackName;
                    downloadInfo.description = appBrief;
                }

                String flyerLOGO = dataObj.optString("flyerLOGO");
                int type = dataObj.optInt("type");
                String uuid = dataObj.optString("uuid");
                String logo = dataObj.optString("logo");
                int isPlayClick = dataObj.optInt("isPlayClick");
                int delayPlay = dataObj.optInt("delayPlay");
                int isAutoRouse = dataObj.optInt("isAutoRouse");
                int isOpenDpH5 = dataObj.optInt("isOpenDpH5");
                int isCloseGuide = dataObj.optInt("isCloseGuide");

                adMaterial.appInfo = downloadInfo;
                adMaterial.imageUrls = pictureUrls;
                adMaterial.countdown = countdownTime;
                adMaterial.actionType = actionType;
                adMaterial.h5Url = h5Url;
                adMaterial.isOpenDpH5 = isOpenDpH5;
                // isCloseGuide is stored as hideHint; missing in the JSON it becomes 0.
                adMaterial.hideHint = isCloseGuide;

                String eventSec = String.valueOf(System.currentTimeMillis() / 1000);
                String eventMSec = String.valueOf(System.currentTimeMillis());
                adMaterial.targetUrl = deepLink.replaceAll(DOWN_Y, "-999")
                                              .replaceAll(DOWN_X, "-999")
                                              .replaceAll(UP_X, "-999")
                                              .replaceAll(UP_Y, "-999")
                                              .replaceAll(MS_EVENT_SEC, eventSec)
                                              .replaceAll(MS_EVENT_MSEC, eventMSec);
                // Unlike the other two parsers, no iconUrl is set here, so flyerLOGO goes unused
                // for interstitials.
                adMaterial.trackingTag = type;
                adMaterial.trackingId = uuid;
            }
            data.data = adMaterial;
        } catch (Exception e) {
            if (adEventListener != null) {
                adEventListener.onError(new ErrorMessage(1007, "interstitial json error"));
            }
        }
        return data;
    }

    /**
     * 读取view数值
     */
    public static ImageSize getViewSize(View view) {
        // Each side walks the same fallback chain and stops at the first value above 0: laid-out
        // size, layout param, the view's max-size field, then the screen size; a null view gives 0
        // x 0.
        ImageSize imageSize = new ImageSize();
        int width = 0;
        int height = 0;

        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A WRAP_CONTENT side skips the measured size, so that a view sized from earlier
            // content does not fix the size of new images.
            if (lp != null && lp.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = view.getWidth();
            }
            // MATCH_PARENT and WRAP_CONTENT are negative, so they fail the > 0 test and pass to
            // the next fallback; for example, before layout getWidth() is 0 and a fixed lp.width
            // of 200 gives 200.
            if (width <= 0 && lp != null) {
                width = lp.width;
            }
            // The max-width field is read by reflection from ImageView; for any other view type it
            // yields 0.
            if (width <= 0) {
                width = readIntField(view, MS_FIELD_MAX_WIDTH);
            }
            // The last fallback makes sure a view that got this far never comes back with width 0.
            if (width <= 0) {
                DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
                width = metrics.widthPixels;
            }
        }
        imageSize.width = width;

        // Height repeats the width chain with the height field and screen height, so one side can
        // take a different fallback step from the other.
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = view.getHeight();
            }
            if (height <= 0 && lp != null) {
                height = lp.height;
            }
            if (height <= 0) {
                height = readIntField(view, MS_FIELD_MAX_HEIGHT);
            }
            if (height <= 0) {
                DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
                height = metrics.heightPixels;
            }
        }
        imageSize.height = height;
        return imageSize;
    }

    /**
     * Always looks the field up on ImageView, whatever the object's class; a missing field, a
     * denied access or an object that is not an ImageView is caught and gives 0.
     */
    public static int readIntField(Object object, String name) {
        try {
            Field field = ImageView.class.getDeclaredField(name);
            field.setAccessible(true);
            int v = field.getInt(object);
            // Integer.MAX_VALUE counts as unset, like zero or a negative value, so callers only
            // see a real bound.
            if (v > 0 && v < Integer.MAX_VALUE) {
                return v;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static void showImage(Activity act, String iconUrl, ImageView iv) {

        // Double-checked lazy start of the one shared ImageLoader; the inner check stops two
        // threads that both saw null from making two loaders.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    // Only the first call's activity is used to build the loader; later calls
                    // ignore act when it comes to context.
                    ImageLoader.ContextHolder holder = new ImageLoader.ContextHolder(act);
                    Context context = holder.context;
                    // This is one eighth of maxMemory, so 268435456 gives 33554432.
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
                    BitmapLruCache cache = new BitmapLruCache(holder, cacheSize);
                    ImageLoader.instance = new ImageLoader(
                            context,
                            cache,
                            0, 0, true, ImageLoader.QueueOrder.LIFO);
                }
            }
        }
        // Every call, first or later, hands the URL and target view to the shared loader.
        ImageLoader.instance.display(iconUrl, iv);
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * characters.
     */
    public static String md5(String str) {
        String result;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Using the default charset means the digest can differ from md5Chars for text outside
            // ASCII.
            md.update(str.getBytes());
            byte[] arrays = md.digest();

            StringBuilder hexValue = new StringBuilder();

            for (byte arr : arrays) {
                //将byte类型转化为16进制
                int temp = arr & 0xff;
                String hex = Integer.toHexString(temp);
                // Pads single-digit values, so the byte 0x0a gives "0a" rather than "a" and each
                // byte fills two characters; a byte of -1 masks to 255 and gives "ff".
                if (hex.length() == 1) {
                    hexValue.append('0').append(hex);
                } else {
                    hexValue.append(hex);
                }

            }
            result = hexValue.toString();

        } catch (NoSuchAlgorithmException e) {
            // The fallback is the decimal hashCode, not hex, so callers cannot rely on a fixed
            // length or alphabet when MD5 is missing.
            result = String.valueOf(str.hashCode());
        }
        return result;
    }

    /**
     * 对字符串进行MD5转换。方法如下：
     * 1，按照字符取位
     * 2，每一位作为一个byte
     * 3，按照标准MD5的计算方法做MD5计算
     * 4，每4个bit作为一位做进制计算
     *
     * @param machineKey 待转换的字符串
     *
     * @return MD5 十六进制串，获取不到 MD5 算法时返回空串
     */
    public static String md5Chars(String machineKey) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // Each char keeps only its low 8 bits, so a char above U+00FF such as U+4E2D hashes as the
        // byte 0x2D; for ASCII input the bytes match what md5 hashes under a UTF-8 default
        // charset.
        char[] chars = machineKey.toCharArray();
        byte[] input = new byte[chars.length];
        for (int i = 0; i < input.length; i++) {
            input[i] = (byte) chars[i];
        }
        byte[] bytes = messageDigest.digest(input);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int value = b & 0xFF;
            // A value below 16 gets a leading "0", keeping two hex digits per byte as md5 does.
            if (value < 16) {
                sb.append("0");
            }
            String str = Integer.toHexString(value);
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Opens the system package installer on the APK at filePath; it returns once the intent is
     * sent, without waiting on the install.
     */
    public static void installApk(Context context, String filePath) {
        File apkFile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        /*
         * 从非 Activity 的 Context 开启 activity 必须设置该 flag
         */
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the app's package name plus ".fileprovider"; FileProvider throws
            // IllegalArgumentException when no provider under that authority covers the file's
            // path.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            // 授予读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // Started from the given context; with FLAG_ACTIVITY_NEW_TASK set above it works from a
        // non-activity context too.
        context.startActivity(intent);
    }
    // 跳转到已安装app
    public static void launchApp(Context context, String packageName) {
        //获取packageManager
        PackageManager packageManager = context.getPackageManager();
        //获取启动意图
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        // none for an app without a launcher activity, or one this app cannot see
        if (launchIntent == null) {
            return;
        }
        //获取要启动的类名
        String className = launchIntent.getComponent().getClassName();
        //设置启动这个activity
        Intent intent = new Intent();
        // Builds a fresh MAIN/LAUNCHER intent aimed at the launch activity's class instead of
        // sending the returned intent as it is.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets a non-activity context start it; RESET_TASK_IF_NEEDED brings an app
        // already running back to its root task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        context.startActivity(intent);
    }

    // 判断app是否安装
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null or empty names short-circuit to false before asking the package manager.
        boolean result = false;
        if (packageName == null || packageName.isEmpty()) {
            return result;
        }
        // Loads every installed package visible to this app, then scans linearly; on platforms
        // with package visibility filtering a package this app cannot see reads as not installed.
        List<PackageInfo> packagelist = context.getPackageManager().getInstalledPackages(0);


        if (packagelist == null || packagelist.isEmpty()) {
            return result;
        }

        // 遍历
        for (int i = 0; i < packagelist.size(); i++) {

            // Exact, case-sensitive package name match; the loop stops at the first hit.
            if (packageName.equals(packagelist.get(i).packageName)) {

                // 应用已经安装
                result = true;

                break;

            }

        }
        // 返回值
        return result;
    }

    /**
     * Accepts null, and swallows any exception from close so that cleanup in finally blocks cannot
     * hide an earlier error.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // do nothing
        }
    }
}
