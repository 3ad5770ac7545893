/*
 * Holds one offered firmware update for a model; clone builds a new instance with the same four
 * values.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import java.io.Serializable

class ImmutableNodeOTA(
    val id: Int,
    val modelName: String,
    val newVersion: String,
    val url: String
) : Serializable {
    fun clone(): ImmutableNodeOTA {
        return ImmutableNodeOTA(
            id,
            modelName,
            newVersion,
            url
        )
    }
}
