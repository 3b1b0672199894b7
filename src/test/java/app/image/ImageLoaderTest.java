/*
 * Exercises ImageLoader both through SdkUtils.showImage and directly. The setup is a 400×400 PNG
 * served by the local AdServer and 100×100 ImageViews, with idleUntil running the main looper
 * until a drawable arrives. The tests cover downscaling to the view's size, reuse of the
 * memory-cached bitmap without a second request, a view given another image before the first one
 * finishes, and the loading drawable followed by the error drawable for a missing file. setUp
 * clears ImageLoader.instance so that every test starts with an empty cache.
 */
package app.image;

import static app.net.HttpClientTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.sdk.util.SdkUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AdServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new AdServer(folder.newFolder("www"));
        server.put("img/ad.png", png(400, 400));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loader is a shared singleton. Clearing it keeps bitmaps cached by one test from
        // satisfying another test's requests.
        ImageLoader.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNetworkImageIsDownloadedOnceScaledShownAndThenServedFromMemory() throws Exception {
        ImageView first = imageView();
        SdkUtils.showImage(activity, server.url("/img/ad.png"), first);
        idleUntil(() -> first.getDrawable() != null);

        // 400 px scaled down by powers of two while it stays at least the view's 100 px
        assertEquals(100, bitmap(first).getWidth());
        ImageView second = imageView();
        SdkUtils.showImage(activity, server.url("/img/ad.png"), second);
        // The second view gets the very same Bitmap object, not just equal pixels, and no second
        // request is made, so it was served from the memory cache.
        assertTrue(bitmap(second) == bitmap(first));
        assertEquals(1, server.requests.size());
    }

    @Test
    public void aViewGivenAnotherImageMeanwhileKeepsOnlyTheLastOne() throws Exception {
        File local = folder.newFile("local.png");
        Files.write(local.toPath(), png(50, 50));
        ImageView view = imageView();

        // The network request starts first, then the local file is set on the same view before
        // that request finishes.
        SdkUtils.showImage(activity, server.url("/img/ad.png"), view);
        SdkUtils.showImage(activity, local.getPath(), view);
        // Waits until the network fetch has been made and some image is shown; at this point that
        // image is the 50 px local one.
        idleUntil(() -> server.requests.size() == 1 && view.getDrawable() != null);
        // the network image arrives after the local one: it must not replace it
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(50, bitmap(view).getWidth());
        // The cache key is the URL with the view's width and height appended. The assert expects
        // the superseded result to be missing from the cache as well.
        assertNull(ImageLoader.instance.memoryCache.get(server.url("/img/ad.png") + "_w100_h100"));
    }

    @Test
    public void aFailedLoadShowsTheErrorImage() throws Exception {
        // Going by the asserts below, the first resource id is shown when the load fails and the
        // second while it is still loading.
        ImageLoader loader = new ImageLoader(activity, new BitmapLruCache(new ImageLoader.ContextHolder(activity), 8),
                android.R.drawable.ic_delete, android.R.drawable.ic_input_add, true, ImageLoader.QueueOrder.FIFO);
        ImageView view = imageView();

        loader.display(server.url("/img/missing.png"), view);
        // The loading drawable is set inside display itself, before any looper task runs.
        assertEquals(android.R.drawable.ic_input_add, shadowOf(view.getDrawable()).getCreatedFromResId());
        idleUntil(() -> shadowOf(view.getDrawable()).getCreatedFromResId() == android.R.drawable.ic_delete);

        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private ImageView imageView() {
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        return view;
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Encodes a blank RGB image of the given size as PNG bytes with desktop ImageIO, which is
     * available because Robolectric tests run on the JVM.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
