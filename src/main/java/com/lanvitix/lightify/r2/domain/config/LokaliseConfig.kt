/*
 * Serializable holder that Gson fills with an API token and project id; both start empty.
 */
package com.lanvitix.lightify.r2.domain.config

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LokaliseConfig : Serializable {

    @SerializedName("API_TOKEN")
    var token: String = ""

    @SerializedName("PROJECT_ID")
    var projectId: String = ""
}
