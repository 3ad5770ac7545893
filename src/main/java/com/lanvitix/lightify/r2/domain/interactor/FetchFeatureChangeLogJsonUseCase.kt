/*
 * Passes a Boolean first-fetch flag to the local repository's feature change log fetch and returns
 * that Observable, run by BaseUseCase on its executor and UI thread.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchFeatureChangeLogJsonUseCase @Inject constructor(
        private val iLocalRepo : ILocalDeviceRepo,
        executor : IBackgroundThreadExecutor,
        postExecutionThread : IUIThread) : BaseUseCase<Any, Boolean>(executor,postExecutionThread)
{
    override fun build(param: Any): Observable<Boolean>
    {
        // Callers must pass a Boolean; any other type throws ClassCastException before the
        // repository is called.
        return build(param as Boolean)
    }

    fun build(isFirstFetch : Boolean) : Observable<Boolean>
    {
        return iLocalRepo.fetchFeatureChangeLogJson(isFirstFetch)
    }
}
