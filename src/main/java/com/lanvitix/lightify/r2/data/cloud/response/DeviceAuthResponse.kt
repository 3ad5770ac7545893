/*
 * Reads the deviceAuthResponse reply into the integer device id it carries, as a Realm object that
 * can be persisted after parsing.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(prefix = "ns1", reference = "http://wellevel.com/zamapi/")
@Root(name = "deviceAuthResponse", strict = false)
open class DeviceAuthResponse : RealmObject() {

    @get:Element(name = "devId")
    @set:Element(name = "devId")
    var devId: Int = 0
}
