/*
 * Changes the colour of a node or zone, first replacing very dark colours with light grey, then
 * sending the request locally with the node repository as the fallback.
 */
package com.lanvitix.lightify.r2.domain.interactor

import androidx.core.graphics.ColorUtils

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ChangeNodeColorUseCase @Inject constructor(
    private val repo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeColorRequest, Boolean>(executor, postExecutionThread) {
    /**
     * calculateLuminance returns 0 to 1: pure black gives 0, 0xFF202020 gives about 0.014 and is
     * replaced, and 0xFF404040 gives about 0.051 and is kept.
     */
    override fun build(request: UpdateNodeColorRequest): Observable<Boolean> {
        // Colours that are too dark are replaced by light grey (0xFFCCCCCC)
        if (ColorUtils.calculateLuminance(request.colorCode) < 0.03) {
            request.colorCode = -3355444
        }
        // The request object itself was changed, so both paths and the caller's request hold the
        // replacement colour.
        return local.setColorNodeZone(request)
            .onErrorResumeNext(repo.updateNodeColor(request))
    }
}
