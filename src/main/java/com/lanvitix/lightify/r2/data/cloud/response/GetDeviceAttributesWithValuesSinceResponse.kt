/*
 * Holds a parsed update-since reply for a device type: typeId, typeName, an inline attrList and an
 * optional isOnline flag. attrList is @Ignore, so Realm does not keep it; realmattrList is the
 * persisted field, and its getter copies attrList whenever that is set.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getDeviceAttributesWithValuesUpdatesSince", strict = false)
open class GetDeviceAttributesWithValuesSinceResponse : RealmObject() {
    @get:Element(name = "typeId")
    @set:Element(name = "typeId")
    var typeId: Int = 0
    @get:Element(name = "typeName")
    @set:Element(name = "typeName")
    var typeName: String? = null

    @Ignore
    @get:ElementList(entry = "attrList", name = "attrList", inline = true, required = false)
    @set:ElementList(entry = "attrList", name = "attrList", inline = true, required = false)
    var attrList: List<DeviceAttr>? = null

    var realmattrList: RealmList<DeviceAttr>? = null
    get() {
        // A fresh RealmList is built from the ignored attrList on every read. A null attrList
        // returns the stored list.
        val list = attrList ?: return field
        val realmList = RealmList<DeviceAttr>()
        for (deviceAttr in list) {
            realmList.add(deviceAttr)
        }
        return realmList
    }
    set(realmList) {field = realmList}

    /**
     * With required=false, a reply without isOnline leaves the initial true in place, so a missing
     * flag reads as online.
     */
    @get:Element(name = "isOnline", required = false)
    @set:Element(name = "isOnline", required = false)
    var isOnline: Boolean? = true
}
