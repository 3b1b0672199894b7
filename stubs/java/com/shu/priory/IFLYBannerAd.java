// Stand-in for the iFlytek ad SDK (com.shu.priory), no real SDK code, under the names the adapter calls: a plain banner view: e() makes it, g() sets a parameter, f() loads, h() shows; a click on it is an ad click.
package com.shu.priory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shu.priory.q.b_2;

import java.util.HashMap;
import java.util.Map;

public class IFLYBannerAd extends View {
    private final String adUnitId;
    private final Map<String, Object> params = new HashMap<>();
    private b_2 listener;

    private IFLYBannerAd(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public static IFLYBannerAd e(Context context, String adUnitId) {
        return new IFLYBannerAd(context, adUnitId);
    }

    public void g(String key, Object value) {
        params.put(key, value);
    }

    public void f(b_2 adListener) {
        listener = adListener;
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.b(new com.shu.priory.i.a_2(20002, "no ad unit id"));
        } else {
            listener.f();
        }
    }

    public void h() {
        setOnClickListener(v -> listener.onAdClick());
        listener.a();
    }

    /** The user closes the banner: it leaves its container. */
    public void close() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        listener.onAdClose();
    }
}
