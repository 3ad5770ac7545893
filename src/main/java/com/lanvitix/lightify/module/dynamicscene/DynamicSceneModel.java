/*
 * Describes one dynamic scene as an entry type of PresetsListAdapter: its labels, image, sort
 * order and optional CurveConfig, plus whether it can run on a given light or group. The object
 * travels between screens as a Parcelable, so writeToParcel and the Parcel constructor must keep
 * the same field order. presetIndex and the cached curveType are not written, so they come back as
 * 0 and null. canApplyToLight works out the curve type lazily through DynamicCurveFactory and
 * caches it on the instance.
 */
package com.lanvitix.lightify.module.dynamicscene;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.PresetsListAdapter;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.module.features.DynamicCurveFactory;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

public class DynamicSceneModel implements Parcelable, PresetsListAdapter.IPreset {
    private Logger logger = new Logger(getClass());
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(nameResId);
        out.writeInt(sortOrder);
        out.writeInt(imageResId);
        out.writeString(name);
        out.writeInt(agilityLabelRes);
        out.writeInt(showAgilityValue ? 1 : 0);
        // The config goes through Java serialization inside the parcel.
        out.writeSerializable(curveConfig);
        out.writeInt(slowLabelRes);
        out.writeInt(mediumLabelRes);
        out.writeInt(fastLabelRes);
        // Written as a byte, unlike showAgilityValue's int, and read back the same way.
        out.writeByte((byte) (alwaysApplicable ? 1 : 0));
    }

    /**
     * A value of -1 means no custom agility label; the config screen then keeps the layout's text.
     */
    private int agilityLabelRes = -1;
    private boolean showAgilityValue = false;
    private CurveConfig curveConfig;
    private int presetIndex = 0;
    /**
     * Default slider speed labels, which setSpeedLabels replaces together.
     */
    private int slowLabelRes = R.string.lbl_slow;
    private int mediumLabelRes = R.string.lbl_medium;
    private int fastLabelRes = R.string.lbl_fast;

    @Override
    public boolean isDynamicScene() {
        return true;
    }

    @Override
    public boolean isPreset() {
        return false;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setAgilityLabelRes(int agilityLabelRes) {
        this.agilityLabelRes = agilityLabelRes;
    }

    public int getAgilityLabelRes() {
        return agilityLabelRes;
    }

    public void setShowAgilityValue(boolean showAgilityValue) {
        this.showAgilityValue = showAgilityValue;
    }

    public boolean isShowAgilityValue() {
        return showAgilityValue;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getName() {
        return name;
    }

    public CurveConfig getCurveConfig() {
        return curveConfig;
    }

    /**
     * Fields not taken here keep their defaults until their setters run.
     */
    public DynamicSceneModel(int nameResId, int sortOrder, int imageResId, int presetIndex, String name, CurveConfig curveConfig) {
        this.nameResId = nameResId;
        this.sortOrder = sortOrder;
        this.imageResId = imageResId;
        this.name = name;
        this.curveConfig = curveConfig;
        this.presetIndex = presetIndex;
    }

    private int nameResId;
    private int sortOrder;
    private int imageResId;
    private String name;
    /**
     * Cached by canApplyToLight from the first curve builder. It is null until then, and again
     * after unparcelling.
     */
    private DynamicCurveDeviceActionBuilder.CurveType curveType = null;

    /**
     * Checks in order and returns false for any of these: a null or offline light, an unsupported
     * config, a GOOD_NIGHT scene on a light excluded from it, or a light without dynamic scene
     * support. If none applies, the curve type decides.
     */
    public boolean canApplyToLight(Light light) {
        if (light == null) {
            logger.logDebug("device cannot be NULL");
            return false;
        }
        if (!light.isOnline()) {
            logger.logDebug("cannot apply curve on a OFFLINE light");
            return false;
        }

        if (curveConfig != null) {
            if (!curveConfig.isSupported()) {
                logger.logWarning("this dynamic scene is not supported with given curve config");
                return false;
            }
            if (curveConfig.formula == CurveConfig.AgilityFormula.GOOD_NIGHT) {
                if (light.isExcludedFromGoodNight()) return false;
            }
        }
        // If this support check throws, the error is logged and the light is judged on its curve
        // type.
        try {
            if (!light.supportsDynamicScenes()) {
                return false;
            }
        } catch (Exception e) {
            logger.logError(e);
        }
        if (curveType == null) {
            try {
                // Builder creation is retried on each call while no type is cached. An empty list
                // or an exception leaves the type null, and the method then returns false.
                List<DynamicCurveDeviceActionBuilder> builders = DynamicCurveFactory.getInstance().createBuilders(this);
                if (!builders.isEmpty()) {
                    this.curveType = builders.get(0).getCurveType();
                }
            } catch (Exception e) {
                logger.logError(e);
            }
        }

        if (curveType != null) {
            // alwaysApplicable skips the color capability checks. A curve type other than CCT or
            // COLOR gives false.
            if (alwaysApplicable) {
                return true;
            } else if (curveType == DynamicCurveDeviceActionBuilder.CurveType.CCT) {
                return light.supportsCct();
            } else if (curveType == DynamicCurveDeviceActionBuilder.CurveType.COLOR) {
                return light.supportsColor();
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one light not excluded from group scenes passes canApplyToLight; an
     * empty group gives false.
     */
    public boolean canApplyToGroup(Group group) {
        for (int i = 0; i < group.getLights().size(); i++) {
            if (!group.getLights().get(i).isExcludedFromGroupScenes()) {
                if (canApplyToLight(group.getLights().get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setSpeedLabels(int slow, int medium, int fast) {
        this.slowLabelRes = slow;
        this.mediumLabelRes = medium;
        this.fastLabelRes = fast;
    }

    public int getSlowLabelRes() {
        return slowLabelRes;
    }

    public int getMediumLabelRes() {
        return mediumLabelRes;
    }

    public int getFastLabelRes() {
        return fastLabelRes;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected DynamicSceneModel(Parcel in) {
        nameResId = in.readInt();
        sortOrder = in.readInt();
        imageResId = in.readInt();
        name = in.readString();
        agilityLabelRes = in.readInt();
        showAgilityValue = in.readInt() == 1;
        curveConfig = (CurveConfig) in.readSerializable();
        slowLabelRes = in.readInt();
        mediumLabelRes = in.readInt();
        fastLabelRes = in.readInt();
        alwaysApplicable = in.readByte() != 0;

        if (logger == null) {
            logger = new Logger(getClass());
        }
    }

    /**
     * createFromParcel and newArray delegate to the typed helpers, so arrays are of type
     * DynamicSceneModel.
     */
    public static final Parcelable.Creator<DynamicSceneModel> CREATOR
            = new Parcelable.Creator() {
        public DynamicSceneModel createScene(Parcel in) {
            return new DynamicSceneModel(in);
        }

        public DynamicSceneModel[] createSceneArray(int size) {
            return new DynamicSceneModel[size];
        }

        @Override
        public Object[] newArray(int size) {
            return createSceneArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createScene(source);
        }
    };

    /**
     * Defaults to false, so only scenes marked through setAlwaysApplicable bypass the capability
     * checks.
     */
    private boolean alwaysApplicable = false;

    public void setAlwaysApplicable(boolean alwaysApplicable) {
        this.alwaysApplicable = alwaysApplicable;
    }
}
