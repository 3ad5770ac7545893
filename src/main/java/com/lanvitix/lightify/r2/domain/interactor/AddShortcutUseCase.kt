/*
 * Adds a shortcut by passing the request to INodeRepo.addUniqueShortcut with no fallback or change
 * to its Boolean result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class AddShortcutUseCase @Inject constructor(
        private val deviceRepo: INodeRepo,
        executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread)
    : BaseUseCase<AddShortcutRequest, Boolean>(executor, postExecutionThread) {


    /**
     * No pre-check is made here, so any uniqueness rule belongs to the repository's
     * addUniqueShortcut.
     */
    public override fun build(addShortcutRequest: AddShortcutRequest): Observable<Boolean> {
        return deviceRepo.addUniqueShortcut(addShortcutRequest)

    }
}
