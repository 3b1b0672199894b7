/*
 * Creates the shared HttpClient on first use; synchronized, so concurrent first callers get the
 * same one.
 */
package app.net;

/**
 * Holds the one HttpClient the SDK shares.
 */
public class HttpManager {
    private static HttpClient client;

    public static synchronized HttpClient getClient() {
        if (client == null) {
            client = new HttpClient();
        }
        return client;
    }
}
