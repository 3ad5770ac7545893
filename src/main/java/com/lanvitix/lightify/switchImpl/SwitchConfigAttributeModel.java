/*
 * One configuration attribute with an id, a type code and a value. toString serializes it as ten
 * hex characters: two little-endian id bytes, the type byte, then two little-endian value bytes,
 * with -1 written as FFFF.
 */
package com.lanvitix.lightify.switchImpl;

public class SwitchConfigAttributeModel {

    private int attributeId;
    private int type;
    private int value;

    public SwitchConfigAttributeModel(int attributeId, int type, int value){
        this.attributeId = attributeId;
        this.type = type;
        this.value = value;
    }

    /**
     * The low two bytes, low byte first: 300 gives {0x2c, 0x01}.
     */
    public byte[] getAttributeIdBytes(){
        return ByteUtil.intToBytes(attributeId, 2);
    }

    /**
     * Type 33 becomes 0x21; values above 127 would turn negative.
     */
    public byte getType(){
        return (byte) type;
    }

    public byte[] getValueBytes(){
        return ByteUtil.intToBytes(value, 2);
    }

    public int getAttributeId(){
        return attributeId;
    }

    public int getValue(){
        return value;
    }

    public void setValue(int value){
        this.value = value;
    }

    public boolean hasValue(){
        return getValue()!= ISwitchConfigAttribute.NO_VALUE;
    }

    @Override
    public String toString(){
        // For id 12, type 33 and value -1 this gives "0c0021FFFF"; the digits are lower-case
        // except the FFFF sentinel.
        return String.format("%s%s%s",
                getAttributeId() == ISwitchConfigAttribute.NO_VALUE ? "FFFF" : ByteUtil.bytesToHex(getAttributeIdBytes()),
                ByteUtil.byteToHex(getType()),
                getValue() == ISwitchConfigAttribute.NO_VALUE ? "FFFF" : ByteUtil.bytesToHex(getValueBytes()));

    }

    public boolean isFirstType(){
        return type == ISwitchConfigAttribute.Type.typeFirst;
    }

}
