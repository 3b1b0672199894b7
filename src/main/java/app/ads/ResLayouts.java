/*
 * Layout resource ids for the four ad screens: popup, splash, link page and reward video. ResIds
 * names the views inside them.
 */
package app.ads;

import com.talrirex.feiniao.R;

/**
 * Layout ids of the ad screens.
 */
public class ResLayouts {
    public static final int popupLayout = R.layout.ad_popup;
    public static final int splashView = R.layout.ad_splash;
    public static final int linkLayout = R.layout.ad_link;
    public static final int rewardVideoLayout = R.layout.ad_reward_video;
}
