/*
 * Pairs one node with the group ids its mood configuration should cover.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class UpdateMoodConfigRequest(val groupIds: List<String>, val node: ImmutableNode)
