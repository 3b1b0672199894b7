// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import stub.PlainAd;

public class NativeExpressADData2 {
    private final Context context;
    private AdEventListener listener;
    private View view;

    NativeExpressADData2(Context context) {
        this.context = context;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void render() {
        view = PlainAd.bind(new FrameLayout(context), listener::onExposed, listener::onClick, listener::onAdClosed);
        listener.onRenderSuccess();
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        // Only drops the reference; the view stays in any container holding it.
        view = null;
    }
}
