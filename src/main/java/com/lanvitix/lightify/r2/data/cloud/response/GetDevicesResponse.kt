/*
 * Parses the device list reply, collecting the devList elements found directly under the root into
 * devList; with required=false, a reply holding no devices leaves it null. Realm skips devList and
 * persists realmDevList, which its getter fills from devList.
 */
package com.lanvitix.lightify.r2.data.cloud.response

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://wellevel.com/zamapi/", prefix = "ns1")
@Root(name = "getDeviceListResponse", strict = false)
open class GetDevicesResponse : RealmObject() {
    @Ignore
    @get:ElementList(entry = "devList", name = "devList", inline = true, required = false)
    @set:ElementList(entry = "devList", name = "devList", inline = true, required = false)
    var devList: List<Device>? = null

    var realmDevList: RealmList<Device>? = null
        get() {
            // A new copy is made per read. A null devList returns the stored list.
            val devices = devList ?: return field
            val deviceList = RealmList<Device>()
            for (device in devices) {
                deviceList.add(device)
            }
            return deviceList
        }
        set(realmDevList) {
            // Assigning here has no effect on reads while devList is non-null, because the getter
            // returns a copy of devList first.
            field = realmDevList
        }
}
