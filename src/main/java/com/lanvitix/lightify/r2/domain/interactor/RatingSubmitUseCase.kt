/*
 * Submits a rating through the account repository; the executor and UI thread are only handed on
 * to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case for rating submission.
 *
 * @property accountRepo
 */
class RatingSubmitUseCase @Inject constructor(
        private val accountRepo: IAccountRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread
)
    : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    /**
     * The argument is ignored, so no rating value is passed here; whatever submitRating emits,
     * including errors, goes straight to the subscriber.
     */
    override fun build(any: Any): Observable<Boolean> = accountRepo.submitRating()
}
