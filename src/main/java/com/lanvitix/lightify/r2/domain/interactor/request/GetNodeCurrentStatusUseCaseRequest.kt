/*
 * Wraps the single node whose current status is being requested.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class GetNodeCurrentStatusUseCaseRequest(val node: ImmutableNode)
