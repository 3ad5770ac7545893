/*
 * Reads the deleteUserResponse reply into a single integer return code, held in a Realm object so
 * it can also be stored locally.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "deleteUserResponse", strict = false)
open class DeleteUserResponse : RealmObject() {

    @get:Element(name = "retCode")
    @set:Element(name = "retCode")
    var retCode: Int = 0
}
