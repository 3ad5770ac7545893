/*
 * Reads the deviceOwnerResponse reply into the owning user's id and security token, both required;
 * the token has no empty-string fallback like AuthResponse.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "deviceOwnerResponse", strict = false)
open class DeviceOwnerResponse : RealmObject() {

    @get:Element(name = "userId")
    @set:Element(name = "userId")
    var userId: Int = 0

    @get:Element(name = "securityToken")
    @set:Element(name = "securityToken")
    var securityToken: String? = null
}
