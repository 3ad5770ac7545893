/*
 * Wraps a Runnable so it can be handed to DatabaseProcessingQueue.add, which accepts only this
 * type.
 */
package com.wellevel.appengine.database.queue;

/**
 * One piece of database work queued by the SDK after a cloud reply.
 */
public class DatabaseProcessingQueueRunnable implements Runnable {

    private final Runnable work;

    public DatabaseProcessingQueueRunnable(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
