/*
 * Is the base of the image workers. A subclass decides in handleRequest how to get a request's
 * bytes; decode scales them, and deliver messages the loader's handler with the result. Requests
 * are handled strictly one after another. The handler runs on its own looper's thread, not on this
 * one.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

/**
 * A thread that takes requests off its queue one at a time and posts each result to the loader's
 * handler: successCode with the bitmap set on the request, or failCode when there is none.
 */
public abstract class ImageDispatcher extends Thread {
    public BlockingQueue<LoadRequest> requestQueue;
    public Handler handler;
    public int successCode;
    public int failCode;

    public ImageDispatcher(Context context, BlockingQueue<LoadRequest> requestQueue, Handler handler, int successCode, int failCode) {
        this.requestQueue = requestQueue;
        this.handler = handler;
        this.successCode = successCode;
        this.failCode = failCode;
        // Being a daemon, the thread does not keep the process alive while it waits on the queue.
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // take blocks until a request arrives; an interrupt ends the loop.
                handleRequest(requestQueue.take());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public abstract void handleRequest(LoadRequest request);

    public void deliver(LoadRequest request, Bitmap bitmap) {
        // The bitmap travels on the request and is set before the message is sent, so the handler
        // reads it from the message's obj.
        request.bitmap = bitmap;
        handler.obtainMessage(bitmap != null ? successCode : failCode, request).sendToTarget();
    }

    /**
     * Decodes the image scaled down by a power of two while it stays at least the request's size;
     * null when the data is no image.
     */
    public static Bitmap decode(byte[] data, LoadRequest request) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the size. With inJustDecodeBounds set, BitmapFactory fills
        // outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        // Example: a 1000×800 image for a 240×180 request. Halving to 500×400 and then 250×200
        // stays large enough, but 125×100 does not. So sampleSize is 4 and the bitmap is 250×200.
        while (options.outWidth / (sampleSize * 2) >= request.width
                && options.outHeight / (sampleSize * 2) >= request.height) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads in 2048-byte chunks until the end of the stream. The caller keeps ownership of the
        // stream and closes it.
        byte[] buffer = new byte[2048];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }
}
