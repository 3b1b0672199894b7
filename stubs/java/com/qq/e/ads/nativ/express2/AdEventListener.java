// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {
    void onRenderSuccess();

    void onRenderFail();

    void onExposed();

    void onClick();

    void onAdClosed();
}
