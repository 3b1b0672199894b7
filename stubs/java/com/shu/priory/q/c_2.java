// Stand-in for the iFlytek ad SDK (com.shu.priory), no real SDK code, under the names the adapter calls: the full-screen ad's listener (a() exposure, b() failure).
package com.shu.priory.q;

import com.shu.priory.i.a_2;

public interface c_2 {
    void a();

    void b(a_2 error);

    void onAdClick();

    void onAdLoaded();

    void onAdSkip();

    void onAdTimeOver();

    void onCancel();

    void onConfirm();
}
