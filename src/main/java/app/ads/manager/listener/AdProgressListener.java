package app.ads.manager.listener;

import app.ads.manager.ErrorMessage;

public interface AdProgressListener {
    void onShow();

    void onClick();

    void onClose();

    void onProgress(long millis);

    void onError(ErrorMessage error);
}
