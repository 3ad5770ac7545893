/*
 * Converts ints and bytes to little-endian byte arrays and to hex text, and left-pads or reverses
 * hex strings. All padding goes through commons-lang StringUtils.leftPad, which adds characters
 * but never truncates.
 */
package com.lanvitix.lightify.switchImpl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.lang3.StringUtils;

public class ByteUtil {

    /**
     * Writes the int little-endian and keeps the first length bytes, so the low byte comes first:
     * intToBytes(300, 2) gives {0x2c, 0x01}. The buffer holds length*2 bytes, and putInt needs
     * four of them.
     */
    public static byte[] intToBytes(int value, int length){
        ByteBuffer buffer = ByteBuffer.allocate(length*2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(value);
        byte[] all = buffer.array();
        byte[] result = new byte[length];
        for (int i= 0; i < length; i++){
            result[i] = all[i];
        }
        return result;
    }

    /**
     * Returns length bytes with value in the first slot and zeros after it, so length must be at
     * least 1.
     */
    public static byte[] byteToBytes(byte value, int length){
        ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(value);
        return buffer.array();
    }

    public static String byteToHex(byte data) {
        return bytesToHex(new byte[]{data});
    }

    public static String bytesToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // Integer.toHexString sign-extends a negative byte, so (byte)0x80 gives "ffffff80".
            // Only the last two digits are kept, and digits come out lower-case.
            String hex = padLeftWithZeros(Integer.toHexString(data[i]), 2);
            if (hex.length() > 2)
                hex = hex.substring(hex.length() - 2);
            buf.append(hex);
        }
        return buf.toString();

    }

    public static String toHex(byte data) {
        return byteToHex(data);
    }

    /** A hex value as the switch protocol carries it: whole bytes, low byte first. */
    public static String formatHex(String hex) {
        // Odd-length input is padded first because reverseHexPairs walks pairs from the end and
        // would leave out a lone leading digit: "abc" becomes "0abc" and then "bc0a".
        return reverseHexPairs(hex.length() % 2 == 1 ? "0" + hex : hex);
    }

    public static String padLeftWithChar(String str, int size, char pad) {
        return StringUtils.leftPad(str, size, pad);
    }

    public static String padLeftWithZeros(String str, int size) {
        return StringUtils.leftPad(str, size, '0');
    }

    public static String padStringWithZeros(String inString, int desiredLength) {
        return StringUtils.leftPad(inString, desiredLength, '0');
    }

    /**
     * Null in gives null out, and an empty string gives an empty string.
     */
    public static String reverseHexPairs(String hexString) {
        if (hexString == null)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = hexString.length(); i >= 2; i = i - 2) {
            sb.append(hexString.substring(i - 2, i));
        }
        return sb.toString();
    }
}
