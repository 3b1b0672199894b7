/*
 * Covers SdkUtils' parsers, its view sizing and its MD5 helpers. One sample answer, AD, holds
 * every field the full-screen, reward and interstitial models read, so each parser is checked
 * against the same JSON. Broken input must report error 1007 to the listener and leave the data
 * field null, although parseInitConfig still returns an object. Listeners are dynamic proxies that
 * collect any ErrorMessage into errors, so a test can check both that parsing stayed quiet and how
 * many failures were reported.
 */
package app.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.core.data.bean.AdInfo;
import app.ads.core.data.bean.FullScreenResponse;
import app.ads.core.data.bean.RewardAdData;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.AdProgressListener;
import app.ads.manager.listener.FnFullListener;
import app.ads.manager.listener.InitListener;
import app.ads.manager.listener.PopupAdListener;
import app.image.ImageSize;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    /**
     * Going by the targetUrl assert, the parsers replace the deepLink placeholders __DOWN_X__ and
     * __UP_Y__ with -999.
     */
    private static final String AD = "{\"code\":200,\"data\":{\"pictureUrls\":[\"http://img/1.png\"],"
            + "\"countdownTime\":7,\"videoUrl\":\"http://v/1.mp4\",\"actionType\":1,"
            + "\"deepLink\":\"app://open?x=__DOWN_X__&y=__UP_Y__\",\"h5Url\":\"http://h5\","
            + "\"flyerLOGO\":\"http://logo\",\"type\":3,\"uuid\":\"u-1\",\"isOpenDpH5\":1,\"isCloseGuide\":1,"
            + "\"downloadApps\":{\"appName\":\"Game\",\"appPackName\":\"com.game\",\"appBrief\":\"Fun\"}}}";

    /**
     * Filled by every proxy that listener() makes. JUnit creates a new instance for each test, so
     * each test sees only its own errors.
     */
    private final List<ErrorMessage> errors = new ArrayList<>();

    @Test
    public void eachAnswerIsParsedIntoTheFieldsTheAdsRead() {
        // The JSON names differ from the model's: pictureUrls is read into imageUrls, deepLink
        // into targetUrl, flyerLOGO into iconUrl, uuid into trackingId and type into trackingTag.
        FullScreenResponse.AdMaterial splash = SdkUtils.parseFullScreen(AD, listener(FnFullListener.class)).data;
        assertEquals("http://img/1.png", splash.imageUrls.get(0));
        assertEquals(7f, splash.countdown, 0f);
        assertEquals("app://open?x=-999&y=-999", splash.targetUrl);
        assertEquals("http://h5", splash.h5Url);
        assertEquals(1, splash.isOpenDpH5);
        assertEquals("http://logo", splash.iconUrl);
        assertEquals("u-1", splash.trackingId);
        assertEquals(3, splash.trackingTag);
        assertEquals("com.game", splash.appInfo.packageName);
        assertEquals("Game", splash.appInfo.appName);

        // The same downloadApps object fills appInfo in every model under different names:
        // appBrief becomes description, and appName becomes appName or name.
        RewardAdData.AdBean reward = SdkUtils.parseRewardVideo(AD, listener(AdProgressListener.class)).data;
        assertEquals("http://v/1.mp4", reward.materialUrl);
        assertEquals("Fun", reward.appInfo.description);

        AdInfo.AdItem popup = SdkUtils.parseInterstitial(AD, listener(PopupAdListener.class)).data;
        assertEquals("http://img/1.png", popup.imageUrls.get(0));
        assertEquals("Game", popup.appInfo.name);
        assertEquals("Fun", popup.appInfo.description);
        // isCloseGuide is read into hideHint.
        assertEquals(1, popup.hideHint);

        assertEquals(1, SdkUtils.parseInitConfig("{\"tablePlaque\":1}", listener(InitListener.class)).tablePlaque);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void brokenJsonGives1007AndAnEmptyResult() {
        String notJson = "<html>";
        // A broken init config still yields a non-null object, unlike the other three parsers,
        // whose data is null.
        assertNotNull(SdkUtils.parseInitConfig(notJson, listener(InitListener.class)));
        assertNull(SdkUtils.parseFullScreen(notJson, listener(FnFullListener.class)).data);
        assertNull(SdkUtils.parseRewardVideo(notJson, listener(AdProgressListener.class)).data);
        // a picture entry that is no string breaks the answer too
        assertNull(SdkUtils.parseInterstitial("{\"data\":{\"pictureUrls\":[1]}}", listener(PopupAdListener.class)).data);

        // One error per failed parse: three for the html text and one for the numeric picture
        // entry.
        assertEquals(4, errors.size());
        for (ErrorMessage error : errors) {
            assertEquals(1007, error.errorCode);
        }
    }

    @Test
    public void viewSizeFallsBackFromLayoutToParamsToMaxToScreen() {
        Activity activity = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        // The width comes from the layout params (80). MATCH_PARENT is not a size, so the height
        // falls back to the max height of 60 set below.
        view.setLayoutParams(new ViewGroup.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setMaxHeight(60);
        ImageSize size = SdkUtils.getViewSize(view);
        assertEquals(80, size.width);
        assertEquals(60, size.height);

        // A bare View has neither layout params nor a max size, so its width falls through to the
        // screen width.
        View plain = new View(activity);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, SdkUtils.getViewSize(plain).width);
    }

    @Test
    public void md5GivesLowercaseZeroPaddedHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SdkUtils.md5("abc"));
        assertEquals(SdkUtils.md5("abc"), SdkUtils.md5Chars("abc"));
        // md5Chars keeps only each char's low byte
        assertEquals(SdkUtils.md5Chars("A"), SdkUtils.md5Chars("\u0141"));
    }

    // a listener of the given kind that keeps the errors it receives
    private <T> T listener(Class<T> kind) {
        // Every call returns null, which suits the void callbacks used here; only an ErrorMessage
        // passed as the first argument is recorded.
        return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[]{kind}, (proxy, method, args) -> {
            // args is null for methods without parameters, hence the check.
            if (args != null && args[0] instanceof ErrorMessage) {
                errors.add((ErrorMessage) args[0]);
            }
            return null;
        }));
    }
}
