/*
 * Follows an own-network reward video from AdManager.showStimulateAd to close. The served video
 * URL plays in RewardVideoActivity with a countdown. A click, with actionType 2, opens
 * LinkActivity with type 10 and pauses the countdown. The close view stays hidden until the link
 * page is gone and the countdown has finished. The Recorder events and a reportIncident with step
 * 4 confirm the sequence.
 */
package com.talrirex.feiniao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.ResIds;
import app.ads.manager.AdManager;
import app.ads.manager.OwnAdTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class RewardVideoActivityTest extends OwnAdTestBase {

    @Test
    public void rewardVideoPlaysWithCountdownAndHoldsWhileTheLinkPageIsOpen() throws Exception {
        init();
        String video = server.url("/ad.mp4");
        serveAd("rewardedVideoAdvertising", "{\"videoUrl\":\"" + video + "\",\"countdownTime\":2,\"actionType\":2,"
                + "\"h5Url\":\"http://landing.example/\"}");
        AdManager.getInstance().showStimulateAd(host, new Recorder());
        // Robolectric only records startActivity, so the test builds the reward activity from the
        // recorded intent.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class, started).setup().get();
        assertEquals(video, shadowOf(activity.videoView).getVideoURIString());
        idleFor(1);
        // countdownTime is 2, so after one second the view shows 1.
        assertEquals("1", activity.countdownView.getText().toString());

        activity.videoView.performClick();
        Intent linkIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), linkIntent.getComponent().getClassName());
        assertEquals(10, linkIntent.getIntExtra("type", 0));
        ActivityController<LinkActivity> link = Robolectric.buildActivity(LinkActivity.class, linkIntent).setup();
        assertEquals("http://landing.example/", shadowOf(link.get().webView).getLastLoadedUrl());
        assertTrue(activity.countdownTimer.paused);
        // Three seconds while paused is longer than the rest of the countdown, yet the close view
        // stays hidden.
        idleFor(3);
        assertEquals(View.GONE, activity.closeView.getVisibility());

        link.get().backButton.performClick();
        assertTrue(link.get().isFinishing());
        link.pause().stop().destroy();
        // Destroying the link page resumes the paused countdown.
        assertFalse(activity.countdownTimer.paused);
        // The remaining second runs out, which shows the close view.
        idleFor(1);
        assertEquals(View.VISIBLE, activity.findViewById(ResIds.rewardClose).getVisibility());
        activity.closeView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("[init, show, progress 1, click, close]", events.toString());
        assertTrue(received("reportIncident", "\"step\":4"));
    }
}
