/*
 * Pairs a node with its target group; the group itself is nullable here.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class AddNodeToGroupUseCaseRequest (val group: ImmutableGroup?, val node: ImmutableNode) {
}
