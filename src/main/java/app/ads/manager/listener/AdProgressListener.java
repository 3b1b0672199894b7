/*
 * Receives a timed ad's events; onProgress gets the seconds still left.
 */
package app.ads.manager.listener;

import app.ads.manager.ErrorMessage;

public interface AdProgressListener {
    void onShow();

    void onClick();

    void onClose();

    void onProgress(long secondsLeft);

    void onError(ErrorMessage error);
}
