/*
 * Bundles a fade duration with the list of nodes it applies to.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class FadeOnOffRequest(val duration: Int, val nodeList: List<ImmutableNode>)
