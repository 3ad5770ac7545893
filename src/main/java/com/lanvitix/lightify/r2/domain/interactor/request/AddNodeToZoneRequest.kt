/*
 * Holds a node and the GroupModel it is to be added to.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.GroupModel

class AddNodeToZoneRequest(val group: GroupModel, val node: ImmutableNode) {
}
