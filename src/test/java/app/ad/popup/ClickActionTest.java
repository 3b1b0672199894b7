/*
 * Clicks a served popup or splash ad and checks what the click starts: an APK download handed to
 * the installer, a launch of an installed app, a deep link with its H5 page on return, or the link
 * page when the deep link cannot open. clickPopup re-runs init, clears events, and waits for show
 * before touching the ad container. Started activities come from the host's shadow queue, and each
 * getNextStartedActivity call consumes one entry.
 */
package app.ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.MotionEvent;

import app.ads.ResIds;
import app.ads.manager.AdManager;
import app.ads.manager.OwnAdTestBase;

import com.talrirex.feiniao.ui.LinkActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

public class ClickActionTest extends OwnAdTestBase {

    private void clickPopup(String data) throws Exception {
        events.clear();
        init();
        serveAd("plaqueAdvertising", "{\"pictureUrls\":[\"" + image("img/popup.png") + "\"]," + data + "}");
        AdManager.getInstance().loadPlaqueAd(-1, host, new Recorder());
        await(() -> events.contains("show"));
        // A lone ACTION_UP is expected to be enough to trigger the ad's click action.
        touch(ShadowDialog.getLatestDialog().findViewById(ResIds.adContainer), MotionEvent.ACTION_UP);
    }

    @Test
    public void anAppThatIsNotInstalledIsDownloadedAndHandedToTheInstaller() throws Exception {
        // as on a device: the public Downloads folder lies in the external storage
        File storage = folder.newFolder("storage");
        new File(storage, Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // Root and public directory both point at the temporary folder, so
        // getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS) resolves to the folder made
        // above.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // "apk bytes" is nine bytes, which the check on the saved file's length expects.
        server.put("app.apk", "apk bytes");
        clickPopup("\"actionType\":1,\"deepLink\":\"" + server.url("/app.apk") + "\",\"downloadApps\":{\"appPackName\":\"com.demo.app\"}");

        // The download finishes off the main thread, so the test waits until an activity start is
        // queued.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent installer = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is shared through a content URI with read permission granted; its last path
        // segment is the file name inside Downloads.
        assertEquals("com.talrirex.feiniao.fileprovider", installer.getData().getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                installer.getData().getLastPathSegment());
        assertEquals(9, apk.length());
        assertTrue(received("reportDownloadFinished", "\"mediaId\""));
    }

    @Test
    public void anInstalledAppIsLaunched() throws Exception {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.demo.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        // with no launcher activity there is nothing to launch
        clickPopup("\"actionType\":1,\"downloadApps\":{\"appPackName\":\"com.demo.app\"}");
        assertNull(shadowOf(host).getNextStartedActivity());

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.demo.app";
        launcher.activityInfo.name = "com.demo.app.Main";
        // The resolve info must match the launcher intent for the package, ACTION_MAIN with
        // CATEGORY_LAUNCHER, for the second click to find the Main activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.demo.app"), launcher);
        clickPopup("\"actionType\":1,\"downloadApps\":{\"appPackName\":\"com.demo.app\"}");

        assertEquals("com.demo.app.Main", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(received("reportAppOpened", "\"mediaId\""));
    }

    @Test
    public void aDeepLinkOfASecondPopupOpensItsH5PageWhenTheUserComesBack() throws Exception {
        // A first popup is clicked before, so the H5 page checked below must come from the second
        // popup's data.
        clickPopup("\"actionType\":0");
        clickPopup("\"actionType\":2,\"deepLink\":\"demo://open\",\"isOpenDpH5\":1,\"h5Url\":\"http://landing.example/\"");
        // The deep link opens straight away; the H5 page is only expected after the host goes
        // through pause and resume.
        assertEquals("demo://open", shadowOf(host).getNextStartedActivity().getDataString());

        hostController.pause().resume();
        // Looper time moves on by one second after the resume before the H5 start is checked.
        idleFor(1);
        // The H5 page is started with its URL in the "link" extra.
        assertEquals("http://landing.example/", shadowOf(host).getNextStartedActivity().getStringExtra("link"));
    }

    @Test
    public void aDeepLinkThatCannotOpenGoesToTheLinkPage() throws Exception {
        // With checkActivities(true), starting an activity that nothing resolves throws, so the
        // deep link cannot open and the click goes on to the link page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        touch(showSplash(",\"actionType\":2,\"deepLink\":\"demo://open\",\"h5Url\":\"http://landing.example/\"")
                .findViewById(ResIds.rlSkipApp), MotionEvent.ACTION_UP);

        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://landing.example/", link.getStringExtra("link"));
        // The splash click is reported with the served uuid t-1 as trackingId.
        assertTrue(received("reportPlayStart", "\"trackingId\":\"t-1\""));
    }
}
