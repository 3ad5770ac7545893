/*
 * Gson model in which the "alert" object carries a "loc-args" string list, and both classes are
 * Serializable.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal class AlertDataModel : Serializable {
    @SerializedName("alert")
    var alert: AlertModel? = null
        internal set

    /**
     * As an inner class, each instance keeps a reference to its enclosing AlertDataModel.
     */
    internal inner class AlertModel : Serializable {
        @SerializedName("loc-args")
        var arguments: List<String>? = null
            internal set
    }
}
