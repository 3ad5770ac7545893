/*
 * Pairs a switch config with a name and a code and renders them as comma-separated command strings
 * that start with switchConfig. Device type 2 selects the targets-only form, which sends a fixed
 * code of 01 and the config's encodeTargets output. Any other type sends the real code and the
 * full config encoding. The remove variants build the same string from hex data supplied by the
 * caller and rename the command.
 */
package com.lanvitix.lightify.switchImpl;

public class SwitchDeviceActionModel {

    /**
     * Any value other than 2 gives the full form, so only setDeviceType(2) or the int constructor
     * switches to the targets-only form.
     */
    private int deviceType = 4;
    private SwitchConfigModel config = new SwitchConfigModel();

    private String name;
    private byte code;

    SwitchDeviceActionModel(){

    }

    SwitchDeviceActionModel(int dType){
        this.deviceType=dType;
    }

    public SwitchDeviceActionModel(String name, byte code, SwitchConfigModel config){
        this.name=name;
        this.code=code;
        this.config=config;
    }

    public void setName(String name){
        this.name=name;
    }

    public void setCode(byte code){
        this.code=code;
        // Keeps the config's type byte equal to the code, which the full encoding writes first.
        this.config.setType(code);
    }

    public void setConfig(SwitchConfigModel c){
        this.config=c;
    }

    public String getName(){
        return name;
    }

    public byte getCode(){
        return code;
    }

    public SwitchConfigModel getConfig(){
        return config;
    }

    public void setDeviceType(int type){
        this.deviceType=type;
    }

    @Override
    public  String toString(){

        if(deviceType == 2 ){
            return buildHexConfigString();
        }else{
            return buildConfigString();
        }
    }

    public String describe(){
        return toString();
    }


    public String buildRemoveString(String hexData) {
        String c = deviceType == 2 ? buildHexStringWithValue(hexData) :  buildStringWithValue(hexData);
        // String.replace swaps every occurrence, so a name that contains switchConfig is changed
        // too.
        c = c.replace("switchConfig", "switchRemoveConfig");
        return c;
    }

    public String buildConfigString() {
        return String.format("switchConfig,%s,%s,%s",getName(), ByteUtil.toHex(getCode()),getConfig().toHex());
    }

    public String buildStringWithValue(String hexData) {
        // A null hexData falls back to the config's own encoding, so buildStringWithValue(null)
        // equals buildConfigString().
        return String.format("switchConfig,%s,%s,%s",getName(), ByteUtil.toHex(getCode()),(hexData!=null?hexData:getConfig().toHex()));
    }

    public String buildHexConfigString() {
        return String.format("switchConfig,%s,%s,%s",getName(),ByteUtil.toHex((byte)0x01),getConfig().toHexTargets());
    }
    public String buildHexStringWithValue(String hexData) {
        return String.format("switchConfig,%s,%s,%s", getName(), ByteUtil.toHex((byte)0x01),(hexData!=null?hexData:getConfig().toHexTargets()));
    }

    /** The switch button (endpoint) the action is for: its code. */
    public byte getEndpointId(){
        return getCode();
    }

    public int getEndpointNumber(){
        // The byte widens with its sign, so a code of 0x81 comes out as -127.
        return getCode();
    }

    /** The command that removes a configuration (given as its data) from the button. */
    public String buildUnbindCommand(String hexData){
        return buildRemoveString(hexData);
    }

    public String toCommandString(){
        return toString();
    }

    public String getHexConfig(){
        if(deviceType == 2){
            return getConfig().toHexTargets();
        }else{
            return getConfig().toHex();
        }
    }
}
