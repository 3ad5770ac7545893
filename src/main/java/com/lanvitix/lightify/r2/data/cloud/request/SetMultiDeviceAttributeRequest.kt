/*
 * Builds the parameter map for setting several attributes of one device in one call.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.domain.core.EncodeURLParam

class SetMultiDeviceAttributeRequest(var list: List<Pair<String, String>>) : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    override fun toMap(): Map<String, Any?> {
        val resultMap = mutableMapOf<String,Any?>(
            "secToken" to secToken,
            "devId" to devId
        )
        for (i in list.indices) {
            // Pairs are numbered from one: the first becomes name1/value1, and an empty list
            // leaves only secToken and devId.
            resultMap[String.format("name%d", i + 1)] = list[i].first
            resultMap[String.format("value%d", i + 1)] = EncodeURLParam(list[i].second.trim()).encode()
        }
        return resultMap
    }
}
