/*
 * Exposes secToken as a one-entry parameter map; the key is still present while the token is null.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.data.cloud.request.BaseRequest

class GetGatewayEpochTimeRequest : BaseRequest {

    var secToken: String? = null
    override fun toMap(): Map<String, Any?> = mapOf("secToken" to secToken)

}
