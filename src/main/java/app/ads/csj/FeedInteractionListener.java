/*
 * Forwards the render and interaction events of one feed express ad to the FeedListener held by
 * the FeedLoadListener that created it. On render success the ad's view replaces whatever the
 * container holds, and a render failure becomes onError. Click, show and dismiss become onClick,
 * onShow and onClose, tagged with the provider's ad type. Each forward is skipped when the
 * listener is null.
 */
package app.ads.csj;

import android.view.View;

import com.ads.sdk.base.AdError;
import com.ads.sdk.util.AdLog;
import com.ads.sdk.wrapper.FeedAdWrapper;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class FeedInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    final FeedLoadListener loadListener;

    FeedInteractionListener(FeedLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdLog.log("CSJ Feed onAdClicked");
        if (null != loadListener.listener) loadListener.listener.onClick(loadListener.provider.getAdType());
    }

    @Override
    public void onAdShow(View view, int type) {
        AdLog.log("CSJ Feed onAdShow");
        // Unlike the banner wrapper, FeedAdWrapper is built without the ad, so the caller gets no
        // handle to it.
        if (null != loadListener.listener) loadListener.listener.onShow(loadListener.provider.getAdType(), new FeedAdWrapper());
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLog.log("CSJ Feed onRenderFail");
        if (null != loadListener.listener) loadListener.listener.onError(new AdError(code, "渲染失败"));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdLog.log("CSJ Feed onRenderSuccess");
        // Removing first leaves a single feed view in the container. An exception while attaching
        // is printed and not reported.
        try {
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDismiss() {
        AdLog.log("CSJ Feed onAdDismiss");
        if (null != loadListener.listener) loadListener.listener.onClose(loadListener.provider.getAdType());
    }
}
