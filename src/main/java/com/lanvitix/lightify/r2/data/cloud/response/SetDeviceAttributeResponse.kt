/*
 * Parses a setDeviceAttributeResponse element into retCode and updTime.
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
/**
 * Must stay open because Realm generates proxy subclasses of its model classes.
 */
open class SetDeviceAttributeResponse : RealmObject() {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0

    /**
     * Also required, so a missing updTime fails parsing rather than staying 0.
     */
    @get:[Element(name = "updTime")]
    @set:[Element(name = "updTime")]
    var updTime: Long = 0
}
