// Stand-in for the iFlytek ad SDK (com.shu.priory), no real SDK code, under the names the adapter calls: the banner's listener (f() received, a() exposure, b() failure).
package com.shu.priory.q;

import com.shu.priory.i.a_2;

public interface b_2 {
    void f();

    void a();

    void b(a_2 error);

    void onAdClick();

    void onAdClose();

    void onCancel();

    void onConfirm();
}
