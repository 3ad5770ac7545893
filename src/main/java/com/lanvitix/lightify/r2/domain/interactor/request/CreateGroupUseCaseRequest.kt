package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
 * Carries a name, an icon name and one node; none may be null.
 */
class CreateGroupUseCaseRequest (private val groupName: String, private val groupIconName: String, private val node: ImmutableNode) {

    fun getGroupName(): String {
        return groupName
    }

    fun getGroupIconName(): String {
        return groupIconName
    }

    fun getNode(): ImmutableNode {
        return node
    }
}
