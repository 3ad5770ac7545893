/*
 * Gson model that keeps the "aps" field as raw JSON in alert.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal class AlertCloudModel {
    @SerializedName("aps")
    var alert: JsonElement? = null
        internal set
}
