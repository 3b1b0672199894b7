/*
 * Handles network image requests on its own thread, looking in the disk cache by the URI text
 * before anything else.
 */
package app.image;

import android.content.Context;
import android.os.Handler;

import app.image.cache.disk.DiskCache;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

/**
 * Shows a network image from the disk cache when it is there; otherwise hands the request to the
 * cache writer (273), which downloads it. Without a disk cache it downloads the image itself.
 */
public class NetworkDispatcher extends ImageDispatcher {
    public DiskCache diskCache;
    public FileSource fileSource;

    public NetworkDispatcher(Context context, Handler handler, BlockingQueue<LoadRequest> requestQueue, DiskCache diskCache) {
        // Network results use success code 276 and share failure code 277 with local loads.
        super(context, requestQueue, handler, 276, 277);
        this.diskCache = diskCache;
        fileSource = new FileSource(context);
    }

    @Override
    public void handleRequest(LoadRequest request) {
        byte[] data = null;
        if (diskCache == null) {
            data = fileSource.read(request.uri);
        } else {
            try {
                data = diskCache.read(request.uri.toString());
            } catch (IOException e) {
                // A cache read error is treated like a miss, so the request still goes on with
                // 273.
                e.printStackTrace();
            }
            if (data == null) {
                handler.obtainMessage(273, request).sendToTarget();
                return;
            }
        }
        // Reached with cache data, or with a direct read that may be null and then fails.
        deliver(request, data == null ? null : decode(data, request));
    }
}
