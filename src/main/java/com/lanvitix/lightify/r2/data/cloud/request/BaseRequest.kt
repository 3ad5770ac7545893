/*
 * Every request type implements this to give its parameters as a key-value map.
 */
package com.lanvitix.lightify.r2.data.cloud.request

interface BaseRequest {
    fun toMap(): Map<String, Any?>
}
