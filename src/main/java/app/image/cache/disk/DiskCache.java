/*
 * Wraps DiskLruCache with one value per entry, kept under the app's cache folder and capped at
 * maxSize bytes.
 */
package app.image.cache.disk;

import android.content.Context;

import app.image.ImageDispatcher;
import app.sdk.util.SdkUtils;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * The image disk cache in the app's cache folder, one file an entry. Any string serves as key: it
 * is stored under its MD5.
 */
public class DiskCache {
    public DiskLruCache cache;

    public DiskCache(Context context, long maxSize) throws IOException {
        // Opened at version 1 with one value per entry; index 0 in read is that single value.
        // DiskLruCache discards an existing cache opened under a different version.
        cache = DiskLruCache.open(new File(context.getCacheDir(), "images"), 1, 1, maxSize);
    }

    public DiskLruCache.Editor edit(String key) throws IOException {
        // edit and read hash the key the same way, so callers always pass the raw key, such as a
        // URI string.
        return cache.edit(SdkUtils.md5(key));
    }

    // the entry's bytes, or null when there is none
    public byte[] read(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = cache.get(SdkUtils.md5(key));
        if (snapshot == null) {
            return null;
        }
        try {
            return ImageDispatcher.readAll(snapshot.getInputStream(0));
        } finally {
            snapshot.close();
        }
    }
}
