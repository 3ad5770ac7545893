package com.lanvitix.lightify.r2.data.gateway

import android.content.Context
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manager for local commands execution.
 */
@Singleton
class TcpCommandJobManager @Inject constructor(context: Context) : ICommandJobManager {

    companion object {
        /**
         * Kept in the companion so every instance shares one JobManager. The Context of the first
         * instance builds it, and later ones reuse it.
         */
        private var jobManagerInstance: JobManager? = null
    }

    init {
        val builder = Configuration.Builder(context)
                .id("polling")
                .minConsumerCount(1)//always keep at least one consumer alive
                .maxConsumerCount(1)//at most one consumer at a time
                .loadFactor(1)//one job per consumer
                .consumerKeepAlive(120)//wait 2 minute

        // Checked under the class lock so concurrent construction builds only one JobManager.
        synchronized(TcpCommandJobManager::class.java) {
            if (jobManagerInstance == null)
                jobManagerInstance = JobManager(builder.build())
        }
    }

    /**
     * Always set by init before this can be read.
     */
    override fun getJobManager(): JobManager =
        jobManagerInstance!!

    override fun clearJobs() {
        jobManagerInstance?.clear()
    }
}
