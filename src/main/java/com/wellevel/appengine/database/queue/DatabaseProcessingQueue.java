/*
 * One shared instance hands every queued runnable to a single-thread executor. Database work
 * therefore never overlaps and runs in the order it was submitted, on that executor's thread.
 */
package com.wellevel.appengine.database.queue;

import com.wellevel.appengine.utils.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's database work one piece at a time, in the order it was queued, off the main
 * thread.
 */
public class DatabaseProcessingQueue {

    private static final DatabaseProcessingQueue INSTANCE = new DatabaseProcessingQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DatabaseProcessingQueue getInstance() {
        return INSTANCE;
    }

    public void add(final DatabaseProcessingQueueRunnable runnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A RuntimeException is logged under the AppEngineLog tag and goes no further; the
                // task queued after it still runs.
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger.e("AppEngineLog", "Database update failed", e);
                }
            }
        });
    }
}
