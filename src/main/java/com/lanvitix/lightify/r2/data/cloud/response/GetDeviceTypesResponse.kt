/*
 * Parses a device type list reply: each typeNameList element directly under the root becomes a
 * DeviceType in typeNameList. Because that list is @Ignore, Realm stores only realmTypeNameList,
 * whose getter rebuilds it from typeNameList when that is set.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getDeviceTypeListResponse", strict = false)
open class GetDeviceTypesResponse : RealmObject() {
    @Ignore
    @get:ElementList(entry = "typeNameList", name = "typeNameList", inline = true, required = false)
    @set:ElementList(entry = "typeNameList", name = "typeNameList", inline = true, required = false)
    var typeNameList: List<DeviceType>? = null

    var realmTypeNameList: RealmList<DeviceType>? = null
        get() {
            // When typeNameList is set, every read returns a new copy of it; otherwise the
            // stored field is returned.
            val typeNames = typeNameList ?: return field
            val deviceTypeList = RealmList<DeviceType>()
            // One entry is copied per parsed type: three DeviceType elements give a three-item
            // list, and an empty non-null list gives an empty RealmList, not the stored value.
            for (deviceType in typeNames) {
                deviceTypeList.add(deviceType)
            }
            return deviceTypeList
        }
        set(realmTypeNameList) {
            field = realmTypeNameList
        }
}
