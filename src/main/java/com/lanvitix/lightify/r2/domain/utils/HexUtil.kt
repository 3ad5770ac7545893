/*
 * Converts between hex strings, byte arrays, Base64, integers, binary strings and Android colour
 * values. Hex strings are handled as two characters per byte. The int-to-hex helpers pad to even
 * length so their output splits cleanly into bytes. hexStringToByteArray is the shared parser
 * behind Base64 encoding, intToHexByteArray and the checksum. byteArrayToHexString returns
 * uppercase, while the intToHexString overloads return lowercase.
 */
package com.lanvitix.lightify.r2.domain.utils

import android.graphics.Color
import android.util.Base64
import com.lanvitix.lightify.r2.data.cloud.parser.CloudCCTParser
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.regex.Pattern

object HexUtil {
    fun encodeBase64(hex: String): String {
        // NO_WRAP keeps the Base64 output on one line.
        return Base64.encodeToString(hexStringToByteArray(hex), Base64.NO_WRAP)
    }

    fun decodeBase64(base64: String): String {
        var byteData = ByteArray(0)
        try {
            // Invalid Base64 throws from Base64.decode and is not caught. Only the encoding
            // exception is caught, which leaves an empty array and so an empty result.
            byteData = Base64.decode(base64.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) {
        }

        return byteArrayToHexString(byteData)
    }

    fun stringToInt(hexString: String): Int {
        // Radix 16: a value above 7FFFFFFF or any non-hex character throws NumberFormatException.
        return Integer.parseInt(hexString, 16)
    }

    fun toHexColor(cct: Int): String {
        val rgb = CloudCCTParser.toRGBColor(cct)
        // toHexString drops leading zeros, so the number of digits depends on the value returned
        // by toRGBColor.
        return String.format(Locale.ENGLISH, "#%s", Integer.toHexString(rgb))
    }

    fun stringToColor(hexString: String): Int {
        // Empty input yields opaque red. Otherwise a missing '#' is added, and Color.parseColor
        // throws on text it cannot parse.
        val defaultColor = Color.parseColor("#ff0000")
        if (hexString.isEmpty()) {
            return defaultColor
        }
        val color: Int
        if (hexString.startsWith("#")) {
            color = Color.parseColor(hexString)
        } else {
            color = Color.parseColor("#$hexString")
        }

        return color
    }

    fun intToHexString(value: Int): String {
        var hexString = Integer.toHexString(value)
        // An odd-length result is padded with one zero: 7 gives "07" and 0x123 gives "0123". A
        // negative value gives eight digits, such as "ffffff85" for -123.
        if (hexString.length % 2 == 1) {
            hexString = "0$hexString"
        }
        return hexString
    }

    /**
     * e.g. intToHexString(35967, 4) --> "8c7f"
     */
    fun intToHexString(value: Int, targetLength: Int): String {
        var hexString = Integer.toHexString(value)

        // Make length is always even number
        if (hexString.length % 2 == 1) {
            hexString = "0$hexString"
        }

        hexString = ByteUtil.leftPadZeros(hexString, targetLength)

        return hexString
    }

    fun intToHexString(value: Int, length: Int, padChar: Char): String {
        var hexString = Integer.toHexString(value)

        // Make length is always even number
        if (hexString.length % 2 == 1) {
            hexString = "0$hexString"
        }

        hexString = ByteUtil.leftPad(hexString, length, padChar)

        return hexString
    }

    fun intByteArrayToHexByteArray(bytes: ByteArray): ByteArray {
        val newArray = ByteArray(bytes.size)
        for (j in bytes.indices) {
            // Each byte is written in base 16 and then read back as a decimal number, so 18 (0x12)
            // becomes 12. A value whose hex form contains a letter, such as 10 ("a"), makes toByte
            // throw NumberFormatException.
            newArray[j] = Integer.toString(bytes[j].toInt(), 16).toByte()
        }
        return newArray
    }

    fun hexStringToByteArray(hex: String): ByteArray {
        // Input must have even length, since an odd length throws on the last character. A non-hex
        // pair throws NumberFormatException.
        val byteLength = hex.length / 2
        val b = ByteArray(byteLength)

        var i = 0
        while (i < hex.length) {
            val hexPair = "" + hex[i] + hex[i + 1]
            b[i / 2] = (Integer.parseInt(hexPair, 16) and 0xFF).toByte()
            i += 2
        }

        return b
    }

    /**
     * Convert byte array to hex string.
     * Ex: byte{0x0102} -> String {"0102"}
     */
    private fun byteArrayToHexString(buffer: ByteArray): String {
        val result = StringBuffer()
        for (i in buffer) {
            // Bytes are signed, so -1 starts as "ffffffff"; keeping the last two characters leaves
            // "ff".
            var hexInt = intToHexString(i.toInt(), 2)

            if (hexInt.length > 2) {
                hexInt = hexInt.substring(hexInt.length - 2)
            }

            result.append(hexInt)
        }
        return result.toString().toUpperCase()
    }

    /**
     * get a hex representation of an integer
     * e.g. intToHexByteArray(35967) will return the following in hex [8C][7F]
     */
    fun intToHexByteArray(value: Int): ByteArray {
        val hexString = intToHexString(value)
        return hexStringToByteArray(hexString)
    }

    fun checksumOfHexString(hex: String): Byte {
        val dataInBytes = hexStringToByteArray(hex)
        var sum = 0

        for (dataInByte in dataInBytes) {
            // Adding signed bytes still gives the correct low eight bits, because the mask below
            // keeps only the sum modulo 256.
            sum += dataInByte
        }
        // Returns the one's complement of the byte sum: "0102" sums to 3 and returns 0xFC.
        return (0xff - (sum and 0xff)).toByte()
    }

    fun hexToDecimal(value: String): Int {
        return Integer.parseInt(value, 16)
    }

    fun convertIntToHex(color: Int): String {
        // Masking drops the alpha byte, so 0xFF112233 becomes "#112233".
        return String.format("#%06X", 0xFFFFFF and color)
    }

    fun intToBinary(hex: Int): String {
        return intToBinary(hex, 4)
    }

    fun intToBinary(hex: Int, targetLength: Int): String {
        // Integer.toBinaryString gives all 32 digits for a negative value.
        return ByteUtil.leftPadZeros(Integer.toBinaryString(hex), targetLength)
    }

    fun isValidHexColorString(hexColorString: String): Boolean {
        // Accepts '#' followed by exactly six or exactly eight hex digits. matches() requires the
        // whole string to fit, so the '^' adds nothing and any trailing text fails.
        val p = Pattern.compile("^#([A-Fa-f0-9]{6})")
        val p2 = Pattern.compile("^#([A-Fa-f0-9]{8})")
        val m = p.matcher(hexColorString)
        val m2 = p2.matcher(hexColorString)
        return m.matches() || m2.matches()
    }

    /**
     * count a number of set bits i.e. value 7 is 3  (bits = 1 1 1 -> 3)
     */
    fun getCountOfSetBits(value: Int): Int {
        var hex = value
        var count = 0
        // The loop runs only while the value is positive, so 0 and any negative input return 0.
        while (hex > 0) {
            if (hex and 1 == 1) {
                count++
            }
            hex = hex shr 1
        }
        return count
    }
}
