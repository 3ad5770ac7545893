/*
 * Gson fills the fields by the annotated keys; each field starts as an empty string, which stays
 * when its key is absent.
 */
package com.lanvitix.lightify.ui.view.acknowledgement

import com.google.gson.annotations.SerializedName

/**
 * One library of assets/acknowledgement/acknowledgement.json.
 */
class AcknowledgementJsonModel {
    @SerializedName("name")
    var name: String = ""
    @SerializedName("version")
    var version: String = ""
    @SerializedName("license")
    var license: String = ""
    @SerializedName("link")
    var link: String = ""
    @SerializedName("localLicense")
    var localLicense: String = ""
}
