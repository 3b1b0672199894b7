/*
 * Writes loaded images into the disk cache on a pool of three threads. Requests come in on the
 * queue handed to the dispatcher base, handleRequest wraps each one in a task for writeExecutor,
 * and saveToDisk streams bytes into the cache entry for a key, committing on success and aborting
 * on an I/O error.
 */
package app.image;

import android.content.Context;
import android.os.Handler;

import app.image.cache.disk.DiskCache;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CacheWriter extends ImageDispatcher {
    public FileSource fileSource;
    public DiskCache diskCache;
    public ExecutorService writeExecutor;

    public CacheWriter(Context context, Handler handler, BlockingQueue<LoadRequest> requestQueue, DiskCache diskCache) {
        super(context, requestQueue, handler, 275, 274);
        this.handler = handler;
        fileSource = new FileSource(context);
        this.diskCache = diskCache;
        // Core and maximum size are both 3, and the LIFO queue makes the most recently submitted
        // write start first when all three threads are busy.
        writeExecutor = new ThreadPoolExecutor(3, 3, 0L,
                TimeUnit.MILLISECONDS,
                new LifoBlockingDeque<Runnable>());
    }

    // copies the stream into the disk cache entry for the key
    public static void saveToDisk(CacheWriter writer, String key, InputStream input) {
        OutputStream output = null;
        DiskLruCache.Editor editor = null;
        try {
            editor = writer.diskCache.edit(key);
            // With no editor nothing is written and the input stream is left unread.
            if (editor == null) {
                return;
            }
            output = editor.newOutputStream(0);
            // Copies in 2048-byte chunks until read returns -1, writing only the bytes read, so a
            // short last chunk is handled.
            byte[] buffer = new byte[2048];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            // an entry left in edit would take no later write for the key
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void handleRequest(LoadRequest request) {
        writeExecutor.execute(new CacheWriteTask(this, request));
    }

}
