/*
 * Builds a dialog under styleId, inflates layoutId into it, then places and sizes its window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A dialog showing the given layout in the given style, placed by gravity at the given size.
 */
public class AdDialog extends Dialog {

    public AdDialog(Context context, int layoutId, int styleId, int gravity, int width, int height) {
        super(context, styleId);
        setContentView(layoutId);
        Window window = getWindow();
        // getWindow can return null, in which case the gravity and size stay as the style sets
        // them.
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
    }
}
