/*
 * Keeps one private SharedPreferences file behind a double-checked singleton and reads and writes
 * long values in it. init must have stored the context before the first getLong or putLong,
 * because prefs() opens the file from that static field.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences, opened with the application's context that init hands over.
 */
public class PrefStore {
    private static volatile PrefStore instance;
    private static Context context;
    private SharedPreferences preferences;

    private PrefStore() {
    }

    public static void init(Context context) {
        // Storing the application context instead of the given one keeps an Activity out of a
        // static field.
        PrefStore.context = context.getApplicationContext();
    }

    public static PrefStore getInstance() {
        if (instance == null) {
            synchronized (PrefStore.class) {
                if (instance == null) {
                    instance = new PrefStore();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("ad_sdk_prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public long getLong(String key) {
        // A key that was never written reads as 0.
        return prefs().getLong(key, 0);
    }

    public void putLong(String key, long value) {
        // apply writes in the background and does not block the caller.
        prefs().edit().putLong(key, value).apply();
    }
}
