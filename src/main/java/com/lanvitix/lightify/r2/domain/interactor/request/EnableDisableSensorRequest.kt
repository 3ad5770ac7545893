/*
 * Carries a sensor node and a flag choosing enable or disable.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class EnableDisableSensorRequest(val sensor: ImmutableNode, val isEnable: Boolean)
