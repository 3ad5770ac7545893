/*
 * Raw JSON per chip, read as an array of single-key objects that map a firmware version to the
 * minimum app version it needs.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class CompatibilityOfOTAToApp {

    @SerializedName("mc200")
    var mc200: JsonElement? = null

    @SerializedName("mz100")
    var mz100: JsonElement? = null

}
