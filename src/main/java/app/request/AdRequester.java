/*
 * Sends the mediation layer's DAU and material reports over the shared HttpClient, adapting each
 * answer to the caller's ConfigCallback.
 */
package app.request;

import app.ads.manager.ErrorMessage;
import app.callback.ConfigCallback;
import app.net.HttpManager;
import app.sdk.callback.LoadCallback;

import com.ads.sdk.base.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the mediation layer's reports to the ad server.
 */
public class AdRequester {
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile AdRequester instance;

    private AdRequester() {
    }

    public static AdRequester getInstance() {
        if (instance == null) {
            synchronized (AdRequester.class) {
                if (instance == null) {
                    instance = new AdRequester();
                }
            }
        }
        return instance;
    }

    public void reportDau(String dauJson, ConfigCallback callback) {
        // The DAU body is posted as the given JSON text, while reportMaterial posts a map of id,
        // kind and variant instead.
        HttpManager.getClient().postJson("reportDau", dauJson, toLoadCallback(callback));
    }

    public void reportMaterial(int id, int kind, int variant, ConfigCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("kind", kind);
        params.put("variant", variant);
        HttpManager.getClient().postMap("reportMaterial", params, toLoadCallback(callback));
    }

    private static LoadCallback toLoadCallback(ConfigCallback callback) {
        return new LoadCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // The code is kept, and the message becomes ErrorMessage's text: code 1006 with
                // message m gives AdError(1006, "ErrorMessage{errorCode=1006, message='m'}").
                callback.onError(new AdError(errorMessage.errorCode, errorMessage.toString()));
            }
        };
    }
}
