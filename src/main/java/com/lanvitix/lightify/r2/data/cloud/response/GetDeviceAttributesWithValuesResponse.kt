/*
 * Parses a device type's attribute reply into a Realm-storable object: SimpleXML fills
 * typeIdField, presenceInfoField and typeNameField, plus two inline lists, through the annotated
 * accessors. Both lists are @Ignore, so Realm does not store them. realmAttrList and
 * realmConfigurations are the persisted fields, and their getters rebuild RealmLists from the
 * parsed lists whenever those are non-null. Parsing must therefore happen before the realm*
 * properties are read if they are to reflect the reply.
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
@Root(name = "getDeviceAttributesWithValuesResponse", strict = false)
open class GetDeviceAttributesWithValuesResponse : RealmObject() {
    /**
     * Without required=false these elements must appear; strict=false only lets unknown elements
     * pass, so a reply lacking typeId fails to parse.
     */
    @get:Element(name = "typeId")
    @set:Element(name = "typeId")
    var typeIdField: Int = 0

    @get:Element(name = "presenceInfo")
    @set:Element(name = "presenceInfo")
    var presenceInfoField = false

    @get:Element(name = "typeName")
    @set:Element(name = "typeName")
    var typeNameField: String? = null

    @Ignore
    @get:ElementList(entry = "configurations", name = "configurations", inline = true, required = false)
    @set:ElementList(entry = "configurations", name = "configurations", inline = true, required = false)
    var configurationsField: RealmList<Configuration>? = null

    @Ignore
    @get:ElementList(entry = "attrList", name = "attrList", inline = true, required = false)
    @set:ElementList(entry = "attrList", name = "attrList", inline = true, required = false)
    var attrList: List<DeviceAttr>? = null

    var realmAttrList: RealmList<DeviceAttr>? = null
        get() {
            // Each read copies attrList into a new RealmList; when attrList is null the stored
            // field is returned.
            val list = RealmList<DeviceAttr>()
            // Two parsed entries give a new two-element list; an empty but non-null attrList gives
            // an empty list rather than the stored field.
            for (deviceAttr in attrList ?: return field) {
                list.add(deviceAttr)
            }
            return list
        }
        set(realmAttrList) {
            // This only stores the value; while attrList is non-null, the getter ignores it.
            field = realmAttrList
        }

    var realmConfigurations: RealmList<Configuration>? = null
        get() {
            // This is the same per-read copy, taken from configurationsField, falling back to
            // the stored field when it is null.
            val list = RealmList<Configuration>()
            for (deviceAttr in configurationsField ?: return field) {
                list.add(deviceAttr)
            }
            return list
        }
        set(realmConfigurations) {
            field = realmConfigurations
        }
}
