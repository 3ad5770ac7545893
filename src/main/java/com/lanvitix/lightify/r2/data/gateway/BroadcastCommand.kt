/*
 * Builds a node id byte array from a fixed constant on every call.
 */
package com.lanvitix.lightify.r2.data.gateway

import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter

class BroadcastCommand {

    fun toNodeId(): ByteArray {
        return ByteArrayConverter().toBytes("FFFFFFFFFFFFFFFF")
    }
}
