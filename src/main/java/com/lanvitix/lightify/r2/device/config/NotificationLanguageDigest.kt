/*
 * Gson binds the JSON keys title, description and from onto these nullable fields, and any absent
 * key leaves its field null.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The text of one notification in one language.
 */
class NotificationLanguageDigest : Serializable {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("from")
    var from: String? = null
}
