/*
 * Builds the comma-separated command that sends a dynamic curve to one light or group, and
 * optionally stores it in a curve slot. Callers set a target and a DynamicCurveBase64Builder, in
 * either order. Whichever is set second passes the current Light on to the base64 builder, so both
 * end up with the same target. buildCommand validates first, then joins the target identifier, the
 * curve type name, the store index and the base64 payload. It appends the slot, type index, name
 * and application only when store is not OUTPUT. For example, target "D", COLOR and OUTPUT give
 * "D,ColorDimming,2,<base64>".
 */
package com.lanvitix.lightify.module.features;

import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.StringUtil;

public class DynamicCurveDeviceActionBuilder {

    private static final String encodedTemplate = "AQEB/wA8AAA8ApoPVgKFD1UCcRJWAkwUVgIrF1YCABpVAdwcVgG8H1YBmCFVAXIkVgFNK1UBJjhWAPpUVgC5lFYAff/E";


    private String deviceId;
    private DynamicCurveBase64Builder base64Builder;
    private Light light;
    private Logger logger = new Logger(getClass());
    /**
     * Defaults to CCT, which curveTypeName turns into "CCTDimming".
     */
    private CurveType curveType = CurveType.CCT;
    
    public enum CurveType {CCT,COLOR};
    public enum Store {STORE, OUTPUT,STORE_AND_OUTPUT}

    /**
     * Defaults to OUTPUT, the only mode in which validate does not require curve name, number and
     * application.
     */
    private Store store = Store.OUTPUT;
    private String curveName;
    private String curveNumber = null;
    /**
     * -1 means "not set"; validate rejects it whenever store is STORE or STORE_AND_OUTPUT.
     */
    private int curveApplication  =-1;
    private boolean isDevice = true;




    public void setBase64Builder(DynamicCurveBase64Builder base64Builder) {
        this.base64Builder = base64Builder;
        // Passes whatever light is current; before any target is set that is still null, and
        // setDevice or setGroup will pass the real one later.
        this.base64Builder.setLight(light);
    }

    public boolean isDevice(){
        return isDevice;
    }

    public void setDevice(Light device){
        light = device;
        deviceId = device.getIdentifier();
        isDevice = true;
        if(base64Builder != null){
            base64Builder.setLight(light);
        }
    }


    public void setGroup(Light group){
        light = group;
        deviceId = group.getIdentifier();
        isDevice = false;
        if(base64Builder != null){
            base64Builder.setLight(light);
        }
    }


    /**
     * Only a Group instance takes the group path and clears isDevice; every other Light is treated
     * as a single device.
     */
    public void setTarget(Light device) {
        if(device instanceof Group ){
            setGroup(device);
        } else {
            setDevice(device);
        }
    }

    /** The slot the curve is stored in (a timer's free slot id). */
    public void setTarget(String slotId) {
        setCurveNumber(slotId);
    }

    public void setCurveType(CurveType curveType){
        this.curveType = curveType;
    }


    public CurveType getCurveType(){
        return this.curveType;
    }


    public void setCurveName(String name){
        this.curveName = name;
    }

    public void setCurveNumber(String number){
        this.curveNumber = number;
    }

    public void setCurveApplication(int application){
        this.curveApplication = application;
    }

    public void setStore(Store store){
        this.store = store;
    }

    public Light getLight(){
        return this.light;
    }


    /**
     * Both checks run before anything is appended, so a failing builder throws
     * IllegalArgumentException instead of producing a partial command.
     */
    private void validate(){

        if(deviceId == null || base64Builder == null){
            throw new IllegalArgumentException("Make sure you have set device or group and base64 command to this builder");
        }
        if(this.store != Store.OUTPUT && (this.curveName == null || this.curveNumber==null || this.curveApplication == -1)){
            throw new IllegalArgumentException("Make sure you have set curve name, curve number and curveapplication to this builder");
        }

    }




    private String curveTypeName(CurveType curveType){
        String result = null;

        if(curveType == CurveType.CCT){
            result = "CCTDimming";
        } else if(curveType == CurveType.COLOR){
            result = "ColorDimming";
        } else {
            throw new IllegalArgumentException("invalid curve type, valid types are CCTDimming and ColorDimmg");
        }
        return result;
    }

    /**
     * Uses the enum order, so CCT gives "1" and COLOR gives "2"; reordering the constants changes
     * the output.
     */
    private String curveTypeIndex(CurveType type){
        int index = type.ordinal() +1;
        return String.valueOf(index);
    }

    /**
     * STORE maps to "1", OUTPUT to "2" and STORE_AND_OUTPUT to "3", again tied to declaration
     * order.
     */
    private String storeIndex(Store store){
        validate();
        int index = store.ordinal() +1;
        return String.valueOf(index);
    }

    public String buildCommand ( )
    {
        validate();

        StringBuilder s = new StringBuilder();

        s.append(deviceId).append(',');
        s.append(curveTypeName(this.curveType)).append(',');
        s.append(storeIndex(store)).append(',');
        s.append(base64Builder.toBase64());

       String optional = "";
        if(store != Store.OUTPUT){
            // The slot id goes through padWithZeros with width 2 and is prefixed with "curve" to
            // form the slot name that follows the payload.
            String  curveName = "curve"+StringUtil.padWithZeros(this.curveNumber,2);
            optional = ","+curveName+","+curveTypeIndex(curveType)+","+this.curveName+","+this.curveApplication;
        }
        s.append(optional);

       return s.toString();
    }


    public String buildDeviceAction() {
        return buildCommand();
    }

    public DynamicCurveBase64Builder getBase64Builder(){
        return this.base64Builder;
    }

    @Override
    public String toString() {
        return buildCommand();
    }
}
