/*
 * Persists and reads back two user preferences, the expand or collapse state of modules and the
 * category order, each save emitting a Boolean and each read emitting a list of models.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveReorderRequest
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel

import io.reactivex.Observable

interface IUserPreferenceRepo {
    fun saveExpandCollapseState(request: SaveOpenCloseModuleStateRequest):Observable<Boolean>
    fun getExpandCollapseState():Observable<List<OpenCloseModuleStatusModel>>

    fun saveReOrderCategoryPreference(request: SaveReorderRequest):Observable<Boolean>
    fun getReOrderCategoryList():Observable<List<ReorderCategoryModel>>

}
