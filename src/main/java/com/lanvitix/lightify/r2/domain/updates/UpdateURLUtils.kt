/*
 * Builds a firmware file URL from the base URL and the item identifier, with spaces in the
 * identifier turned to "+", "/" and ":" removed, and ".txt" added.
 */
package com.lanvitix.lightify.r2.domain.updates

class UpdateURLUtils {
    fun getFirmwareUpdateURL(baseUrl: String, itemIdentifier: String): String {
        return baseUrl + itemIdentifier
            .replace(" ", "+")
            .replace("/", "")
            .replace(":", "")
            .trim() + ".txt"
    }
}
