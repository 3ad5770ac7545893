/*
 * parse turns a flat attribute list into one CloudNestStructureParser per bracketed index, then
 * wraps them in a container whose sendAllToRealm saves them.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.cloud.response.DeviceAttr
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

/**
 * Groups the nest device attributes by the structure index in their names
 */
class CloudNestDeviceDataParser(private val deviceId: Int, private val nestDeviceId: Int,
                                private val attrs: List<DeviceAttr>?,
                                private val triggerList: List<TriggerConfigModel>,
                                private val db: IDBService) {

    fun parse(): CloudNestDeviceDataContainer {
        // A device id of 0 is rejected first, even when there are no attributes.
        if (deviceId == 0)
            throw IllegalArgumentException("Invalid device id: ${deviceId}")

        if (attrs == null || attrs.isEmpty())
            return CloudNestDeviceDataContainer(db, listOf<CloudNestStructureParser>())


        val structMap = mutableMapOf<Int, CloudNestStructureParser>()

        for (attr in attrs) {

            val key = attr.name ?: ""
            if (key.isEmpty() || !key.contains('['))
                continue

            // The structure index is the number between the brackets
            val index = key.substring(key.indexOf("[") + 1, key.indexOf("]")).toInt()

            // Attributes that share an index reuse one parser, so each parser gathers every
            // attribute of its structure in list order.
            val nestObj = structMap[index]
                    ?: CloudNestStructureParser(index, deviceId, nestDeviceId, triggerList)
            structMap[index] = nestObj

            nestObj.setAttribute(attr)
        }

        return CloudNestDeviceDataContainer(db, ArrayList(structMap.values))
    }
}
