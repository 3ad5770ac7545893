/*
 * Deletes a shortcut by its id through the node repository, returning that repository's Boolean
 * Observable unchanged while BaseUseCase handles which threads run and observe it.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class RemoveShortcutUseCase @Inject constructor(
        private val deviceRepo: INodeRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread
) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {

    override fun build(shortcutItemId: String): Observable<Boolean> {
        // The id string is not checked here.
        return deviceRepo.removeShortcut(shortcutItemId)
    }
}
