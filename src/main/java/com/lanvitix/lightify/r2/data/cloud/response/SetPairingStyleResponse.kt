/*
 * Maps a setDeviceAttributeResponse element onto retCode and updTime, both required. It extends
 * RealmObject, so the parsed reply is a Realm model.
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
open class SetPairingStyleResponse : RealmObject() {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0

    @get:[Element(name = "updTime")]
    @set:[Element(name = "updTime")]
    var updTime: Long = 0
}
