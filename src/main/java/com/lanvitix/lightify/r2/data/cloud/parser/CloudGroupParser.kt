/*
 * Builds the field map for one cloud group, keyed by its group number, for the caller to save.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService

class CloudGroupParser(
        val db: IDBService,
        private val associatedDeviceId: Int,
        private val groupIndex: Int,
        private val groupNumber: String,
        private val groupStatustimeStamp: Long,
        private  val groupName: String?,
        private val groupStatus: String?) {

    /**
     * groupStatus is never put into the map.
     */
    fun makeFieldsMap(): Map<String, Any> {
        return mutableMapOf<String, Any>(
                "id" to groupNumber,
                "groupIndex" to groupIndex,
                "updateGroupTimeStamp" to groupStatustimeStamp,
                "associatedDeviceId" to associatedDeviceId
        ).apply {
            //if groupname is null or blank then dont add name key and its value.
            if(!groupName.isNullOrBlank()){
                put("name", groupName)
            }
            // The creation time comes from the local clock, not groupStatustimeStamp, and is added
            // only when the database has no group for this device id and index.
            if (!db.doesGroupExist(associatedDeviceId, groupIndex)) {
                put("createGroupTimeStamp", System.currentTimeMillis())
            }
        }
    }
}
