// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), no real SDK code: the plain ad view its ads show.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

final class KsPlainAd {
    /** How long a plain ad runs before it ends by itself. */
    static final long SHOW_MILLIS = 5000;

    /** A plain view: a click on it is a click on the ad. */
    static View newView(Context context, Runnable onClick) {
        View view = new View(context);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Shows a plain view over the whole activity. */
    static View showOver(Activity activity, Runnable onClick) {
        View view = newView(activity, onClick);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static void later(long millis, Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, millis);
    }

    static void remove(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
