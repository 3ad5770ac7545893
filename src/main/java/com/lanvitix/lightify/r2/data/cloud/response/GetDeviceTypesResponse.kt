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
    /**
     * Realm does not store this list. Entries appear inline under the root, and it stays null when
     * the reply has none.
     */
    @Ignore
    @get:ElementList(entry = "typeNameList", name = "typeNameList", inline = true, required = false)
    @set:ElementList(entry = "typeNameList", name = "typeNameList", inline = true, required = false)
    var typeNameList: List<DeviceType>? = null

    var realmTypeNameList: RealmList<DeviceType>? = null
        get() {
            // Every read returns a new copy and never the stored field. It throws when
            // typeNameList is null.
            val deviceTypeList = RealmList<DeviceType>()
            for (deviceType in typeNameList!!) {
                deviceTypeList.add(deviceType)
            }
            return deviceTypeList
        }
        set(realmTypeNameList) {
            field = realmTypeNameList
        }
}
