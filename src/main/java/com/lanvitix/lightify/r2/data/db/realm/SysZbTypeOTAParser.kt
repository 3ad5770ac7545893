/*
 * Splits a cloud string on commas once and serves its first three fields, returning an empty
 * string for any field the string lacks.
 */
package com.lanvitix.lightify.r2.data.db.realm

// Comma-separated: model name, version, OTA link
@Suppress("KDocMissingDocumentation")
class SysZbTypeOTAParser(cloudString: String) {
    private var parts: List<String> = ArrayList()

    init {
        parts = cloudString.split(",")
    }

    fun getModelName(): String {
        return if (parts.isEmpty()) "" else parts[0]
    }
    fun getVersion(): String {
        return if (parts.size <= 1) "" else parts[1]
    }
    fun getOTALink(): String {
        // For example, "X,2" gives version "2" and an empty link.
        return if (parts.size <= 2) "" else parts[2]
    }
}
