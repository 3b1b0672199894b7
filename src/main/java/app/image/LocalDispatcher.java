/*
 * Handles local image requests on its own thread: it reads the whole file through FileSource, then
 * delivers the decoded bitmap or a failure.
 */
package app.image;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/**
 * Reads local images directly, without the disk cache.
 */
public class LocalDispatcher extends ImageDispatcher {
    public FileSource fileSource;

    public LocalDispatcher(Context context, Handler handler, BlockingQueue<LoadRequest> requestQueue) {
        // Local results carry success code 272, and failures share 277 with the network
        // dispatcher.
        super(context, requestQueue, handler, 272, 277);
        fileSource = new FileSource(context);
    }

    @Override
    public void handleRequest(LoadRequest request) {
        byte[] data = fileSource.read(request.uri);
        deliver(request, data == null ? null : decode(data, request));
    }
}
