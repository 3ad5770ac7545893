/*
 * Finishes group creation once a group exists. The requested node is added to the group, then the
 * group is renamed with the requested name and icon, and finally its timestamps are saved. The
 * same group object is emitted at the end.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateGroupFunction<T, R>(
    private val repo: LocalDeviceRepoImpl,
    val createGroupUseCaseRequest: CreateGroupUseCaseRequest
) : Function<ImmutableGroup, ObservableSource<out ImmutableGroup>> {

    override fun apply(group: ImmutableGroup): ObservableSource<out ImmutableGroup> {

        return repo.addNodeToZone(
            AddNodeToGroupUseCaseRequest(
                group,
                createGroupUseCaseRequest.node
            )
        )
            .flatMap { result ->
                if (result) {
                    // The add result only changes counters: success increments the rating count
                    // and failure resets the success count. The chain continues in both cases.
                    repo.db.incrementAppRatingCount()
                } else {
                    repo.db.resetOperationSuccessCount()
                }
                Observable.just(group)
            }
            .flatMap {
                repo.updateGroupName(
                    UpdateGroupNameRequest(
                        createGroupUseCaseRequest.groupName,
                        group,
                        createGroupUseCaseRequest.groupIconName
                    )
                )
            }.flatMap {
                // The rename result is ignored. Timestamps are saved by group id, and the group
                // captured at the start is emitted.
                repo.db.saveGroupTimeStamps(group.id)
                Observable.just(group)
            }
    }
}
