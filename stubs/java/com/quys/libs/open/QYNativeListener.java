// Stand-in for the QYS ad SDK (com.quys.libs), no real SDK code: what a feed ad tells the app (loaded, rendered, closed).
package com.quys.libs.open;

import android.view.View;

public interface QYNativeListener extends QYListener {
    void onAdSuccess();

    void onRenderSuccess(View view);

    void onRenderFail(int code, String message);

    void onAdClose();
}
