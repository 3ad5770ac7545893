/*
 * Bundles one node with a list of GroupModel targets, unchecked for emptiness or duplicates.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.GroupModel

class AddOrRemoveNodeToMultiPleGroupUseCaseRequest (val group: List<GroupModel>, val node: ImmutableNode) {
}
