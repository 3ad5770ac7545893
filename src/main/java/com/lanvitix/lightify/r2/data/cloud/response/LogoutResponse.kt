/*
 * Parses a logout reply's required retCode into a Realm-storable object; a reply without retCode
 * fails to parse, and callers decide what each code means.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "logoutResponse", strict = false)
open class LogoutResponse : RealmObject() {
    @get:Element(name = "retCode")
    @set:Element(name = "retCode")
    var retCode: Int = 0
}
