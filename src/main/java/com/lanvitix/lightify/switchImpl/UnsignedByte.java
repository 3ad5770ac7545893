package com.lanvitix.lightify.switchImpl;

public class UnsignedByte {

    private int value;

    public static UnsignedByte fromInt(int intNumber){
        return new UnsignedByte(intNumber);
    }

    public static UnsignedByte fromByte(byte byteNumber){
        return new UnsignedByte((Integer.valueOf(byteNumber)));
    }

    public UnsignedByte(int unsignedByte){
        if(unsignedByte>0xFF) throw new IllegalArgumentException("Unsigned byte can have max value of 0xFF that is 255");
        // Negative input is clamped to 0 rather than wrapped, so fromByte((byte)0x80) gives 0, not
        // 128.
        this.value=(unsignedByte<0?0:unsignedByte)&0xFF;

    }
    public int getValue(){
        return value;
    }

    public String toHexString(){
       return HexUtil.toHex(value);
    }
}
