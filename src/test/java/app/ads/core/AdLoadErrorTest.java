/*
 * Checks the error codes AdManager's loaders hand to a Recorder when a precondition fails or the
 * served ad is unusable. The first test starts without init, so AdConfig's flags stay as the base
 * class reset them. It then enables splash by hand, and later inits with popups turned off.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;

import app.ads.manager.AdManager;
import app.ads.manager.OwnAdTestBase;

import org.junit.Test;

public class AdLoadErrorTest extends OwnAdTestBase {

    @Test
    public void theLoadersAnswerTheirChecks() throws Exception {
        AdManager ads = AdManager.getInstance();
        Recorder recorder = new Recorder();
        // In order: a null host, then splash, reward and popup before init, then splash with only
        // its flag set; each call adds one error.
        ads.loadPlaqueAd(1, null, recorder);
        ads.showSplashAd(host, host.container, recorder);
        ads.showStimulateAd(host, recorder);
        ads.loadPlaqueAd(1, host, recorder);
        AdConfig.splashEnabled = true;
        ads.showSplashAd(host, host.container, recorder);
        assertEquals("[error 1002, error 3000, error 3000, error 3000, error 1006]", events.toString());

        events.clear();
        // tablePlaque 0 keeps the popup closed even after a successful init.
        init("{\"screen\":1,\"rewardedVideo\":1,\"tablePlaque\":0}");
        ads.loadPlaqueAd(1, host, recorder);
        assertEquals("[init, error 3000]", events.toString());
    }

    @Test
    public void anAdWithoutImagesOrVideoOrAnotherServerCodeReachesOnError() throws Exception {
        init();
        Recorder recorder = new Recorder();
        // An empty picture list, a reward answer with no video and a server code of 500 each reach
        // onError; await counts events because each answer arrives later.
        serveAd("screenAdvertising", "{\"pictureUrls\":[],\"countdownTime\":3}");
        AdManager.getInstance().showSplashAd(host, host.container, recorder);
        await(() -> events.size() == 2);
        serveAd("rewardedVideoAdvertising", "{\"countdownTime\":3}");
        AdManager.getInstance().showStimulateAd(host, recorder);
        await(() -> events.size() == 3);
        // Written without code 200, so the server's own code comes back as the error code instead
        // of an ad.
        server.put("plaqueAdvertising.json", "{\"code\":500,\"message\":\"no ad\"}");
        AdManager.getInstance().loadPlaqueAd(1, host, recorder);
        await(() -> events.size() == 4);
        assertEquals("[init, error 3001, error 3001, error 500]", events.toString());
    }
}
