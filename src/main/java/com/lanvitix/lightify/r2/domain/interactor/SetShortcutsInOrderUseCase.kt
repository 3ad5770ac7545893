/*
 * Saves the order of shortcut items by handing the whole list to the node repository and emitting
 * its Boolean result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

import io.reactivex.Observable

import javax.inject.Inject

class SetShortcutsInOrderUseCase @Inject constructor(private val deviceRepo: INodeRepo,
                                                     executor: IBackgroundThreadExecutor,
                                                     postExecutionThread: IUIThread): BaseUseCase<List<IControllableItem>, Boolean>(executor, postExecutionThread) {

    /**
     * No sorting, copying or empty-list check happens here. The list reaches the repository in the
     * caller's order.
     */
    override fun build(shortcutList: List<IControllableItem>): Observable<Boolean> {
        return deviceRepo.setShortcutInOrder(shortcutList)
    }

}
