/*
 * Runs submitted Runnable tasks on a single thread pool that is owned by this object.
 */
package com.lanvitix.lightify.r2.device.executor;

import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IThreadExecuterImpl implements IBackgroundThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    IThreadExecuterImpl() {
        // The work queue is unbounded, so the pool never grows past its 3 core threads and extra
        // tasks wait in the queue. The maximum of 5 and the 60-second keep-alive only apply to
        // threads above the core count.
        threadPoolExecutor = new ThreadPoolExecutor(3, 5, 60,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void execute(final Runnable r) {
        threadPoolExecutor.execute(r);
    }
}
