// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: what every ad listener hears.
package com.quys.libs.open;

public interface QYListener {
    void onAdReady();

    void onAdError(int code, String message);

    void onAdClick();
}
