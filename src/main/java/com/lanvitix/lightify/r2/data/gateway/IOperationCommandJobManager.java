/*
 * Same contract as ICommandJobManager, kept as a separate type for the operation queue.
 */
package com.lanvitix.lightify.r2.data.gateway;

import com.birbit.android.jobqueue.JobManager;

public interface IOperationCommandJobManager {
    void clearJobs();

    JobManager getJobManager();
}
