package com.lanvitix.lightify.r2.data.gateway

/**
 * Marks an Int that holds a job queue priority: ICommand.priorityPolling (100) or
 * ICommand.priorityOperation (101).
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Priority
