/*
 * Holds an IPv4 address as bytes, printed through IpConverter or as unknown on null.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

import com.lanvitix.lightify.r2.domain.converter.IpConverter

class HostIp {
    private var bytes = ByteArray(4)

    constructor(ip: ByteArray) {
        bytes = ip
    }

    constructor(ip: String) {
        val parts = ip.split("\\.".toRegex()).toTypedArray()
        for (px in parts.indices) {
            // Parts become signed bytes, so 192 is stored as -64.
            bytes[px] = Integer.valueOf(parts[px]).toByte()
        }
    }

    override fun toString(): String {
        return IpConverter().toIp(bytes) ?: "unknown"
    }
}
