/*
 * Reads the list of ImmutablePreset from the node repo; the parameter type is Any?, so callers may
 * pass null.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting a Preset information from repo
 */
class GetPresetListUseCase @Inject constructor(private val nodeRepo: INodeRepo, executor: IBackgroundThreadExecutor,
                                               postExecutionThread: IUIThread)
    : BaseUseCase<Any?, List<ImmutablePreset>>(executor, postExecutionThread) {
    /**
     * params may be null here because the declared input type is Any?, and the repo call takes no
     * argument, so nothing depends on its value.
     */
    override fun build(params: Any?): Observable<List<ImmutablePreset>> {
        return nodeRepo.getPresetList()
    }

}
