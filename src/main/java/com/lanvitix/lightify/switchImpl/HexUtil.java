/*
 * Converts between hex strings, byte arrays, ints and Base64, and computes a one-byte checksum
 * over hex data; most methods go through hexToBytes or Integer.toHexString. The toHexString-based
 * methods produce lower-case hex, while toHex and base64ToHex produce upper-case.
 */
package com.lanvitix.lightify.switchImpl;

import android.util.Base64;

public class HexUtil {

    /**
     * The hex must have even length, as hexToBytes requires; NO_WRAP keeps the Base64 on one line.
     */
    public static String encodeBase64(String value){
        return Base64.encodeToString(HexUtil.hexToBytes(value), Base64.NO_WRAP);
    }

    public static int parseHexInt(String value){
        return Integer.parseInt(value, 16);
    }

    /**
     * Prefixes a zero on odd length so the text splits into whole bytes: 5 gives "05" and 0x1ab
     * gives "01ab". Negative values give eight digits.
     */
    public static String toEvenLengthHex(int value) {
        String hexString = Integer.toHexString(value);
        return hexString.length() % 2 == 1 ? "0" + hexString : hexString;
    }

    /**
     * Produces even-length hex, then left-pads it to padSize: (10, 4) gives "000a". Longer results
     * are not cut.
     */
    public static String toPaddedHex(int value, int padSize) {
        String hexString = Integer.toHexString(value);
        hexString = hexString.length() % 2 == 1 ? "0" + hexString : hexString;
        return ByteUtil.padLeftWithZeros(hexString, padSize);
    }

    public static String toPaddedHexWithChar(int value, int padSize, char padChar) {
        String hexString = Integer.toHexString(value);
        hexString = hexString.length() % 2 == 1 ? "0" + hexString : hexString;
        return ByteUtil.padLeftWithChar(hexString, padSize, padChar);
    }

    /**
     * Each byte is printed in base 16 and parsed back in base 10, so 0x15 becomes 15. A byte whose
     * hex form has a letter, such as 0x0a, makes Byte.parseByte throw NumberFormatException.
     */
    public static byte[] roundTripBytes(byte[] oldHex){
        byte[] result = new byte[oldHex.length];
        int counter = 0;
        for ( byte old: oldHex) {
            result[counter++] = Byte.parseByte(Integer.toString(old, 16));
        }
        return result;
    }

    /**
     * Convert a hex string to byte array.
     *
     * @param hexString the hex string
     * @return corresponding byte array
     */
    public static byte[] hexToBytes(String hexString) {

        // Length must be even; an odd length throws StringIndexOutOfBoundsException at the last
        // charAt. For example, "0aff" gives {10, -1}.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i += 2) {
            String str = "" + hexString.charAt(i) + hexString.charAt(i + 1);


            int value = Integer.parseInt(str, 16);
            value = value & 0xFF;
            // The cast turns values 0x80 to 0xFF into negative bytes.
            bytes[i / 2] = (byte) value;
        }
        return bytes;

    }

    /**
     * Big-endian with no leading zero bytes: 300 gives "012c", then {0x01, 0x2c}. This differs
     * from ByteUtil.intToBytes, which is little-endian and fixed-length.
     */
    public static byte[] intToHexBytes(int value) {
        String hexValue = toEvenLengthHex(value);
        return hexToBytes(hexValue);
    }

    /**
     * Adds the bytes as signed values; the final & 0xFF gives the same low byte as an unsigned
     * sum. The result is 0xFF minus that, so data plus checksum sums to 0xFF modulo 256: "0102"
     * gives 0xFC.
     */
    public static byte checksumByte(String data) {
        byte[] dataBytes = hexToBytes(data);
        int csum = 0;
        for (byte b : dataBytes) {
            csum = csum + b;
        }
        csum = csum & 0xFF;
        return (byte) (0xFF - csum);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. The output has two
     * upper-case digits per byte.
     */
    public static String base64ToHex(String base64String)
            throws Exception {
        byte[] raw = Base64.decode(base64String, Base64.NO_WRAP);

        char[] HEX_CHARS = {'0', '1', '2', '3',
                '4', '5', '6', '7',
                '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'};

        final char[] hexChars = new char[raw.length * 2];
        for (int j = 0; j < raw.length; j++) {
            // Masking stops sign extension, so v is 0 to 255 and both the shift and the low nibble
            // index the 16-entry table.
            int v = raw[j] & 0xFF;
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0xF];
        }
        return new String(hexChars);
    }

    /** The value in upper-case hex, zero-padded to at least the given number of digits. */
    public static String toHex(int value, int digits) {
        // Negative values give eight digits, and longer values are not truncated.
        return ByteUtil.padLeftWithZeros(Integer.toHexString(value).toUpperCase(), digits);
    }

    /**
     * Pads to two digits only: 5 gives "05", while 300 gives "12C".
     */
    public static String toHex(int value) {
        return toHex(value, 2);
    }

    public static byte computeChecksum(String hex) {
        return checksumByte(hex);
    }

    public static String hexToBase64(String hex) {
        return encodeBase64(hex);
    }

    public static int parseHexValue(String hexValue) {
        return Integer.parseInt(hexValue, 16);
    }

    /**
     * Counts one bits by shifting right. The loop runs only while input is positive, so 0 and
     * every negative input return 0; 11 (binary 1011) gives 3.
     */
    public static int countSetBits(int input){
        int bitStates = 0;
        while (input > 0){
            if((input & 1)== 1){
                bitStates++;
            }
            input = input >> 1;
        }
        return bitStates;
    }
}
