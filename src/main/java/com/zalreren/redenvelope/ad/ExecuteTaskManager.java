/*
 * Runs ad-layer work on one shared background thread. Callers take the process-wide instance, call
 * init once, and then pass tasks to execute, which queues them in submission order on that single
 * thread.
 */
package com.zalreren.redenvelope.ad;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the single background thread of the ad layer, started once from MyApplication.
 */
public class ExecuteTaskManager {
    private static final ExecuteTaskManager INSTANCE = new ExecuteTaskManager();
    /**
     * Stays null until init runs. execute calls straight through to this field, so init must come
     * first. Repeated init calls keep the first executor.
     */
    private ExecutorService executor;

    public static ExecuteTaskManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        if (executor == null) {
            // A daemon thread, so it never keeps the process alive on its own.
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "ExecuteTaskManager");
                thread.setDaemon(true);
                return thread;
            });
        }
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
