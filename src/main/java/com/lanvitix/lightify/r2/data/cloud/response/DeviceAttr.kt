/*
 * Maps one device attribute record to a Realm object: identity and flags are required elements,
 * while descriptive and value fields are optional and keep their defaults when absent.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element

open class DeviceAttr : RealmObject() {

    @get:Element(name = "id")
    @set:Element(name = "id")
    var id: Int = 0

    @get:Element(name = "name")
    @set:Element(name = "name")
    var name: String? = null

    @get:Element(name = "hardwareIOType", required = false)
    @set:Element(name = "hardwareIOType", required = false)
    var hardwareIOType: String? = null

    /**
     * display name of device attribute
     */
    @get:Element(name = "displayName", required = false)
    @set:Element(name = "displayName", required = false)
    var displayName: String? = null

    /**
     * Two separate value elements are read; either may be missing and then stays null.
     */
    @get:Element(name = "value", required = false)
    @set:Element(name = "value", required = false)
    var value: String? = null

    @get:Element(name = "attrValue", required = false)
    @set:Element(name = "attrValue", required = false)
    var attrValue: String? = null

    /**
     * Time series value type
     */
    @get:Element(name = "tsValueType", required = false)
    @set:Element(name = "tsValueType", required = false)
    var tsValueType: Int = 0

    /**
     * An absent optional Int stays 0, so a missing element cannot be told apart from a sent 0.
     */
    @get:Element(name = "enumeratedAlias", required = false)
    @set:Element(name = "enumeratedAlias", required = false)
    var enumeratedAlias: Int = 0

    @get:Element(name = "updTime")
    @set:Element(name = "updTime")
    var updTime: Long = 0

    @get:Element(name = "device", required = false)
    @set:Element(name = "device", required = false)
    var device: Boolean = false

    /**
     * The element name must match the XML exactly, spelling included, or required parsing fails.
     */
    @get:Element(name = "presistent")
    @set:Element(name = "presistent")
    var presistent: Boolean = false

    /**
     * Property name differs from the XML element ts, which the annotation maps explicitly.
     */
    @get:Element(name = "ts")
    @set:Element(name = "ts")
    var timeSeries: Boolean = false

    @get:Element(name = "global")
    @set:Element(name = "global")
    var global: Boolean = false
}
