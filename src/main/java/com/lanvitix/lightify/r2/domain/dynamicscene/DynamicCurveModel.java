/*
 * Describes one selectable dynamic-curve scene for the UI: title, message and agility label
 * resource ids, a background label, a name, and the CurveConfig that defines the curve. It can be
 * passed between Android components as a Parcelable, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Its curve type is not stored. It is derived on
 * first request from the first builder that DynamicCurveFactory produces for this model. That
 * type, together with the config, goes to CurveSupportChecker to decide whether the scene can run
 * on a given node or group.
 */
package com.lanvitix.lightify.r2.domain.dynamicscene;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.curves.CurveConfig;
import com.lanvitix.lightify.r2.domain.curves.CurveSupportChecker;
import com.lanvitix.lightify.r2.domain.curves.DynamicCurveFactory;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;

import java.util.List;

public class DynamicCurveModel implements IPreset, Parcelable {


    private int titleResId;
    private int msgResId;
    private String backgroundResLable;
    private String name;
    /**
     * Stays -1 until setAgilityLabelResId is called.
     */
    private int agilityLabelResId = -1;
    private boolean showAgilityValue = false;
    private CurveConfig curveConfig;
    private int textColor;
    /**
     * Default slider labels for the three agility positions. setAgilityLabels replaces all three
     * together.
     */
    private int agilityLabelLeft = R.string.lbl_slow;
    private int agilityLabelCenter = R.string.lbl_medium;
    private int agilityLabelRight = R.string.lbl_fast;
    /**
     * Cache filled by getCurveType. It is not written to the parcel, so a restored model computes
     * it again on first use.
     */
    private DynamicCurveDeviceActionBuilder.CurveType curveType = null;
    private ILogger logger;
    /**
     * When true, a node is accepted without consulting CurveSupportChecker as soon as a curve type
     * can be resolved. Group checks ignore this flag.
     */
    private boolean isAllowedOnAnyDevice = false;

    public DynamicCurveModel(int titleResId, int msgResId, String backgroundResLable, int textColor, String name, CurveConfig curveConfig, ILogger logger) {
        this.titleResId = titleResId;
        this.msgResId = msgResId;
        this.backgroundResLable = backgroundResLable;
        this.name = name;
        this.curveConfig = curveConfig;
        this.textColor = textColor;
        this.logger = logger;
    }

