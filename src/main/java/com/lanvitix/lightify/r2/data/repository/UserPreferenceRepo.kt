package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.repository.IUserPreferenceRepo
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Adds no caching, mapping or error handling, so each result is exactly what the database service
 * emits.
 */
class UserPreferenceRepo @Inject constructor(private val db: IDBService) : IUserPreferenceRepo {

    override fun getReOrderCategoryList(): Observable<List<ReorderCategoryModel>> {
        return db.getModuleCategoryList()
    }

    override fun saveReOrderCategoryPreference(request: SaveReorderRequest): Observable<Boolean> {
        return db.setModuleReorderList(request)
    }

    override fun getExpandCollapseState(): Observable<List<OpenCloseModuleStatusModel>> {
        return db.getExpandCollapseState()
    }

    override fun saveExpandCollapseState(request: SaveOpenCloseModuleStateRequest): Observable<Boolean> {
        return db.saveExpandCollapseState(request)
    }
}
