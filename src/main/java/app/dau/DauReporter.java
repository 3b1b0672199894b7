/*
 * Sends a daily-active report unless the last accepted one falls on today's calendar day. The time
 * of acceptance is stored in PrefStore under keyDauTime, and it is written only when the server
 * replies with code 2000. Any other reply, a parse failure or a network error leaves it as it was,
 * so the next reportDau call sends again.
 */
package app.dau;

import android.text.TextUtils;

import app.callback.ConfigCallback;
import com.ads.sdk.base.AdError;
import app.request.AdRequester;
import com.ads.sdk.util.AdLog;
import app.util.PrefStore;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DauReporter {
    private volatile static DauReporter instance;

    private DauReporter() {

    }

    public static DauReporter getInstance() {
        if (instance == null) {
            synchronized (DauReporter.class) {
                if (instance == null) {
                    instance = new DauReporter();
                }
            }
        }
        return instance;
    }

    private void requestDau( String dauJson) {
        AdRequester.getInstance().reportDau(dauJson, new ConfigCallback() {
            @Override
            public void onSuccess(String response) {
                // A null or empty reply is skipped and the stamp stays old, so the report is
                // retried on the next call.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt yields 0 for a missing or non-numeric code, which never matches
                        // 2000.
                        int code = jsonObject.optInt("code");
                        if (code == 2000) {
                            PrefStore.getInstance().putLong("keyDauTime", System.currentTimeMillis());
                        }

                    } catch (JSONException e) {
                        // Malformed JSON is only printed and the stamp is not updated.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(AdError error) {

            }
        });
    }

    /**
     * Compares day of year and year in the default time zone, reusing one Calendar. Matching day
     * numbers in two different years fail the year check.
     */
    private boolean isSameDay(long time1, long time2) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(time1);
        int year1 = calendar.get(Calendar.YEAR);
        int dayOfYear1 = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTimeInMillis(time2);
        int dayOfYear2 = calendar.get(Calendar.DAY_OF_YEAR);
        return (dayOfYear1 == dayOfYear2) && (calendar.get(Calendar.YEAR) == year1);
    }
    public void reportDau(String dauJson) {
        long dauTime = PrefStore.getInstance().getLong("keyDauTime");
        AdLog.log("dauJson:" + dauTime);
        // A stored 0 is treated as never reported, so the report is sent without a date check.
        if (dauTime == 0) {
            requestDau(dauJson);
        } else {
            boolean isToday = isSameDay(System.currentTimeMillis(), dauTime);
            AdLog.log("isToday:" + isToday);
            // Two calls made before the first reply comes back both pass this check, because the
            // stamp is written only on success.
            if (!isToday) {
                requestDau(dauJson);
            }
        }
    }
}
