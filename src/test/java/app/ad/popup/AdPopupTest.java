/*
 * Shows the popup ad through AdManager.loadPlaqueAd against a served ad answer and checks the
 * dialog's image, texts, hint and close control, plus the reports the server receives. showPopup
 * serves the answer, clears earlier events, waits for show and returns the most recently created
 * dialog.
 */
package app.ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ResIds;
import app.ads.manager.AdManager;
import app.ads.manager.OwnAdTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdPopupTest extends OwnAdTestBase {

    private Dialog showPopup(int adType, String moreData) throws Exception {
        // The image URL points at the served PNG; moreData is spliced in before the closing brace,
        // so it must start with a comma or be empty.
        serveAd("plaqueAdvertising", "{\"pictureUrls\":[\"" + image("img/popup.png") + "\"],\"actionType\":2,"
                + "\"downloadApps\":{\"appName\":\"Demo\",\"appBrief\":\"A demo app\"}" + moreData + "}");
        // Clearing after init's event means only this load's events are compared.
        events.clear();
        AdManager.getInstance().loadPlaqueAd(adType, host, new Recorder());
        await(() -> events.contains("show"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void popupShowsTheAdAndClosesByTheCloseControl() throws Exception {
        init();
        Dialog dialog = showPopup(2, "");

        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(ResIds.adImage);
        await(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertEquals("Demo", ((TextView) dialog.findViewById(ResIds.adTitle)).getText().toString());
        assertEquals("A demo app", ((TextView) dialog.findViewById(ResIds.adText)).getText().toString());
        TextView hint = dialog.findViewById(ResIds.adHint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("点击2次图片\n体验10秒领取奖励", hint.getText().toString());

        dialog.findViewById(ResIds.adClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[show, close]", events.toString());
        // The ad request carries the app id given at init, and the show report carries the
        // download flag of an ad with downloadApps.
        assertTrue(received("plaqueAdvertising", "\"appId\":\"app-1\""));
        assertTrue(received("reportShow", "\"isDownload\":1"));
        assertTrue(received("reportClose", "\"planId\""));
    }

    @Test
    public void theHintHidesForCountMinusOneOrAnAdThatClosesTheGuide() throws Exception {
        init();
        // A count of -1 hides the hint; with count 3, an ad with isCloseGuide 1 hides the hint
        // animation instead.
        assertEquals(View.GONE, showPopup(-1, "").findViewById(ResIds.adHint).getVisibility());
        assertEquals(View.GONE, showPopup(3, ",\"isCloseGuide\":1").findViewById(ResIds.adHintAnim).getVisibility());
    }
}
