/*
 * Holds a gateway's name, password and session token, and toMap returns these three fields keyed
 * by their names. The setters write the same fields that the public properties expose, so either
 * way of filling them gives the same map.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class DeviceAuthRequest : BaseRequest {
    var secToken: String? = null
    var name: String? = null
    var password: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to secToken,
            "name" to name,
            "password" to password
        )
    }

    fun setDeviceName(name: String) {
        this.name = name
    }

    fun setDevicePassword(password: String) {
        this.password = password
    }

    fun setSecurityToken(token: String) {
        this.secToken = token
    }

    fun setDeviceId(id: Int) {
    }
}
