// Stand-in helper of the ad SDK stand-ins in stubs/ (no real SDK code): a plain ad shown as a plain
// View, and the checks a load makes before it answers.
package stub;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PlainAd {
    public static final int NO_APP_ID = 10002;
    public static final int NO_UNIT_ID = 20002;

    private PlainAd() {
    }

    /** The error code a load answers with, or 0 when it may answer with an ad. */
    public static int check(String appId, String unitId) {
        return appId == null || appId.isEmpty() ? NO_APP_ID : unitId == null || unitId.isEmpty() ? NO_UNIT_ID : 0;
    }

    public static String message(int code) {
        return code == NO_APP_ID ? "SDK not initialised with an app id" : "no ad unit id";
    }

    /**
     * Makes ad a plain ad: once on a window it is shown, a click on it is the ad's click, and a
     * click on its one child, the close button, takes it off the screen and closes it.
     */
    public static <T extends FrameLayout> T bind(T ad, Runnable show, Runnable click, Runnable close) {
        View closeButton = new View(ad.getContext());
        ad.addView(closeButton, new FrameLayout.LayoutParams(48, 48, Gravity.END | Gravity.TOP));
        ad.setOnClickListener(v -> click.run());
        closeButton.setOnClickListener(v -> {
            if (ad.getParent() != null) ((ViewGroup) ad.getParent()).removeView(ad);
            close.run();
        });
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(show);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return ad;
    }

    /** A full-screen ad: a plain ad laid over the activity's content. */
    public static FrameLayout showFullScreen(Activity activity, Runnable show, Runnable click, Runnable close) {
        FrameLayout ad = bind(new FrameLayout(activity), show, click, close);
        activity.addContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }

    /** Ends a splash ad still on the screen after its countdown. */
    public static void countdown(View ad, long millis, Runnable end) {
        ad.postDelayed(() -> {
            if (ad.getParent() != null) end.run();
        }, millis);
    }
}
