/*
 * Callback contract reporting a cached file path or an error.
 */
package app.sdk.callback;

import app.ads.manager.ErrorMessage;

/**
 * 加载回调
 */
public interface LoadCallback {

    void onSuccess(String cacheFilePath);

    void onError(ErrorMessage errorMessage);
}
