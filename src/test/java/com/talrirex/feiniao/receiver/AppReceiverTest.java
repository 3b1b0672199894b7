/*
 * Once the SDK is initialized through OwnAdTestBase, a package-added broadcast is expected to make
 * the receiver send an uploadRecord report carrying event 6.
 */
package com.talrirex.feiniao.receiver;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.ads.manager.OwnAdTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppReceiverTest extends OwnAdTestBase {

    @Test
    public void anAddedPackageBroadcastAfterInitSendsTheInstallReport() throws Exception {
        init();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.demo.app")));
        assertTrue(received("uploadRecord", "\"event\":6"));
    }
}
