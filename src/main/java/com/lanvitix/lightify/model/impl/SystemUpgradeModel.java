package com.lanvitix.lightify.model.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An upgrade entry with a download url and a version, plus a selection flag that starts false.
 */
public class SystemUpgradeModel extends ZigbeeLightType implements Serializable {

    private String url;
    private String version;
    private boolean selected = false;


    SystemUpgradeModel(String typeId, String name, String modelCode, String url, String version) {
        super(typeId, name, modelCode);
        this.url = url;
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * True if any entry has the same version string; type ids are not compared. A null list or a
     * null own version gives false. Entries in the list must have non-null versions.
     */
    public boolean containsVersion(ArrayList<SystemUpgradeModel> compareList) {
        if (compareList != null && this.version != null) {
            Iterator<SystemUpgradeModel> i = compareList.iterator();
            while (i.hasNext()) {
                SystemUpgradeModel urv = i.next();
                if (urv.getVersion().equals(version)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The label the entry is listed by: the SoC name, or the model id of a light type. */
    @Override
    public String getName() {
        return getTypeId();
    }

    /**
     * The link of the firmware to install, the second constructor argument (Gateway passes the
     * OTA link there).
     */
    public String getCurrentVersion() {
        return getLabel2();
    }

    /** The version installed now (Gateway and LightUpgradeModel pass it as the url). */
    public String getInstalledVersion() {
        return url;
    }

    public String getNewVersion() {
        return getModelCode();
    }

    /** The cloud id of the gateway that runs the upgrade. */
    public int getDeviceId() {
        return getStatus();
    }

    public void setDeviceId(int deviceId) {
        setDeviceType(deviceId);
    }

    public int getLightCount() {
        return getCounter();
    }

    public void updateLightCount() {
        incrementCounter();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
