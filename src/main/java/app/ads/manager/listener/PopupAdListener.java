/*
 * Receives popup events; unlike AdProgressListener, it has no onProgress.
 */
package app.ads.manager.listener;

import app.ads.manager.ErrorMessage;

public interface PopupAdListener {
    void onShow();

    void onClick();

    void onClose();

    void onError(ErrorMessage error);
}
