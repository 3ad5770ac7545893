/*
 * Carries a brightness value for one controllable item; a refresh is required unless the caller
 * passes false.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

class UpdateNodeBrightnessRequest(val item : IControllableItem, val brightness : Int, val isRefreshRequired : Boolean = true) {

    /**
     * Starts false and can only be set after construction.
     */
    var fastMode : Boolean = false
}
