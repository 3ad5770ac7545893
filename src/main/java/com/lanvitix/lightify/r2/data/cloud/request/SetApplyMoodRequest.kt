/*
 * Builds a "DeviceAction" entry whose value joins the mood id and "invoke" with a comma.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class SetApplyMoodRequest : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    private var moodId: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to devId,
                "name" to "DeviceAction",
                "value" to "$moodId,invoke"
        )
    }

    /**
     * The only way to set moodId: "7" gives "7,invoke", and if it is never called the value is
     * "null,invoke".
     */
    fun setMoodId(moodId: String) {
        this.moodId = moodId
    }

}
