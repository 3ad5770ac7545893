package com.lanvitix.lightify.r2.domain.uimodel

import com.google.gson.JsonObject

/**
 * Class provides details information about particular preset
 */
class ImmutablePreset (
    /**
     * Property holds Id of particular preset definition
     */
    var id: Int,

    /**
     * Property holds name of particular preset definition
     */
    var name: String,

    /**
     * Property holds color value of particular preset definition
     */
    var color: String,

    val cct: Int,
    val brightness: Int,
    val isCCTSupported: Boolean,

    /**
     * Property holds time when preset was added/created
     */
    var createdTimeStamp: Long
) {
    /**
     * Method convert Preset model class to JsonObject type.
     *
     * @return the JsonObject
     */
    fun toJSON(): JsonObject {
        // Builds a new object on each call, so callers may modify it freely.
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("name", name)
        json.addProperty("color", color)
        json.addProperty("cct", cct)
        json.addProperty("brightness", brightness)
        // The key is "creationTimestamp", not the property name, so readers of this JSON must use
        // that spelling.
        json.addProperty("creationTimestamp", createdTimeStamp)
        return json
    }
}
