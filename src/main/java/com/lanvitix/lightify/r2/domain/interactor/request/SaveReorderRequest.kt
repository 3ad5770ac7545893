/*
 * Holds category models in their new order and serializes them to a JSON array with Gson.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel

class SaveReorderRequest (val list: List<ReorderCategoryModel>) {
    /**
     * The JSON is built from list itself, so elements keep the order of that list.
     */
    fun getJsonString(): String {
        val tempList = ArrayList<ReorderCategoryModel>()
        tempList.addAll(list)
        return Gson().toJson(list)
    }
}
