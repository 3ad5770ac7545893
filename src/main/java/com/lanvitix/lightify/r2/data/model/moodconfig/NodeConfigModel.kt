/*
 * One node's saved state in a mood config, read from JSON with short keys. A missing key leaves
 * its field at the default.
 */
package com.lanvitix.lightify.r2.data.model.moodconfig

import com.google.gson.annotations.SerializedName

class NodeConfigModel{
    @SerializedName("id")
    var id: Int=0

    @SerializedName("isOn")
    var isOn : Boolean=false

    @SerializedName("dim")
    var dim: Int = 0

    @SerializedName("t")
    var cctValue:Int = 0

    @SerializedName("c")
    var color : String? = null

    @SerializedName("last_op")
    var lastOperation: Int = 0
}
