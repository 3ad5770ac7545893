/*
 * Clears user data by handing the given app state to the session repository, and passes the
 * injected background executor and UI thread on to the base use case.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This class holds method needed to clear user data
 * @param sessionRepo communication bridge for user session
 */
class ClearUserDataUseCase @Inject constructor(private val sessionRepo: ISessionRepo,
                                               executer: IBackgroundThreadExecutor,
                                               thread: IUIThread) : BaseUseCase<ImmutableAppState, Boolean>(executer, thread){

    /**
     * The Observable comes straight from the session repository, so its Boolean and any error are
     * whatever clearUserData emits, unchanged.
     */
    override fun build(appState: ImmutableAppState): Observable<Boolean>
            = sessionRepo.clearUserData(appState)
}
