/*
 * Writes a device's online flag only when the stored device exists and its current flag differs,
 * so an unchanged state causes no database write.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService

class DevicePresenceInfoParser(private val db: IDBService, private val deviceId: Int, private val isOnline: Boolean) {

    fun sendToRealm() {
        db.getDeviceByIdBlocking(deviceId)?.let {
            if (it.isOnline != isOnline) {
                val fieldsMap = mapOf("id" to deviceId, "isOnline" to isOnline)
                db.saveDevice(fieldsMap).subscribe()
            }
        }

    }
}
