/*
 * Maps one device type record, its integer id, internal name and display name, to a Realm object;
 * all three elements are required.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmObject

import org.simpleframework.xml.Element

open class DeviceType : RealmObject() {

    @get:Element(name = "id")
    @set:Element(name = "id")
    var id: Int = 0

    @get:Element(name = "name")
    @set:Element(name = "name")
    var name: String? = null

    @get:Element(name = "displayName")
    @set:Element(name = "displayName")
    var displayName: String? = null
}
