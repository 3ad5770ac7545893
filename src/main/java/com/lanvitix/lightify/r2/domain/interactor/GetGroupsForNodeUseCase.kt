/*
 * Passes through, unchanged, the repository stream of groups that contain a given node, with no
 * cached light-state merging and no mapTo override.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Return list of group data models those a node is part of.
 */
class GetGroupsForNodeUseCase @Inject constructor(val repo: IGroupRepo, executor: IBackgroundThreadExecutor, thread: IUIThread):
        BaseUseCase<Int, List<ImmutableGroup>>(executor, thread) {

    /**
     * The Int is handed straight to getGroupsForNode with no check on its value, so how
     * out-of-range ids are handled depends on the repository.
     */
    override fun build(deviceGroupMemberId: Int): Observable<List<ImmutableGroup>> {
        return repo.getGroupsForNode(deviceGroupMemberId)
    }
}
