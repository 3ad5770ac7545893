/*
 * Supplies the RxJava Scheduler that callers use as the main thread.
 */
package com.lanvitix.lightify.r2.domain.thread

import io.reactivex.Scheduler

interface IUIThread {
    fun getMainThread(): Scheduler
}
