/*
 * Loads the category order list from UserPreferenceRepo, a concrete class from the data.repository
 * package, and returns it as ReorderCategoryModel items.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.repository.UserPreferenceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Use case implementation for getting a category order list information from repo
 */
class GetReorderCategoryListUseCase @Inject constructor(private val iUserPreferenceRepo: UserPreferenceRepo,
                                                        executor: IBackgroundThreadExecutor,
                                                        postExecutionThread: IUIThread)
    : BaseUseCase<Any, List<ReorderCategoryModel>>(executor, postExecutionThread) {
    /**
     * Returns the repo stream of ReorderCategoryModel lists without reordering, so any sorting
     * comes from the repo.
     */
    override fun build(none: Any): Observable<List<ReorderCategoryModel>> {
        return iUserPreferenceRepo.getReOrderCategoryList()
    }

}
