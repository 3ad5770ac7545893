/*
 * Asks to switch an item, which may be null, on or off; setToOn chooses the state.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class UpdateNodeStatusRequest(val item : IControllableItem?, val setToOn : Boolean) {
    /**
     * Starts as an empty list and can be replaced after construction.
     */
    var nodeList: List<ImmutableNode> = ArrayList()
}
