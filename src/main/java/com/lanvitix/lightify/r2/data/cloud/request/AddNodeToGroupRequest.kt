/*
 * Collects the parameters for adding a node to a named group and exposes them through toMap.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class AddNodeToGroupRequest : BaseRequest {
    var secToken: String? = null
    var nodeId: Int = 0
    var nodeGroupName: String? = null
    var value: String? = null

    override fun toMap(): Map<String, Any?> {
        // nodeId is sent under devId and the member id under value. Unset fields still appear, as
        // null or 0.
        return mapOf(
            "secToken" to secToken,
            "devId" to nodeId,
            "name" to nodeGroupName,
            "value" to value
        )
    }

    fun setDeviceId(id: Int) {
        this.nodeId = id
    }

    fun setSecurityToken(token: String) {
        this.secToken = token
    }

    fun setNodeGroupMemberId(nodeGroupMemberId: String) {
        this.value = nodeGroupMemberId
    }

}
