/*
 * Describes one switch operation parsed from JSON by id, name, image name and required capability,
 * which callers read through getter properties. Mutable group, mood and colour fields are filled
 * in after parsing.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName

data class SwitchOperation(@SerializedName("id")
                           private val id: Int = 0,
                           @SerializedName("name")
                           private val name: String = "",
                           @SerializedName("imageName")
                           private val imageName: String = "",
                           @SerializedName("requiredCapability")
                           private val requiredCapability: Int = 0) {
    /**
     * These are declared in the class body, so data-class equals, hashCode, copy and toString
     * ignore them.
     */
    var groupId: String? = null
    var moodIcon: String? = null
    var moodId: String? = null
    var colorList: List<Int> = ArrayList()

    val getId: Int
        get() = id
    val getName: String
        get() = name
    val getCapability: Int
        get() = requiredCapability
    val getImageName: String
        get() = imageName
}
