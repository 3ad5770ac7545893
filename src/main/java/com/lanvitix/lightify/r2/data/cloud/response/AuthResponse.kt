/*
 * Parses the userLoginResponse reply into a Realm object keyed by userIdField, exposing plain
 * read-only views of both fields.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "userLoginResponse", strict = false)
open class AuthResponse : RealmObject() {

    @PrimaryKey
    @get:Element(name = "userId")
    @set:Element(name = "userId")
    var userIdField: Int = 0

    val userId: Int
        get() = userIdField

    /**
     * Required like userId, so a reply lacking it fails to parse; null remains possible only on
     * objects built without XML.
     */
    @get:Element(name = "securityToken")
    @set:Element(name = "securityToken")
    var securityTokenField: String? = null

    /**
     * Security token, or an empty string if none was received.
     */
    val securityToken: String
        get() = securityTokenField ?: ""
}
