package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateSwitchOTARequest
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

// This is a use-case class that updates a switch OTA.
class UpdateSwitchOTAUseCase @Inject constructor(
    repo: ISwitchRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread

) : BaseUseCase<UpdateSwitchOTARequest, Boolean>(executor, postExecutionThread) {


    private val repo: ISwitchRepo = repo

    /*
    * Requests the OTA update for the switch described by the request.
    * */
    override fun build(updateSwitchOTARequest: UpdateSwitchOTARequest): Observable<Boolean> {
        // The request goes straight to the repo with no local attempt or fallback, unlike the
        // timezone and Wi-Fi use cases, so any repo error reaches the subscriber.
        return repo.updateSwitchOTA(updateSwitchOTARequest)
    }
}
