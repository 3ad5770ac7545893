/*
 * Parses an unregisterMobilePhoneResponse element into its required return code. Extending
 * RealmObject lets the parsed reply also serve as a Realm model.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "unregisterMobilePhoneResponse",
        strict = false)
@Namespace(prefix = "ns1",
        reference = "http://wellevel.com/zamapi/")
open class UnregisterMobileResponse : RealmObject() {

    @get:[Element(name = "retCode")]
    @set:[Element(name = "retCode")]
    var retCode: Int = 0
}
