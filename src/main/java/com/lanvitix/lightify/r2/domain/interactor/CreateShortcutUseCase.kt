/*
 * Adds a shortcut by passing the request unchanged to the node repository and returning that
 * repository's stream of Boolean results.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

class CreateShortcutUseCase
@Inject constructor(
    private val deviceRepo: INodeRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<AddShortcutRequest, Boolean>(executor, postExecutionThread) {

    // The repository's Observable is returned as it is, so its values and errors reach subscribers
    // with no fallback or mapping.
    override fun build(addShortcutRequest: AddShortcutRequest): Observable<Boolean> {
        return deviceRepo.addShortcut(addShortcutRequest)
    }

}
