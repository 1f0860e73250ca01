/*
 * One shared cached thread pool: each execute runs at once on an idle or new thread, so tasks run
 * in parallel with no order between them.
 */
package com.elrivio.module_skeleton.base.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class ThreadUtil {
    private static final ThreadUtil sInstance = new ThreadUtil();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static ThreadUtil getInstance() {
        return sInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
