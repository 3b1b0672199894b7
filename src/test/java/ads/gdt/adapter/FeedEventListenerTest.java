/*
 * Checks that a feed ad from the GdtAdProvider path whose render fails either runs the load's
 * fallback or, when there is none, reports an error to the log.
 */
package ads.gdt.adapter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.ads.sdk.AdapterTestBase;

import org.junit.Test;

public class FeedEventListenerTest extends AdapterTestBase {

    /** As the SDK calls it: the feed ad that loaded fails to render. */
    private void renderFails(Runnable fallback) {
        // A null fallback is passed as null rather than as a method reference, because
        // fallback::run on a null reference would throw.
        FeedLoadListener load = new FeedLoadListener(GdtAdProvider.getInstance(), container, log, fallback == null ? null : fallback::run);
        new FeedEventListener(load, null).onRenderFail();
    }

    @Test
    public void aFeedThatFailsToRenderGoesToTheNextTryOrIsReported() {
        renderFails(log.fallback);
        renderFails(null);

        assertEquals(asList("fallback", "error 67890"), log.events);
    }
}
