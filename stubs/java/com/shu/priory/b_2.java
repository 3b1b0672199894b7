// Stand-in for the iFlytek ad SDK (com.shu.priory), no real SDK code, under the names the adapter calls: a plain full-screen ad: r() sets a parameter, q() loads, s() shows it in a container until its countdown ends.
package com.shu.priory;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.shu.priory.q.c_2;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Activity activity;
    private final String adUnitId;
    private final c_2 listener;
    private final Map<String, Object> params = new HashMap<>();

    public b_2(Activity activity, String adUnitId, c_2 listener) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void r(String key, Object value) {
        params.put(key, value);
    }

    public void q() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.b(new com.shu.priory.i.a_2(20002, "no ad unit id"));
        } else {
            listener.onAdLoaded();
        }
    }

    /** Shows a plain view (a click on it is an ad click) for count_down seconds (5 when not set). */
    public void s(ViewGroup container) {
        View view = new View(activity);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view);
        listener.a();
        Object seconds = params.get("count_down");
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeView(view);
            listener.onAdTimeOver();
        }, 1000L * (seconds instanceof Integer ? (Integer) seconds : 5));
    }
}
