/*
 * Lazily builds one shared pool of eight worker threads and runs each Runnable passed to execute
 * on it.
 */
package ads.core;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class TaskExecutor {
    private static volatile TaskExecutor instance;
    private ExecutorService executor;

    // 私有构造函数，确保只能通过 getInstance() 获取单例实例
    private TaskExecutor() {

        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none, so the first getInstance call must come from a thread with a Looper, such as
        // the main thread.
        Handler mMainHandler = new Handler();
        // 创建线程池，用于执行多个任务
        createExecutors();
    }


    // 单例获取方法
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private void createExecutors() {
        //后台线程池
        executor = Executors.newFixedThreadPool(8);
        //以下线程池创建后未被使用
        //单线程池
        ExecutorService singleService = Executors.newSingleThreadExecutor();
        //缓存线程池
        ExecutorService cachedService = Executors.newCachedThreadPool();
        //定时任务线程池
        ScheduledExecutorService scheduledService = Executors.newScheduledThreadPool(5);

    }

    // 向线程池提交任务
    public void execute(Runnable runnable) {
        // Does not block: with all eight threads busy, tasks wait in the pool's unbounded queue.
        executor.execute(runnable);
    }

}
