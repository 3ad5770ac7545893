/*
 * Delivers the user's custom dynamic curves from the dynamic presets repository as a use case that
 * takes no real input.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import io.reactivex.Observable
import javax.inject.Inject

class GetCustomDynamicCurvesUseCase @Inject
constructor(private val repo: IDynamicPresetsRepo,
            threadExecutor: IBackgroundThreadExecutor,
            postExecutionThread: IUIThread) : BaseUseCase<Any, List<CustomDynamicCurveModel>>(threadExecutor, postExecutionThread) {

    // Returns the repository observable directly, so emission count, emptiness and errors are
    // exactly those of getCustomDynamicCurveList.
    override fun build(none: Any): Observable<List<CustomDynamicCurveModel>> {
        return repo.getCustomDynamicCurveList()
    }

}
