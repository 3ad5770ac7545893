package com.lanvitix.lightify.r2.data.repository

import java.util.Timer

/**
 * To stop or cancel the timer which were created for ChangeLog in LocalDeviceRepoImpl.
 *
 * @property timer : Timer instance which need to be canceled and purge to stop the Threads.
 */
class ProcessChangeLogRunnable(private val timer: Timer) : Runnable {

    override fun run() {
        //Stopping the changelog timer thread
        timer.purge()
        // After cancel the timer thread ends, and scheduling on this timer again throws
        // IllegalStateException.
        timer.cancel()
    }

}
