/*
 * Runs one cache-filling load for a request: it fills the disk cache from the file source, then
 * hands the decoded bitmap, or null, to the writer's deliver.
 */
package app.image;

import app.sdk.util.SdkUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads a network image into the disk cache (unless an earlier task already did) and delivers
 * it from there, scaled to the request's size.
 */
public class CacheWriteTask implements Runnable {
    public final CacheWriter writer;
    public final LoadRequest request;

    public CacheWriteTask(CacheWriter writer, LoadRequest request) {
        this.writer = writer;
        this.request = request;
    }

    @Override
    public void run() {
        // The key is the URI text, the same key NetworkDispatcher reads with, so a stored entry is
        // found there next time.
        String key = request.uri.toString();
        byte[] data = null;
        InputStream input = null;
        try {
            data = writer.diskCache.read(key);
            if (data == null) {
                input = writer.fileSource.open(request.uri);
                CacheWriter.saveToDisk(writer, key, input);
                // The bitmap is decoded from what the cache holds after saving, not from the
                // downloaded stream. If nothing was stored, data stays null and the request is
                // delivered as failed.
                data = writer.diskCache.read(key);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            SdkUtils.closeQuietly(input);
        }
        writer.deliver(request, data == null ? null : ImageDispatcher.decode(data, request));
    }
}
