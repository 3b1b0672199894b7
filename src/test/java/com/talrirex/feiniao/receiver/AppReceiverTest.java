package com.talrirex.feiniao.receiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;

import app.ads.manager.OwnAdTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppReceiverTest extends OwnAdTestBase {

    @Test
    public void theManifestReceiverOfAnAddedPackageSendsTheInstallReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.demo.app"));
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(added)) {
            receiver.onReceive(app, added);
        }
        assertTrue(received("uploadRecord", "\"event\":6"));
    }
}
