/*
 * Checks LinkActivity opened from an own-network splash. A touch release on the progress view,
 * with actionType 4, starts the link page with type 1 and loads the h5Url. While the page is open
 * the splash countdown holds still; closing it with the back button lets the countdown run on to
 * close. An empty URL starts nothing.
 */
package com.talrirex.feiniao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import app.ads.ResIds;
import app.ads.manager.OwnAdTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LinkActivityTest extends OwnAdTestBase {

    @Test
    public void theLinkPageHoldsTheSplashCountdownUntilItCloses() throws Exception {
        touch(showSplash(",\"actionType\":4,\"h5Url\":\"http://landing.example/\"").findViewById(ResIds.tvProgress),
                MotionEvent.ACTION_UP);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        ActivityController<LinkActivity> link = Robolectric.buildActivity(LinkActivity.class, intent).setup();
        assertEquals("http://landing.example/", shadowOf(link.get().webView).getLastLoadedUrl());
        // Five seconds pass with no progress event logged, which shows the countdown is held while
        // the page is open.
        idleFor(5);
        assertEquals("[init, show, click]", events.toString());

        link.get().backButton.performClick();
        assertTrue(link.get().isFinishing());
        // The lifecycle is driven to destroy by hand, because Robolectric does not carry a
        // finishing activity through it on its own.
        link.pause().stop().destroy();
        idleFor(3);
        assertEquals("[init, show, click, progress 2, progress 1, close]", events.toString());
    }

    @Test
    public void anEmptyUrlOpensNothing() {
        LinkActivity.start(host, 1, "");
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
