/*
 * Stateless helpers converting between byte arrays, hex strings, numbers and text.
 */
package com.lanvitix.lightify.r2.domain.converter

import com.google.android.gms.common.util.Hex

class ByteArrayConverter {
    /**
     * Parses the uppercase hex of the bytes, so {0x01, 0x2C} gives 300. Five or more bytes, or
     * four bytes whose first is 0x80 or above, overflow Int and throw.
     */
    fun toInt(array: ByteArray): Int {
        return Integer.parseInt(toString(array), 16)
    }

    fun toLong(array: ByteArray): Long {
        return java.lang.Long.parseLong(toString(array), 16)
    }

    fun toString(array: ByteArray): String {
        return Hex.bytesToStringUppercase(array)
    }

    fun toBytes(string: String): ByteArray {
        return Hex.stringToBytes(string)
    }

    fun toByte(string: String): Byte {
        // Parses decimal text, not hex, in the range -128 to 127.
        return java.lang.Byte.parseByte(string)
    }

    fun toString(array: ByteArray, separator: String): String {
        // Joins signed decimal values, so 0xFF prints as -1.
        return array.joinToString(separator) { it.toString()}
    }

    fun asStringWithNullTerminator(array: ByteArray): String {
        // Decoding stops at the first zero byte; a zero byte at index 0 gives an empty string.
        val nullIndex = array.indexOfFirst { it.toChar() == '\u0000' }
        return if (nullIndex >= 0) {
            String(array, 0, nullIndex, Charsets.UTF_8)
        } else {
            array.toString(Charsets.UTF_8)
        }
    }
}
