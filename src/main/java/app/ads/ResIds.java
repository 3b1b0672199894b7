/*
 * Republishes the ad layouts' view ids as constants grouped by screen, so ad code looks views up
 * through one class.
 */
package app.ads;

import com.talrirex.feiniao.R;

/**
 * View ids of the ad layouts.
 */
public class ResIds {
    // popup
    public static final int adContainer = R.id.adContainer;
    public static final int adImage = R.id.adImage;
    public static final int adTitle = R.id.adTitle;
    public static final int adText = R.id.adText;
    public static final int adClose = R.id.adClose;
    public static final int adHint = R.id.adHint;
    public static final int adHintAnim = R.id.adHintAnim;
    // splash
    public static final int logoView = R.id.logoView;
    /**
     * Each id must exist in the layout it is looked up in, since findViewById returns null
     * otherwise.
     */
    public static final int tvProgress = R.id.tvProgress;
    public static final int tvSkipApp = R.id.tvSkipApp;
    public static final int ivAd = R.id.ivAd;
    public static final int rlSkipApp = R.id.rlSkipApp;
    public static final int tvDownloadApp = R.id.tvDownloadApp;
    // link page
    public static final int linkBack = R.id.linkBack;
    public static final int linkWebView = R.id.linkWebView;
    // reward video
    public static final int rewardVideo = R.id.rewardVideo;
    public static final int rewardCountdown = R.id.rewardCountdown;
    public static final int rewardClose = R.id.rewardClose;
}
