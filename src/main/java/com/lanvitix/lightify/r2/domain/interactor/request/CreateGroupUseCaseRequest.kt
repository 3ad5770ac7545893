/*
 * Holds a new group's name and icon name with one node.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class CreateGroupUseCaseRequest (val groupName: String, val groupIconName: String, val node: ImmutableNode) {
}
