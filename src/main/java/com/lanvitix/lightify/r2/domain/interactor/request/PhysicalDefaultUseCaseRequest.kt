/*
 * Pairs a node with a flag saying whether its physical default is set.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class PhysicalDefaultUseCaseRequest (val node: ImmutableNode, val setDefault: Boolean)
