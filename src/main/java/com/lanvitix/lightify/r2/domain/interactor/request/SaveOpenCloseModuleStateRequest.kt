/*
 * Holds open/close module states and turns them into a JSON array string through Gson.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel

class SaveOpenCloseModuleStateRequest (val list: List<OpenCloseModuleStatusModel>) {
    /**
     * Creates a new Gson on each call; an empty list gives "[]".
     */
    fun getJsonString(): String {
        return Gson().toJson(list)
    }
}
