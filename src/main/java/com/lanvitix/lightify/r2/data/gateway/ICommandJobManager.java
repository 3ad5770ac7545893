/*
 * Gives command code access to a JobQueue JobManager and a way to clear its queued jobs.
 */
package com.lanvitix.lightify.r2.data.gateway;

import com.birbit.android.jobqueue.JobManager;

public interface ICommandJobManager {
    void clearJobs();

    JobManager getJobManager();
}
