/*
 * The dialog style id, of the kind AdDialog's styleId argument takes.
 */
package app.ads;

import com.talrirex.feiniao.R;

/**
 * Styles of the ad screens.
 */
public class StyleIds {
    public static final int dialogStyle = R.style.AdDialog;
}
