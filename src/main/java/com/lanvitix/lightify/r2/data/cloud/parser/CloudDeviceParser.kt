/*
 * Stores one cloud device for the active user session and, when its type name is the v.2 gateway,
 * makes that device the active one in the session. parse needs an active session to exist before
 * sendToDb writes the device record, the user info and the session fields.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.cloud.response.Device
import com.lanvitix.lightify.r2.data.cloud.response.DeviceType
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse
import com.lanvitix.lightify.r2.data.db.IDBService

class CloudDeviceParser(val db: IDBService,
                        private val deviceType: DeviceType,
                        private val device: Device,
                        private val presenceInfo: GetDevicePresenceResponse) {

    /**
     * Always returns true once the saves return; a missing session shows up as an exception, not
     * as false.
     */
    fun parse(): Boolean {
        val userSession = db.getActiveSessionBlocking() ?:
                throw IllegalStateException("userId cannot be null at this point")
        val userId = userSession.userId
        sendToDb(device, deviceType, userId, presenceInfo)

        return true
    }

    private fun sendToDb(device: Device,
                         deviceType: DeviceType,
                         associatedUserId: Int,
                         presenceInfo: GetDevicePresenceResponse) {

        // Only a type name exactly equal to "LANVITIX-Gateway-v.2" counts as a gateway; a null type
        // name is treated as no match.
        if (deviceType.name?.contentEquals("LANVITIX-Gateway-v.2") ?: false) {
            db.updateActiveDeviceId(device.devId)
        }
        val map = mapOf<String, Any?>(
                "id" to device.devId,
                "name" to device.devName,
                "typeId" to deviceType.id,
                "typeName" to deviceType.name,
                "associatedUserId" to associatedUserId,
                "isOnline" to (presenceInfo.state == 1)
        )
        db.saveDeviceBlocking(map)

        // Save the serial number of the gateway in the user info
        val fieldValues = mutableMapOf<String, String>()

        // The device name is stored as gatewaySerialNumber for any device type with a non-blank
        // name, and the !! cannot throw because isNullOrBlank excludes null.
        with(device.devName) {
            if (!isNullOrBlank()) {
                fieldValues["gatewaySerialNumber"] = this!!
                db.saveUserInfo(fieldValues).subscribe()
            }
        }

        if (deviceType.name?.contentEquals("LANVITIX-Gateway-v.2") ?: false) {
            // The session was non-null when parse read it, so this !! relies on it still being
            // active here.
            val userSession = db.getActiveSessionBlocking()!!
            val updateSessionParams = mutableMapOf<String, Any>()
            // The device id is written only when the stored one is non-negative, and the type id
            // only when it is non-negative; if neither holds, no session write happens.
            if (userSession.deviceId >= 0) {
                updateSessionParams["deviceId"] = device.devId
            }
            if (deviceType.id >= 0) {
                updateSessionParams["deviceTypeId"] = deviceType.id
            }

            if (updateSessionParams.isNotEmpty()) {
                db.saveSessionBlocking(updateSessionParams)
            }
        }
    }
}