    /**
     * Reads in the same order that writeToParcel writes. The booleans come back from an int
     * (showAgilityValue) and a byte (isAllowedOnAnyDevice), matching how each was written, so
     * changing either side alone shifts every later field.
     */
    protected DynamicCurveModel(Parcel in) {
        this.titleResId = in.readInt();
        this.msgResId = in.readInt();
        this.backgroundResLable = in.readString();
        this.name = in.readString();
        this.agilityLabelResId = in.readInt();
        this.showAgilityValue = in.readInt() == 1 ? true : false;
        // CurveConfig travels as a Serializable, so it must stay serializable for parceling to
        // work.
        this.curveConfig = (CurveConfig) in.readSerializable();
        this.agilityLabelLeft = in.readInt();
        this.agilityLabelCenter = in.readInt();
        this.agilityLabelRight = in.readInt();
        this.isAllowedOnAnyDevice = in.readByte()!=0 ? true:false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleResId);
        dest.writeInt(this.msgResId);
        dest.writeString(this.backgroundResLable);
        dest.writeString(this.name);
        dest.writeInt(this.agilityLabelResId);
        dest.writeInt(this.showAgilityValue ? 1 : 0);
        dest.writeSerializable(this.curveConfig);
        dest.writeInt(this.agilityLabelLeft);
        dest.writeInt(this.agilityLabelCenter);
        dest.writeInt(this.agilityLabelRight);
        dest.writeByte((byte) (isAllowedOnAnyDevice ? 1 : 0));

    }

    @Override
    public boolean isDynamicScene() {
        return true;
    }

    @Override
    public boolean isPreset() {
        return false;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setAgilityLabelResId(int agilityLabelResId) {
        this.agilityLabelResId = agilityLabelResId;
    }

    public int getAgilityLabelResId() {
        return agilityLabelResId;
    }

    public void setShowAgilityValue(boolean showAgilityValue) {
        this.showAgilityValue = showAgilityValue;
    }

    public boolean isShowAgilityValue() {
        return showAgilityValue;
    }


    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getMsgResId() {
        return msgResId;
    }

    public void setMsgResId(int msgResId) {
        this.msgResId = msgResId;
    }

    public String getBackgroundResLable() {
        return backgroundResLable;
    }

    public void setBackgroundResLable(String backgroundResLable) {
        this.backgroundResLable = backgroundResLable;
    }

    public String getName() {
        return this.name;
    }

    public CurveConfig getCurveConfig(){
        return curveConfig;
    }

    public DynamicCurveDeviceActionBuilder.CurveType getCurveType() {
        // A null value triggers the factory lookup on every call until one succeeds. An empty
        // builder list or an exception leaves it null, so later calls try again.
        if (curveType == null) {
            try {
                List<DynamicCurveDeviceActionBuilder> curveBuilderList = DynamicCurveFactory.getInstance().getCurves(this);
                if (!curveBuilderList.isEmpty()) {
                    // Only the first builder's type is used, and it is taken as the type of the
                    // whole model.
                    curveType = curveBuilderList.get(0).getCurveType();
                }
            } catch (Exception e) {
                logger.error(e);
            }
        }
        return curveType;
    }

    public boolean isSupportedOnDevice(ImmutableNode node) {
        // Short-circuits: with the any-device flag set and a resolvable type, the checker is
        // skipped. Otherwise the checker decides, and it receives the type even when that type is
        // null.
        return (isAllowedOnAnyDevice && getCurveType() != null)||CurveSupportChecker.INSTANCE.isSupportedOn(logger, node, getCurveType(), curveConfig);

    }

    public boolean isSupportedOnGroup(ImmutableGroup group) {
        return CurveSupportChecker.INSTANCE.isSupportedOn(logger, group, getCurveType(), curveConfig);
    }

    /**
     * Dispatches on the runtime type using the same rules as isSupportedOnGroup and
     * isSupportedOnDevice. Any item that is neither a group nor a node is reported as supported.
     */
    public boolean isSupported(IControllableItem item) {
        if(item instanceof ImmutableGroup){
            return CurveSupportChecker.INSTANCE.isSupportedOn(logger, (ImmutableGroup)item, getCurveType(), curveConfig);
        }else if(item instanceof ImmutableNode){
            return ((isAllowedOnAnyDevice && getCurveType() != null)||
                    CurveSupportChecker.INSTANCE.isSupportedOn(logger, (ImmutableNode)item, getCurveType(), curveConfig));
        }
        return true;
    }

    public void setAgilityLabels(int agilityLabelLeft, int agilityLabelCenter, int agilityLabelRight){
        this.agilityLabelLeft = agilityLabelLeft;
        this.agilityLabelCenter = agilityLabelCenter;
        this.agilityLabelRight = agilityLabelRight;
    }

    public int getAgilityLabelLeft() {
        return agilityLabelLeft;
    }

    public int getAgilityLabelCenter() {
        return agilityLabelCenter;
    }

    public int getAgilityLabelRight() {
        return agilityLabelRight;
    }

    public void setAllowedOnAnyDevice(boolean isAllowedOnAnyDevice) {
        this.isAllowedOnAnyDevice = isAllowedOnAnyDevice;
    }

    public static final Creator<DynamicCurveModel> CREATOR = new Creator<DynamicCurveModel>() {
        @Override
        public DynamicCurveModel createFromParcel(Parcel source) {
            return new DynamicCurveModel(source);
        }

        @Override
        public DynamicCurveModel[] newArray(int size) {
            return new DynamicCurveModel[size];
        }
    };

}
