/*
 * Turns one cloud mood into either a deletion or a field map: with markForDelete, makeFieldsMap
 * deletes the mood's background image file, removes the mood and returns null; otherwise it
 * returns the map for the caller to save.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.utils.FileUtils

class CloudMoodParser(val db: IDBService, private val associatedDeviceId: Int,
                      private val moodIndex: Int, private val moodId: String,
                      private val moodConfigTimeStamp: Long, private val moodName: String?,
                      private val moodConfig: String?, private val markForDelete: Boolean)  {

    fun makeFieldsMap(): Map<String, Any>? {

        if(markForDelete){

            val mood = db.getMoodByIdBlocking(moodId)
            val moodImagePath = mood?.moodBackgroundResourceImage ?: ""
            // A missing mood or image path becomes an empty string, which skips the file deletion.
            if ((moodImagePath != "") && moodImagePath.isNotEmpty()) {
                if (!FileUtils.deleteFile(moodImagePath)) {
                    print("File does not exists")
                } else {
                    print("Mood Image deleted")
                }
            }
            // The result of the removal is not observed here.
            db.removeMood(moodId).subscribe()

        }
        else {
            return mutableMapOf<String, Any>(
                    "id" to moodId,
                    "associatedDeviceId" to associatedDeviceId,
                    "moodIndex" to moodIndex,
                    "updateMoodTimeStamp" to moodConfigTimeStamp
            ).apply {
                if (!moodName.isNullOrBlank()) {
                    put("name", moodName)
                    try {
                        // A name such as "x,Reading,3" gives groupId "group03" and name "Reading";
                        // with fewer than three parts or a non-numeric third part, the exception
                        // is caught and the full name stays.
                        val details = moodName.split(",")
                        val groupNumber = details[2]
                        val groupId = String.format("group%02d", groupNumber.toInt())
                        put("groupId", groupId)
                        put("name", details[1])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!moodConfig.isNullOrBlank()) {
                    put("configString", moodConfig)
                }
                // The creation time here is the cloud config timestamp, set only for moods not yet
                // in the database.
                if (!db.doesMoodExist(associatedDeviceId, moodId)) {
                    put("createMoodTimeStamp", moodConfigTimeStamp)
                }
            }
        }
        return null
    }
}
