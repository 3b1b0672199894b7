/*
 * Holds the default icon drawable id used by the ad screens.
 */
package app.ads;

import com.talrirex.feiniao.R;

/**
 * Drawables of the ad screens.
 */
public class ResDrawables {
    public static final int defaultIcon = R.drawable.ad_default_icon;
}
