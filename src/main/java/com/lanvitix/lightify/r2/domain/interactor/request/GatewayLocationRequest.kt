package com.lanvitix.lightify.r2.domain.interactor.request

/**
 * The gateway's location, in degrees.
 */
class GatewayLocationRequest(val latitude: Double, val longitude: Double)
