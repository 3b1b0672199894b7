/*
 * Signals the end of init: onSuccess, or onError with the failing AdError.
 */
package com.ads.sdk.callback;

import com.ads.sdk.base.AdError;

public interface InitCallback {
    void onSuccess();

    void onError(AdError error);
}
