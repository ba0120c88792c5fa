/*
 * Builds one shared thread pool sized from ExecutorConfig, in which every thread, core threads
 * included, ends after one idle second.
 */
package app.executor;

import config.ExecutorConfig;

import threading.ThreadNamer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public final ThreadPoolExecutor executor;

    public ExecutorHolder() {
        ExecutorConfig config = ExecutorConfig.INSTANCE;
        TimeUnit unit = TimeUnit.SECONDS;
        // The queue is unbounded, so once coreSize threads exist new tasks wait in it and the pool
        // does not grow toward maxSize.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        int coreSize = ExecutorConfig.coreSize;
        int maxSize = ExecutorConfig.maxSize;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, maxSize, 1L, unit, queue);
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
        ThreadNamer namer = ExecutorConfig.INSTANCE.namer;
    }
}
