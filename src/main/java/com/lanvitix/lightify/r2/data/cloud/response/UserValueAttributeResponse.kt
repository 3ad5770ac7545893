/*
 * Reads one name and value pair from a valist element.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "valist", strict = false)
open class UserValueAttributeResponse : RealmObject() {

    @get:[Element(name = "name")]
    @set:[Element(name = "name")]
    var name: String? = null

    /**
     * Unnamed, so the element name comes from the property. Optional, so value stays null when
     * absent.
     */
    @get:[Element(required = false)]
    @set:[Element(required = false)]
    var value: String? = null
}
