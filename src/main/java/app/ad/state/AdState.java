/*
 * Holds one process-wide progress listener and reward ad in static fields.
 */
package app.ad.state;

import app.ads.core.data.bean.RewardAdData;
import app.ads.manager.listener.AdProgressListener;

public class AdState {

    public static AdProgressListener listener;
    public static RewardAdData.AdBean ad;

}
