/*
 * Loads images into ImageView targets through a memory cache, a background router and dispatcher
 * threads. display shows the placeholder, records the key the view now wants in viewKeys, and
 * returns at once on a memory hit; otherwise one background thread puts the request on the local
 * or network queue by URI scheme. The dispatchers get the handler, whose messages deliver a bitmap
 * and fill the memory cache, show the error image, or pass the request to diskQueue for
 * CacheWriter. viewKeys is shared by all these steps, so results for a view that has since asked
 * for another key are dropped.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.collection.LruCache;

import app.image.cache.disk.DiskCache;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageLoader {
    public static ImageLoader instance;
    public LruCache<String, Bitmap> memoryCache;
    public boolean useDiskCache;
    public DiskCache diskCache;
    public QueueOrder queueOrder;
    public int errorResId;
    public int placeholderResId;
    public LocalDispatcher localThread;
    public NetworkDispatcher networkThread;
    public CacheWriter cacheWriter;
    public volatile BlockingQueue<LoadRequest> localQueue;
    public volatile BlockingQueue<LoadRequest> networkQueue;
    public volatile BlockingQueue<LoadRequest> diskQueue;
    public ExecutorService executor = Executors.newFixedThreadPool(1);
    public ViewKeyMap viewKeys = new ViewKeyMap();

    public ImageLoader(Context context, LruCache<String, Bitmap> memoryCache, int errorResId, int placeholderResId, boolean useDiskCache, QueueOrder queueOrder) {
        this.memoryCache = memoryCache;
        this.errorResId = errorResId;
        this.placeholderResId = placeholderResId;
        this.useDiskCache = useDiskCache;
        this.queueOrder = queueOrder;
        // If the disk cache cannot be opened the error is only printed and diskCache stays null,
        // which is what the dispatchers then receive.
        if (useDiskCache) {
            try {
                // 50 MB disk cache
                diskCache = new DiskCache(context, 52428800);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // LIFO serves the newest display calls first; networkQueue and localQueue follow the same
        // order, while diskQueue is always FIFO.
        if (this.queueOrder == QueueOrder.LIFO) {
            networkQueue = new LifoBlockingDeque<>();
        } else {
            networkQueue = new LinkedBlockingQueue<>();
        }
        networkThread = new NetworkDispatcher(context, handler, networkQueue, diskCache);
        diskQueue = new LinkedBlockingQueue<>();
        cacheWriter = new CacheWriter(context, handler, diskQueue, diskCache);
        if (this.queueOrder == QueueOrder.LIFO) {
            localQueue = new LifoBlockingDeque<>();
        } else {
            localQueue = new LinkedBlockingQueue<>();
        }
        localThread = new LocalDispatcher(context, handler, localQueue);
        // Threads start only after every queue and dispatcher exists.
        localThread.start();
        networkThread.start();
        cacheWriter.start();
    }

    public void display(final String uriString, final ImageView view) {
        //显示预览图
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        // The key includes the view's measured size, so one URI shown at two sizes is cached
        // twice.
        final LoadRequest request = new LoadRequest(this, uriString, view, errorResId, placeholderResId);
        // remember which key the view is waiting for
        viewKeys.map.put(view.hashCode(), request.key);
        // 从内存缓存中取图片
        Bitmap bitmap = memoryCache.get(request.key);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
            return;
        }
        // Routing runs on the single executor thread, so requests reach the queues in the order
        // display was called. A URI with no scheme, such as a bare path, gives a null scheme and
        // goes to localQueue.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String scheme = request.uri.getScheme();
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    localQueue.offer(request);
                    return;
                }
                networkQueue.offer(request);
            }
        });
    }

    /**
     * Created without a looper, so messages run on the thread that constructs the ImageLoader, and
     * delivery and error display happen there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LoadRequest request = (LoadRequest) msg.obj;
            switch (msg.what) {
                // bitmap ready: show it and keep it in memory
                case 272:
                case 276:
                    // The memory cache is filled only when tryDeliver shows the bitmap, so a
                    // result for a stale or collected view is neither shown nor cached.
                    if (request.tryDeliver()) {
                        memoryCache.put(request.key, request.bitmap);
                    }
                    break;
                // loading failed: show the error image
                case 274:
                case 277:
                    ImageView view = (ImageView) request.target.get();
                    if (request.target != null && view != null) {
                        // An errorResId of 0 leaves the placeholder or the view's current image in
                        // place.
                        if (request.errorResId != 0) {
                            view.setImageResource(request.errorResId);
                        }
                    }
                    break;
                // hand the request over to the disk cache writer
                case 273:
                    diskQueue.add(request);
                    break;

                case 275:
                    if (request.tryDeliver()) {
                        memoryCache.put(request.key, request.bitmap);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Order in which queued loads leave localQueue and networkQueue.
     */
    public enum QueueOrder {
        FIFO, LIFO
    }

    public static class ContextHolder {
        public Context context;

        public ContextHolder(Context context) {
            // Keeps the application context rather than the passed one, so the holder does not
            // keep an Activity or other short-lived context reachable.
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext();
        }
    }
}
