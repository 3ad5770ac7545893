/*
 * A Gson-mapped wrapper of the version number and the raw change-log element.
 */
package com.lanvitix.lightify.r2.data.model.featurelog

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The stored feature change log: {"v": version, "data": change log}, the form that
 * FeatureChangeLogFactory.fromJson reads back.
 */
class FeatureLogConfigModel {

    /**
     * Stays 1 when the JSON lacks 'v', because every property has a default value.
     */
    @SerializedName("v")
    var version: Int = 1

    @SerializedName("data")
    var dataElement: JsonElement? = null
}
