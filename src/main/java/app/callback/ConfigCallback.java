/*
 * AdRequester adapts the client's LoadCallback onto it, turning ErrorMessage failures into
 * AdError.
 */
package app.callback;

import com.ads.sdk.base.AdError;

/**
 * The answer of one AdRequester request: the server's body, or the error.
 */
public interface ConfigCallback {
    void onSuccess(String response);

    void onError(AdError error);
}
