/*
 * Parses a setUserAttributeResponse element into its return code. As a RealmObject subclass, the
 * result can also be persisted in Realm.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "setUserAttributeResponse",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class SetUserAttributeResponse : RealmObject() {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0
}
