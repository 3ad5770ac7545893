/*
 * Assembles the comma-separated action string that configures a dynamic curve on one device or one
 * group. Callers set a target with setNode or setGroup, attach a DynamicCurveBase64Builder, and
 * choose a curve type and a store mode. They then call toDeviceActionString (or toString), which
 * checks the required fields and joins the target id, type name, numeric store code, base64
 * payload, optional curve metadata and optional flags. The target and the base64 builder can be
 * set in either order, because each setter passes the node or group on to the base64 builder once
 * both are present.
 */
package com.lanvitix.lightify.r2.domain.dynamicscene;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.r2.domain.utils.ByteUtil;

public class DynamicCurveDeviceActionBuilder {

    private DynamicCurveBase64Builder base64Builder;
    private CurveType curveType = CurveType.CCT;
    private String deviceOrGroup;
    private String curveName;
    private Store store = Store.OUTPUT;
    private String curveNumber = null;
    /**
     * -1 means not set. validate rejects it unless the store mode is OUTPUT.
     */
    private int curveapplication = -1;
    private ImmutableGroup group;
    private ImmutableNode node;
    private ILogger logger;
    /**
     * Whichever of setNode or setGroup runs last decides this value and deviceOrGroup, and with
     * them whether keep_ or avg_ flag suffixes are appended.
     */
    private boolean isDeviceOperation = true;
    /**
     * Null and false both add nothing to the string. Only true appends a flag.
     */
    private Boolean avgDim = null;
    private Boolean avgCCT = null;

    public DynamicCurveDeviceActionBuilder(ILogger logger){
        this.logger = logger;
    }

    public void setDynamicCurveBuilder(DynamicCurveBase64Builder base64Builder) {
        this.base64Builder = base64Builder;
        if(this.node!=null){
            base64Builder.setNode(this.node);
        }
        if(this.group!=null){
            base64Builder.setGroup(this.group);
        }
    }

    public void setNode(ImmutableNode node) {
        this.node = node;
        this.deviceOrGroup = node.getId();
        this.isDeviceOperation = true;
        if(base64Builder !=null) {
            base64Builder.setNode(node);
        }
    }

    public void setGroup(ImmutableGroup group) {
        this.group = group;
        this.deviceOrGroup = group.getId();
        this.isDeviceOperation = false;
        if(base64Builder!=null) {
            base64Builder.setGroup(group);
        }
    }

    public void setCurveType(CurveType curveType) {
        this.curveType = curveType;
    }

    public CurveType getCurveType() {
        return curveType;
    }

    public void setCurveName(String curveName) {
        this.curveName = curveName;
    }

    public void setCurveNumber(String curveNumber) {
        this.curveNumber = curveNumber;
    }

    public void setCurveApplication(int curveapplication) {
        this.curveapplication = curveapplication;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * Curve name, number and application are required only when the curve is stored (STORE or
     * STORE_AND_OUTPUT), since only then does toDeviceActionString append them.
     */
    private void validate() {
        if (deviceOrGroup == null
                || base64Builder == null) {
            throw new IllegalArgumentException("Make sure you have set device or group and base64 command to this builder");
        }
        if (store != Store.OUTPUT) {
            if (curveName == null
                    || curveNumber == null
                    || curveapplication == -1) {
                throw new IllegalArgumentException("Make sure you have set curve name, curve number and curveapplication to this builder");
            }
        }

    }

    private String getTypeName(CurveType type) {
        if (type==CurveType.CCT) {
            return "CCTDimming";
        } else if (type == CurveType.COLOR) {
            return "ColorDimming";
        } else {
            throw new IllegalArgumentException("invalid curve type, valid types are CCTDimming and ColorDimmg");
        }
    }

    private String getType(CurveType type) {
        // The wire code is the ordinal plus one, so CCT gives "1" and COLOR gives "2". Reordering
        // the enum constants changes the codes that are sent.
        return String.valueOf(type.ordinal() + 1);
    }

    private String getStore(Store store) {
        // Validation runs here, partway through building the string, so a missing target or
        // payload throws before base64Builder.toBase64String is called.
        validate();
        return String.valueOf(store.ordinal() + 1);
    }

    public void setCurveAverageDimFlag(Boolean avgDim){
        this.avgDim = avgDim;
    }

    public void setCurveAverageCCTFlag(Boolean avgCCT){
        this.avgCCT = avgCCT;
    }

    public String toDeviceActionString() {
        // For example, node "A1" with CCT, STORE, curve name "x", application 3 and avgDim true
        // gives "A1,CCTDimming,1,<base64>,curve<padded number>,1,x,3,keep_lvl". With OUTPUT,
        // everything from ",curve" onward is left out.
        String deviceConfig =  deviceOrGroup + ',' +
                getTypeName(curveType) + ',' +
                getStore(store) + ',' +
                base64Builder.toBase64String()
                + (store != Store.OUTPUT
                ? ",curve" + ByteUtil.leftPadZeros(curveNumber, 2) + "," +
                getType(curveType) + "," +
                curveName + "," +
                curveapplication
                : "");

        // The same two flags become keep_lvl and keep_cct for a device but avg_lvl and avg_cct for
        // a group.
        if(isDeviceOperation){
            if(avgDim != null){
                deviceConfig+=(avgDim?",keep_lvl":"");
            }
            if(avgCCT != null){
                deviceConfig+=(avgCCT?",keep_cct":"");
            }
        }else{
            if(avgDim != null){
                deviceConfig+=(avgDim?",avg_lvl":"");
            }
            if(avgCCT != null){
                deviceConfig+=(avgCCT?",avg_cct":"");
            }
        }

        return deviceConfig;
    }

    public DynamicCurveBase64Builder getBase64Builder() {
        return base64Builder;
    }

    /**
     * Ordinal plus one is the store code: STORE 1, OUTPUT 2, STORE_AND_OUTPUT 3. OUTPUT is the
     * default and needs no curve metadata.
     */
    public enum Store {
        STORE,
        OUTPUT,
        STORE_AND_OUTPUT
    }

    public enum CurveType {
        CCT,//CCTdimming
        COLOR
    }

    @Override
    public String toString() {
        return toDeviceActionString();
    }
}
