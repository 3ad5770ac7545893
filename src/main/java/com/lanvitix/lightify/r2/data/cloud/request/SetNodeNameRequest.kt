/*
 * Builds parameters for renaming one node; call setNodeIndex and setNodeName before toMap,
 * otherwise the empty defaults are sent.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.domain.core.EncodeURLParam

class SetNodeNameRequest : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    private var deviceNameString: String = ""
    private var name: String = "";

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to this.secToken,
            "devId" to this.devId,
            "name" to this.deviceNameString,
            "value" to EncodeURLParam(this.name).encode()
        )
    }

    fun setNodeIndex(index: Int) {
        // The index is zero-padded to two digits, so 3 gives DeviceName03, while 123 gives
        // DeviceName123.
        this.deviceNameString = String.format("DeviceName%02d", index)
    }

    fun setNodeName(name: String) {
        this.name = name
    }
}
