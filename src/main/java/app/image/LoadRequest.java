/*
 * Holds one image load: the parsed URI, a cache key from URI and target size, a weak reference to
 * the view and the bitmap once loaded. isStale and tryDeliver compare the key with the view's
 * viewKeys entry so only the latest request for a view is shown.
 */
package app.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.sdk.util.SdkUtils;

import java.lang.ref.WeakReference;

public class LoadRequest {
    public ImageLoader imageLoader;
    public Uri uri;
    public Bitmap bitmap;
    public WeakReference<Object> target;
    public int errorResId;
    public String key;
    public int width;
    public int height;

    public LoadRequest(ImageLoader imageLoader, String uriString, Object target, int errorResId,
                       int placeholderResId) {
        this.imageLoader = imageLoader;
        this.uri = Uri.parse(uriString);
        this.target = new WeakReference<Object>(target);
        this.errorResId = errorResId;
        // Only View targets are accepted; anything else throws. For the uri string a.png and a 100
        // by 80 view the key is a.png_w100_h80.
        if (target instanceof View) {
            ImageSize size = SdkUtils.getViewSize((View) target);
            width = size.width;
            height = size.height;
        } else {
            throw new RuntimeException("暂不支持view以外的控件!");
        }
        this.key = uri.toString() + "_w" + width + "_h" + height;
    }

    // true when the view is gone or now waits for another key
    public boolean isStale() {
        boolean b = false;
        if (this.target.get() == null || !key.equals(imageLoader.viewKeys.map.get(this.target.get().hashCode()))) {
            b = true;
        }
        return b;
    }

    public boolean tryDeliver() {
        if (isStale()) {
            return false;
        }
        Bitmap b = bitmap;
        ImageView view = (ImageView) target.get();
        if (view == null || b == null) {
            return false;
        }
        view.setImageBitmap(b);
        // Clearing the entry makes any later result for this view count as stale until display is
        // called again.
        this.imageLoader.viewKeys.map.remove(Integer.valueOf(this.target.get().hashCode()));
        return true;
    }
}
