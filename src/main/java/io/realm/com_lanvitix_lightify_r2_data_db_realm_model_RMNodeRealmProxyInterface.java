/*
 * Declares realmGet$ and realmSet$ pairs for a stored node, twenty fields in all: ten Strings, six
 * ints, two longs, one boolean and one link, nodeStateStatusActual, to an RMNodeStateStatus
 * object. Readers come first, then writers in the same field order, each taking the type its
 * reader returns.
 */
package io.realm;

import com.lanvitix.lightify.r2.data.db.realm.model.RMNodeStateStatus;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMNodeRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$modelName();
    public String realmGet$nodeMAC();
    /**
     * deviceId is a String, while associatedDeviceId below is an int; they are distinct fields
     * with distinct setters.
     */
    public String realmGet$deviceId();
    public int realmGet$associatedDeviceId();
    public long realmGet$timeOfPair();
    public int realmGet$deviceGroupMember();
    public boolean realmGet$isShortcut();
    public int realmGet$zigbeeDeviceId();
    public int realmGet$manufactureId();
    /**
     * featureByte is declared as an int, so the interface does not bound it to a byte's range;
     * callers must keep any such limit themselves.
     */
    public int realmGet$featureByte();
    public String realmGet$productConfigString();
    public int realmGet$nodeType();
    public long realmGet$updateNodeTimeStamp();
    public String realmGet$nodeDeviceConfig();
    public String realmGet$firmwareVersion();
    public String realmGet$deviceStatus();
    /**
     * The linked state object may be null when no status has been attached.
     */
    public RMNodeStateStatus realmGet$nodeStateStatusActual();
    public String realmGet$zigbeeId();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$modelName(String value);
    public void realmSet$nodeMAC(String value);
    public void realmSet$deviceId(String value);
    public void realmSet$associatedDeviceId(int value);
    public void realmSet$timeOfPair(long value);
    public void realmSet$deviceGroupMember(int value);
    public void realmSet$isShortcut(boolean value);
    public void realmSet$zigbeeDeviceId(int value);
    public void realmSet$manufactureId(int value);
    public void realmSet$featureByte(int value);
    public void realmSet$productConfigString(String value);
    public void realmSet$nodeType(int value);
    public void realmSet$updateNodeTimeStamp(long value);
    public void realmSet$nodeDeviceConfig(String value);
    public void realmSet$firmwareVersion(String value);
    public void realmSet$deviceStatus(String value);
    public void realmSet$nodeStateStatusActual(RMNodeStateStatus value);
    public void realmSet$zigbeeId(String value);
}
