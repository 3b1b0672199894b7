/*
 * Memory LRU cache of bitmaps by string key, holding at most maxSize entries.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {
    public BitmapLruCache(ImageLoader.ContextHolder contextHolder, int maxSize) {
        super(maxSize);
    }
}
