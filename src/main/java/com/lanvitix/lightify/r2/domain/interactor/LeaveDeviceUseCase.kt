/*
 * Removes a node by number. It looks the node up, deletes it locally with the node repository as
 * fallback, updates a changelog for switches or sensors, and then emits the delete result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class LeaveDeviceUseCase @Inject constructor(internal val repo: INodeRepo,
                                                  internal val localRepo: ILocalDeviceRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  postExecutionThread: IUIThread) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {

    override fun build(nodeNumber: String): Observable<Boolean> {
        var isSwitch = false
        var isSensor = false
        return repo.getNodeById(nodeNumber)
                .flatMap { node ->
                    isSwitch = node.isSwitch()
                    isSensor = node.isSensor()
                    // If the local delete errors, repo.deleteNode takes over. That observable is
                    // built when this lambda runs but is subscribed only on error.
                    localRepo.deleteNode(nodeNumber)
                            .onErrorResumeNext(repo.deleteNode(nodeNumber))
                    .flatMap { result ->
                        if (isSwitch || isSensor) {
                            // A node that is both a switch and a sensor is logged as SWITCH. A
                            // changelog failure is replaced by the delete result, so it does not
                            // fail the leave, and whatever the changelog emits is also replaced by
                            // that result.
                            localRepo.updateChangelogJSON(if (isSwitch) FeatureTypeEnum.SWITCH else FeatureTypeEnum.SENSOR).onErrorReturn { result }
                                    .flatMap {
                                        Observable.just(result)
                                    }
                        } else {
                            Observable.just(result)
                        }
                    }
                }
    }
}
