/*
 * Builds a "DeviceAction" entry whose value joins the mood id and "delete" with a comma.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class SetDeleteMoodRequest : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    private var moodId: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to devId,
                "name" to "DeviceAction",
                "value" to "$moodId,delete"
        )
    }

    /**
     * The only way to set moodId: "7" gives "7,delete", and if it is never called the value is
     * "null,delete".
     */
    fun setMoodId(moodId: String) {
        this.moodId = moodId
    }

}
