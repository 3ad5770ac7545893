/*
 * Formats bytes as dotted decimal, adding 256 to negatives so 0xC0 prints as 192.
 */
package com.lanvitix.lightify.r2.domain.converter

class IpConverter {

    fun toIp(byteArray: ByteArray): String {
        return byteArray.joinToString(".") {
            if (it < 0) (it + 256).toString() else it.toString()
        }
    }
}
