/*
 * Pairs an immutable node with the name it should be given.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class UpdateNodeNameRequest(val node: ImmutableNode, val nodeName : String) {
}
