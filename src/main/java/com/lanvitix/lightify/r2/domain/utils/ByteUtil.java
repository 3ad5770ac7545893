package com.lanvitix.lightify.r2.domain.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.lang3.StringUtils;

public class ByteUtil {

    /**
     * Converts an int sized value to a little endian byte representation
     * @param value the int value to convert
     * @return the byte representation of the int in little endian determined by int x bytes
     */
    public static byte[] toLittleEndian(int value, int size) {
        // putInt writes four bytes, so size must be at least 2. Bytes past the fourth stay zero,
        // e.g. value 0x01020304, size 6 gives 04 03 02 01 00 00.
        ByteBuffer bb = ByteBuffer.allocate(size * 2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(value);
        byte[] litte_endian = bb.array();
        byte[] bytes = new byte[size];
        // Keeps the low-order bytes first; size 2 with 0x01020304 gives 04 03.
        for (int i = 0; i < size; i++)
            bytes[i] = litte_endian[i];
        return bytes;
    }

    /**
     * Converts a byte sized value to a little endian byte representation
     * @param value the byte value to convert
     * @return the byte representation of the byte in little endian determined by byte x bytes
     */
    public static byte[] toLittleEndian(byte value, int size) {
        // The byte goes at index 0 and the remaining size-1 bytes are zero. Size must be at least
        // 1.
        ByteBuffer bb = ByteBuffer.allocate(size);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.put(value);
        byte[] bytes = bb.array();
        return bytes;
    }

    public static String toHexString(byte value) {
        return toHexBytesString(new byte[] { value });
    }

    public static String toHexBytesString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes: -128 gives "ffffff80", and the
            // truncation below keeps "80". Small values are padded, so 5 gives "05".
            String tempString = leftPadZeros(Integer.toHexString(bytes[i]),
                    2);
            if (tempString.length() > 2)
                tempString = tempString.substring(tempString.length() - 2); // truncate
            sb.append(tempString);
        }
        return sb.toString();
    }


    public static String leftPad(String str, int size, char padChar) {
        return StringUtils.leftPad(str, size, padChar);
    }

    /**
     * Appends zeros to left of string up to size length
     * @param  {string} a given string
     * @param {number} size - size of expected string
     * @returns {string} str - String with padded zeros at left if original string is shorter than size
     */
    public static String leftPadZeros(String str, int size) {
        return StringUtils.leftPad(str, size, '0');
    }

    /**
     * Appends zeros to right of string up to size length
     * @param  {string} a given string
     * @param {number} size - size of expected string
     * @returns {string} str - String with padded zeros at right if original string is shorter than size
     */
    public static String rightPadZeros(String str, int size)
    {
        return StringUtils.rightPad(str, size, '0');
    }

    /**
     * Converts big-endian to a little-endian representation BY REVERSING CHARS PAIRS
     * @param  {[string]} data - A given big endian representation as string
     * @return {[string]} output - The little endian representation
     */
    public static String toLittleEndian(String data)
    {
        if (data == null) {
            return null;
        }
        StringBuffer output = new StringBuffer();
        int i = data.length();

        // Takes two-character pairs from the end, so "A1B2C3" gives "C3B2A1". With an odd length
        // the first character is left out, e.g. "ABC" gives "BC". An empty string gives "".
        while (i >= 2)
        {
            output.append(data.substring(i-2,i));
            i -= 2;
        }
        return output.toString();
    }

}
