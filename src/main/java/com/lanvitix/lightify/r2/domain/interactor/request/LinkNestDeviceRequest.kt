/*
 * Pairs an activation token with the RequestType used to link a Nest device.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.utils.RequestType

class LinkNestDeviceRequest(val activationToken: String, val requestType: RequestType)
