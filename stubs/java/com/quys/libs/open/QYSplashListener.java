// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code:
package com.quys.libs.open;

public interface QYSplashListener extends QYListener {
    void onAdDismissed();
}
