/*
 * Parses a setDeviceAttributeResponse element into a return code and an update time. It subclasses
 * RealmObject, so the parsed result can also be stored in Realm.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "setDeviceAttributeResponse",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class ReturnCodeCloudResponse : RealmObject() {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0

    @get:[Element(name = "updTime")]
    @set:[Element(name = "updTime")]
    var updTime: Long = 0
}
