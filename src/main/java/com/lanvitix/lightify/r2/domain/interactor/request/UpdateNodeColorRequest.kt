/*
 * Carries a color code for one controllable item, with a refresh required unless the caller passes
 * false.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

class UpdateNodeColorRequest(val item: IControllableItem, var colorCode : Int, val isRefreshRequired: Boolean = true) {

    /**
     * Starts false and, like colorCode, can be changed after construction.
     */
    var fastMode : Boolean = false
}
