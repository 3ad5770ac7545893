/*
 * Holds one switch button configuration (a type byte, a command of attributes and a list of
 * targets) and encodes it as an upper-case hex string. Callers change attributes and targets
 * through the setters, and encode or encodeTargets reads the current state when called. toString,
 * toHex and toHexTargets all lead to one of those two methods. The full form lays out the type,
 * the attribute count, each attribute's own string, the target count and each target. The
 * targets-only form puts two fixed bytes in place of the type and the attributes.
 */
package com.lanvitix.lightify.switchImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration model used to build switch config commands.
 */
public class SwitchConfigModel {

    private ConfigurableCommandModel command = new ConfigurableCommandModel();
    private List<SwitchConfigTargetModel> targets = new ArrayList<SwitchConfigTargetModel>();
    private byte type;

    /**
     * Leaves type at 0 and targets as an empty list; both constructors start the command from a
     * fresh ConfigurableCommandModel.
     */
    SwitchConfigModel(){

    }

    /**
     * Stores the given list itself, not a copy, so setTarget and removeTarget also change the
     * caller's list.
     */
    public SwitchConfigModel(byte type, List<SwitchConfigTargetModel> targets){
        this.type=type;
        this.targets=targets;
    }


    public byte getType(){
        return type;
    }

    public ConfigurableCommandModel getCommand(){
        return command;
    }

    public byte getCommandCount(){
        // The int is narrowed to its low eight bits, so a count of 300 would encode as 44;
        // getTargetCount narrows the same way.
        return new Integer(command.getAttributeCount()).byteValue();
    }

    public byte getTargetCount(){
        return new Integer(targets.size()).byteValue();
    }

    public List<SwitchConfigAttributeModel> getAttributes(){
       return command.getAttributes();
    }

    public SwitchConfigAttributeModel getAttribute(int code){
        return findAttribute(code);
    }

    /**
     * Linear scan that returns the first attribute whose id matches, or null when none does;
     * getAttribute is the same lookup.
     */
    public SwitchConfigAttributeModel findAttribute(int code){
        for (SwitchConfigAttributeModel a : getAttributes()){
            if(a.getAttributeId()==code){
                return a;
            }
        }
        return null;
    }

    /**
     * Keeps list order and only the attributes whose hasValue is true; with no such attributes it
     * returns an empty list, never null.
     */
    public List<SwitchConfigAttributeModel> getFlaggedAttributes(){
        List<SwitchConfigAttributeModel>  result = new ArrayList<SwitchConfigAttributeModel>();
        for(SwitchConfigAttributeModel a : getAttributes()){
            if(a.hasValue()){
                result.add(a);
            }
        }
        return result;
    }

    public List<SwitchConfigTargetModel> getTargets(){
        return targets;
    }

    public void setAttribute(int code, int value){
        command.setAttributeValue(code,value);
    }

    public void   removeAttribute(int  code){
        command.clearAttributeValue(code);
    }

    public void setTarget(SwitchConfigTargetModel target){
        // Clearing first leaves exactly one target, whatever was there before.
        targets.clear();
        targets.add(target);
    }

    public void  removeTarget(SwitchConfigTargetModel target){
       targets.remove(target);
    }

    public void setType(byte t){
       this.type=t;
    }



    @Override
    public String
    toString(){
        return encode();
    }


    public String encode(){
        StringBuffer sb = new StringBuffer();

        sb.append(ByteUtil.toHex(getType()));
        sb.append(ByteUtil.toHex(getCommandCount()));

        for(SwitchConfigAttributeModel attribute:getAttributes()) {
            sb.append(attribute.toString());
        }

        sb.append(ByteUtil.toHex(getTargetCount()));

        for(SwitchConfigTargetModel t:getTargets()){
            sb.append(t.toString());
        }

        // Upper-casing covers whatever case ByteUtil and the attribute and target strings produce.
        return sb.toString().toUpperCase();
    }

    public String encodeTargets() {

        StringBuffer sb = new StringBuffer();

        sb.append(ByteUtil.toHex((byte)0x01)); // TARGET TYPE HARDCODED TO 1
        sb.append(ByteUtil.toHex((byte)0x00)); // HARDCODED TO 0

        sb.append(ByteUtil.toHex(getTargetCount()));

        for(SwitchConfigTargetModel t:getTargets()){
            sb.append(t.toString());
        }

        return sb.toString().toUpperCase();
    }

    public String toHexTargets() {
        return encodeTargets();
    }

    public String toHex() {
        return toString();
    }

}
