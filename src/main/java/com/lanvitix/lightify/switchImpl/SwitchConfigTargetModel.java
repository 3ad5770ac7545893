/*
 * Describes one switch target either by numeric id, with a fixed value of sixteen F characters, or
 * by name, with id set to -1. toString writes the id part (FFFF for -1, otherwise the id padded to
 * four hex digits) followed by the value.
 */
package com.lanvitix.lightify.switchImpl;

public class SwitchConfigTargetModel {

    private boolean usesName=false;

    private int id;
    private String value;

    public SwitchConfigTargetModel(int target){
        this.id=target;
        this.value="FFFFFFFFFFFFFFFF";
        this.usesName=false;
    }

    public SwitchConfigTargetModel(String t){
        this.value=t;
        this.id=-1;
        this.usesName=true;
    }

    public String getIdHex(){
        return HexUtil.toPaddedHex(id,4);
    }

    public int getId(){
        return id;
    }
    public String getValue(){
        return value;
    }

    public boolean isNamed(){
        return usesName;
    }

    @Override
    public String toString(){
        return String.format("%s%s",(id==-1?"FFFF":ByteUtil.formatHex(getIdHex())), ByteUtil.formatHex(getValue()));
    }
}
