/*
 * Runs every submitted task on one thread pool, which is shared because the class is a singleton.
 */
package com.lanvitix.lightify.r2.domain.thread

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IBackgroundThreadExecutorImpl @Inject constructor() : IBackgroundThreadExecutor {
    override fun execute(runnable: Runnable) = threadPoolExecutor.execute(runnable)

    /**
     * The queue has no capacity bound, so tasks queue once five threads are busy and the pool
     * never grows past five threads.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
            5,
            10,
            20L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>()
    )
}
