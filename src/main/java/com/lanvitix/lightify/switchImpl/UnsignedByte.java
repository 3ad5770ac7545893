/*
 * Wraps an int kept in the range 0 to 255 and prints it as hex through HexUtil; values above 255
 * are rejected with an exception.
 */
package com.lanvitix.lightify.switchImpl;

public class UnsignedByte {

    private int value;

    public static UnsignedByte fromInt(int intNumber){
        return new UnsignedByte(intNumber);
    }

    public static UnsignedByte fromByte(byte byteNumber){
        // For example, (byte)0xFF is -1 as a Java byte and becomes 255 after masking.
        return new UnsignedByte((Integer.valueOf(byteNumber & 0xFF)));
    }

    public UnsignedByte(int unsignedByte){
        if(unsignedByte>0xFF) throw new IllegalArgumentException("Unsigned byte can have max value of 0xFF that is 255");
        // Negative input is clamped to 0 rather than wrapped; fromByte masks its byte to 0-255 first.
        this.value=(unsignedByte<0?0:unsignedByte)&0xFF;

    }
    public int getValue(){
        return value;
    }

    public String toHexString(){
       return HexUtil.toHex(value);
    }
}
