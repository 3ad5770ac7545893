package com.lanvitix.lightify.r2.device.utils

import android.os.Handler
import android.os.HandlerThread

/**
 * Posts [blockToRun] to the thread's looper if it is still running, then quits the thread safely.
 */
fun HandlerThread.doIfThreadAliveAndQuit(blockToRun: () -> Unit) {
    if (isAlive) {
        synchronized(this) {
            // Re-checked under the lock, since another caller may have quit the thread meanwhile.
            if (isAlive) {
                if (looper.thread.isAlive) {
                    val handler = Handler(looper)
                    handler.post { blockToRun() }
                }
                // quitSafely still runs already-queued messages, so the posted block executes
                // before the looper stops.
                quitSafely()
            }
        }
    }
}
