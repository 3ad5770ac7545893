/*
 * Identifies a node and the group it is removed from.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
 * group is nullable, so any code reading this request must handle a missing group.
 */
class RemoveNodeFromGroupUseCaseRequest (val group: ImmutableGroup?, val node: ImmutableNode)
