// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: what a splash tells the app beyond QYListener (dismissed).
package com.quys.libs.open;

public interface QYSplashListener extends QYListener {
    void onAdDismissed();
}
