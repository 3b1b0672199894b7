// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: what an interstitial tells the app (loaded, not shown, closed).
package com.quys.libs.open;

public interface QYInterstitialListener extends QYListener {
    void onAdSuccess();

    void onRenderFail(int code, String message);

    void onAdClose();
}
