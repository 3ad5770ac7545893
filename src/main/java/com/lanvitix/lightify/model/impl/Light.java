/*
 * Models one paired device with every state value the screens read, and serves as the base for
 * groups, scenes and schedules. Its kind comes from lightType, plus modelName to tell contact
 * sensors from motion sensors. Feature checks add the firmware minimums from the product
 * configuration looked up by modelName. Cloud actions are single-entry maps whose text starts with
 * getActionPrefix, which rests on the slot taken from the model identifier. Setting operations
 * flag the change, snapshot the old state through restoreOnError, send the request and only then
 * write the new value locally, so the error callback can put the snapshot back.
 */
package com.lanvitix.lightify.model.impl;

import android.graphics.Color;
import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.config.ProductConfig;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.CloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.ICloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.contactsensor.ContactSensorConfiguration;
import com.lanvitix.lightify.module.sensors.motion.MotionSensorCloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.MotionDaylightSensorCloudDeviceConfig;
import com.lanvitix.lightify.module.switches.CloudSwitchConfig;
import com.lanvitix.lightify.module.versionranger.VersionUtil;
import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser;
import com.lanvitix.lightify.utils.StringUtil;
import com.wellevel.appengine.exception.WellevelError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One device paired with the gateway: a light, a plug, a switch or a sensor, with the state that
 * the cloud (DeviceInfoNN/DeviceStatusNN attributes) or the gateway reported for it. Groups,
 * scenes and schedules extend it. Changes made from the screens are applied locally at once and
 * sent through the primary operation (cloud or gateway); a failed request puts the old state back.
 */
public class Light extends AbstractDevice {

    /**
     * Used only to warn when publishing a generated name fails.
     */
    private static final Logger LOG = new Logger(Light.class);

    /** Dim levels (percent) at or below it count as off when a default is saved. */
    public static final int DEFAULT_DIM_THRESHOLD = 5;

    /**
     * Device types (the feature byte in the device info) that the app tells apart.
     */
    public static final int TYPE_ON_OFF = 1;
    public static final int TYPE_TUNABLE_WHITE = 2;
    public static final int TYPE_DIMMABLE = 4;
    public static final int TYPE_COLOR = 8;
    /**
     * The one type that both isColorCapable and isTunableWhite accept, so an RGBW device offers
     * colour and colour temperature alike.
     */
    public static final int TYPE_RGBW = 10;
    public static final int TYPE_PLUG = 16;
    public static final int TYPE_SENSOR = 32;
    /**
     * isSensor counts this type as a sensor, but isContactSensor and isMotionSensor do not,
     * because both need TYPE_SENSOR.
     */
    public static final int TYPE_MOTION_DAYLIGHT_SENSOR = 33;
    public static final int TYPE_SWITCH_2B = 64;
    public static final int TYPE_SWITCH_4B = 65;
    public static final int TYPE_SWITCH_3B = 66;
    public static final int TYPE_SWITCH_4X = 81;
    /**
     * TYPE_SWITCH_4B, TYPE_SWITCH_4X and this type all count as four-button switches; only this
     * one reads its battery the way sensors do.
     */
    public static final int TYPE_SWITCH_4B_V4 = 97;

    /**
     * An exact, case-sensitive model name that splits TYPE_SENSOR devices into contact sensors and
     * motion sensors.
     */
    private static final String CONTACT_SENSOR_MODEL = "Contact Sensor-A";

    /**
     * The hex text of the node address; getNodeId falls back to getHexAddress while this is null.
     */
    private String nodeId;
    /**
     * Every setter below stores the caller's array itself, so later edits to that array show
     * through here.
     */
    private byte[] address = new byte[8];
    private String id;
    private String deviceIdText;
    private int index;
    private int gatewayId;
    private String manufacturer;
    private String modelName;
    private String firmwareVersion;
    private String version;
    /**
     * Drives every kind check below. setColorLight can only raise it to TYPE_COLOR, and
     * getDeviceType narrows it to a byte.
     */
    private int lightType;
    private String zone;
    private String displayName;
    private String description;
    private String title;
    private String combinedName;
    private String pairingStyle;
    private int groupType;

    private boolean online;
    /**
     * Starts true, so a new device counts as reachable until told otherwise, while online starts
     * false.
     */
    private boolean reachable = true;
    /**
     * Kept equal to the superclass's on state, because setOn is the only writer and always writes
     * both.
     */
    private boolean on;
    private boolean enabled;
    /**
     * Written only through setChangingState(boolean); the operations below flag their changes with
     * setChangingState(String, boolean) instead.
     */
    private boolean changingState;
    private boolean selected;
    private boolean flagged;
    /**
     * Cleared by refresh, which also stamps a fresh last-update time.
     */
    private boolean togglePending;
    private boolean nameMissing;
    private boolean nameGenerated;
    /**
     * Raised together with nameGenerated and lowered when publishDeviceName succeeds.
     */
    private boolean nameUpdatePending;
    /**
     * A group-wide flag: setting it also sets on, and hasOnLight reads either of the two.
     */
    private boolean anyLightOn;

    private int dimLevel;
    private int averageDimLevel;
    private int saturation;
    /** The colour temperature (a sensor's temperature for sensors); groups set it directly. */
    protected int colorTemperature;
    /**
     * An ARGB int in the form android.graphics.Color builds, so a new device starts white.
     */
    private int color = Color.WHITE;
    /**
     * Written by the setColor and setColorTemperature operations, not by the plain setters, and
     * restoreOnError does not put it back.
     */
    private int colorMode;
    private boolean colorLoopOn;
    private int mode;
    /**
     * A bit mask, not a count; isGroupLimitReached counts its set bits.
     */
    private int groupMembers;

    private IBatteryParser batteryParser;
    /**
     * Read by getBattery only while no battery parser is set.
     */
    private int batteryPercentage;
    private int maxBatteryVoltage;
    /**
     * Boxed, so setBatteryVoltage accepts null, and getBatteryVoltage hands that null back as it
     * is.
     */
    private Long batteryVoltage = 0L;
    private long sleepTimer;
    private String switchStatus;
    private String stateMask;
    /**
     * One entry per endpoint, with index 0 for endpoint 1. The setters keep the list that is
     * passed in, and the getters hand it out live.
     */
    private ArrayList<Integer> stateBits = new ArrayList<>();
    private ArrayList<Integer> configBits = new ArrayList<>();
    /**
     * The raw JSON of the configuration attribute, shared by the switch path and the sensor path.
     * applySwitchConfig parses it for switches, getCloudConfig for sensors, and hasSensorConfig
     * searches it as plain text.
     */
    private String switchConfigText;
    /**
     * Null until applySwitchConfig or a setter provides one; isConfigured and hasSwitchConfig
     * treat null as no configuration.
     */
    private CloudSwitchConfig switchConfig;
    private long configUpdateStartTime;
    /**
     * Built from switchConfigText by getCloudConfig on first use, or at once by setSensorConfig,
     * and cached from then on.
     */
    private CloudDeviceConfig cloudConfig;
    private boolean sensorActive;
    private boolean sensorTriggered;
    private boolean temperatureSupported;
    /**
     * Null until a sensor value arrives, and getAmbientLightLevel reports 0 until then.
     */
    private Integer rawSensorValue;
    private boolean hasPeer;

    private int updateStatus;
    private int updateProgress;
    private long otaStatus;
    private long pendingUpdate;
    private boolean selectedForUpgrade;

    /**
     * getDevices uses this list for a plain device; a Group answers with its own lights instead.
     */
    private List<Light> memberLights = new ArrayList<>();
    /**
     * Null until setGroupScenes runs, unlike the other lists, which start empty.
     */
    private List<Scene> groupScenes;
    private List<String> schedules = new ArrayList<>();
    private List<String> timers = new ArrayList<>();
    private String lightsConfig;
    private String sceneId;
    private String groupName;
    private String groupCode;
    private boolean stateFlag;
    private int stateX;
    private int stateY;
    private int stateZ;

    public Light() {
    }

    /**
     * A detached copy of another device's identity and levels (a scene keeps its lights' states
     * this way).
     */
    public Light(Light other) {
        // Copies identity and levels only. Lists, battery, switch and sensor state, display names
        // and update status start at their defaults. address refers to the same array as in the
        // other device, so changing its bytes changes both. setOn keeps the superclass's on state
        // in step with this one.
        setModel(other.getModel());
        setName(other.getName2());
        setDeviceType(other.getStatus());
        setHexAddress(other.getHexAddress());
        nodeId = other.nodeId;
        address = other.address;
        id = other.id;
        index = other.index;
        gatewayId = other.gatewayId;
        modelName = other.modelName;
        firmwareVersion = other.firmwareVersion;
        lightType = other.lightType;
        online = other.online;
        reachable = other.reachable;
        setOn(other.isOn());
        enabled = other.enabled;
        dimLevel = other.dimLevel;
        colorTemperature = other.colorTemperature;
        color = other.color;
        colorMode = other.colorMode;
        saturation = other.saturation;
    }

    // ----- identity -----

    public String getNodeId() {
        // Example: with nodeId null and a hex address of "A1B2", this returns "A1B2".
        return nodeId != null ? nodeId : getHexAddress();
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeId(byte[] nodeId) {
        // Sets the bytes and their hex text together. The String overload changes only the text
        // and leaves address alone.
        this.address = nodeId;
        this.nodeId = StringUtil.bytesToHex(nodeId);
    }

    public byte[] getAddress() {
        // Returns the stored array itself; getDeviceAddress and getNodeAddress return the same
        // one.
        return address;
    }

    public void setAddress(byte[] address) {
        this.address = address;
    }

    public byte[] getDeviceAddress() {
        return address;
    }

    public byte[] getNodeAddress() {
        return address;
    }

    public void setAddressBytes(byte[] address) {
        this.address = address;
    }

    public void setZoneBytes(byte[] address) {
        this.address = address;
    }

    public void setZoneId(byte[] address) {
        this.address = address;
    }

    public char getZoneId() {
        return getAddressChar();
    }

    /** The send mode of a gateway command: 0 addresses one node, 2 a zone (group). */
    public byte getPayloadSendMode() {
        return (byte) 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The key by which the device is looked up (Devices.findLightByCode). */
    public String getCode() {
        // The same value as getId, so it stays null until setId or setCode runs; getDeviceCode and
        // getUniqueId follow it.
        return id;
    }

    public void setCode(String code) {
        setId(code);
    }

    public String getDeviceCode() {
        return getCode();
    }

    public String getUniqueId() {
        return getCode();
    }

    public String getSceneId() {
        // Falls back to the hex address while no scene id is set.
        return sceneId != null ? sceneId : getHexAddress();
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceIdText = deviceId;
    }

    /** The cloud device id of the gateway that the device belongs to. */
    public int getDeviceId() {
        // Returns getStatus(), the value setNumericId stores. The text that setDeviceId(String)
        // stores is kept in a separate field.
        return getStatus();
    }

    public int getNumericId() {
        return getStatus();
    }

    public void setNumericId(int numericId) {
        setDeviceType(numericId);
    }

    public int getGatewayId() {
        // 0 means unset, and getStatus() is returned then. Any non-zero id set here wins.
        return gatewayId != 0 ? gatewayId : getStatus();
    }

    public void setGatewayId(int gatewayId) {
        this.gatewayId = gatewayId;
    }

    /** "type,default name,slot", the form the cloud keys the device by. */
    public String getIdentifier() {
        return getModel();
    }

    public void setIdentifier(String identifier) {
        // Changing the identifier changes getSlotName, and so the action prefix and every cloud
        // key built from it.
        setModel(identifier);
    }

    public String getRawInfo() {
        return getModel();
    }

    /** The slot number of the device's attributes ("07" in DeviceStatus07). */
    public String getSlotName() {
        // Takes the text after the last separator. With the comma form above, "2,Lamp,07" gives
        // "07", and an identifier that ends in the separator gives an empty string. Without the
        // separator, or with no identifier at all, the hex address stands in.
        String identifier = getModel();
        if (identifier != null && identifier.contains(SEPARATOR_COMMA)) {
            return identifier.substring(identifier.lastIndexOf(SEPARATOR_COMMA) + 1);
        }
        return getHexAddress();
    }

    public String getDeviceIdentifier() {
        return getSlotName();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNodeIndex(int index) {
        this.index = index;
    }

    public String getShortId() {
        // Keeps the last four characters: "00AA11BB22CC" gives "22CC". Ids of four characters or
        // fewer, and null, are returned unchanged.
        String nodeIdText = getNodeId();
        return nodeIdText != null && nodeIdText.length() > 4 ? nodeIdText.substring(nodeIdText.length() - 4) : nodeIdText;
    }

    public String getNameSuffix() {
        return " " + getShortId();
    }

    public boolean matches(String name) {
        // The name is compared ignoring case, while the code and node id must match exactly. A
        // null name never matches.
        return name != null && (name.equalsIgnoreCase(getName()) || name.equals(getCode()) || name.equals(getNodeId()));
    }

    public String getZone() {
        return zone;
    }

    public String getActionPrefix() {
        // With slot "07" this gives "device07", which begins every action string below.
        return "device" + getSlotName();
    }

    // ----- product -----

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelId() {
        return modelName;
    }

    public String getModelCode() {
        return modelName;
    }

    public String getZigbeeName() {
        return modelName;
    }

    public String getProductUid() {
        return modelName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getLightType() {
        return lightType;
    }

    public void setLightType(int lightType) {
        this.lightType = lightType;
    }

    public int getSubType() {
        return lightType;
    }

    public byte getDeviceType() {
        // Narrows lightType to a byte; every type listed above fits, the largest being 97.
        return (byte) lightType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    private ProductConfig productConfig() {
        // Keyed by modelName through getProductUid. It is null while the Config singleton is
        // absent, and each feature check below treats that case in its own way.
        return Config.getInstance() != null ? Config.getInstance().getProductConfig(getProductUid()) : null;
    }

    private boolean isFirmwareAtLeast(String minimumVersion) {
        // False whenever either version is empty or null, so an unknown firmware never meets a
        // minimum.
        return !TextUtils.isEmpty(minimumVersion) && !TextUtils.isEmpty(firmwareVersion)
                && VersionUtil.isVersionAtLeast(minimumVersion, firmwareVersion, 3);
    }

    // ----- kind -----

    public boolean isPlug() {
        return lightType == TYPE_PLUG;
    }

    public boolean isTwoButtonSwitch() {
        return lightType == TYPE_SWITCH_2B;
    }

    public boolean isTwoSwitch() {
        return isTwoButtonSwitch();
    }

    public boolean isTypeTwoSwitch() {
        return isTwoButtonSwitch();
    }

    public boolean isThreeButtonSwitch() {
        return lightType == TYPE_SWITCH_3B;
    }

    public boolean isTypeThreeSwitch() {
        return isThreeButtonSwitch();
    }

    public boolean isSwitch4b() {
        return lightType == TYPE_SWITCH_4B;
    }

    public boolean isSwitch4bVariant() {
        return lightType == TYPE_SWITCH_4B_V4;
    }

    public boolean isSwitch4x() {
        return lightType == TYPE_SWITCH_4X;
    }

    public boolean isFourButtonSwitch() {
        return isSwitch4b() || isSwitch4bVariant() || isSwitch4x();
    }

    public boolean isFourSwitch() {
        return isFourButtonSwitch();
    }

    public boolean isSwitch() {
        // Covers all five switch types, with the three four-button variants included through
        // isFourButtonSwitch.
        return isTwoButtonSwitch() || isThreeButtonSwitch() || isFourButtonSwitch();
    }

    public boolean isSmartSwitch() {
        return isSwitch();
    }

    /** The newest four-button switch reports its battery the way the sensors do. */
    public boolean usesSensorBattery() {
        return isSwitch4bVariant();
    }

    public boolean isContactSensor() {
        // Both sensor checks need TYPE_SENSOR. A null modelName never equals the contact model, so
        // such a device counts as a motion sensor.
        return lightType == TYPE_SENSOR && CONTACT_SENSOR_MODEL.equals(modelName);
    }

    public boolean isMotionSensor() {
        return lightType == TYPE_SENSOR && !CONTACT_SENSOR_MODEL.equals(modelName);
    }

    public boolean isMotionDaylightSensor() {
        return lightType == TYPE_MOTION_DAYLIGHT_SENSOR;
    }

    public boolean isSensor() {
        return lightType == TYPE_SENSOR || lightType == TYPE_MOTION_DAYLIGHT_SENSOR;
    }

    public boolean isGroup() {
        return this instanceof Group;
    }

    public static boolean isNonDimmableType(int type) {
        // Static, so it works on a raw type value as well as on a device.
        return type == TYPE_ON_OFF || type == TYPE_PLUG;
    }

    public boolean isNonDimmable() {
        return isNonDimmableType(lightType);
    }

    public boolean isNotSwitchable() {
        // Switches and sensors have no light output; this check feeds the exclusions from
        // all-on/off, good night, group scenes and favourites below.
        return isSwitch() || isSensor();
    }

    public boolean isExcludedFromAllOnOff() {
        return isNotSwitchable();
    }

    public boolean isExcludedFromGoodNight() {
        return isNotSwitchable() || isPlug();
    }

    public boolean isExcludedFromGroupScenes() {
        return isNotSwitchable();
    }

    public boolean isControllable() {
        return !isNotSwitchable();
    }

    public boolean isDimmable() {
        // Anything that is not on/off, plug, switch or sensor counts as dimmable, including a type
        // not listed above, such as 0.
        return !isNonDimmable() && !isNotSwitchable();
    }

    public boolean isColorCapable() {
        return lightType == TYPE_COLOR || lightType == TYPE_RGBW;
    }

    public boolean isColorLight() {
        return isColorCapable();
    }

    /** Nodes reported by the gateway say only whether they show colour. */
    public void setColorLight(boolean colorLight) {
        // Can only raise the type to TYPE_COLOR; false leaves the existing type untouched,
        // TYPE_RGBW included.
        if (colorLight) {
            setLightType(TYPE_COLOR);
        }
    }

    public boolean isColorSupported() {
        return isColorCapable();
    }

    public boolean supportsColor() {
        return isColorCapable();
    }

    public boolean hasColor() {
        return isColorCapable();
    }

    public boolean hasAnyColorLight() {
        // A group answers for its members, so an empty group has no colour light, while a plain
        // device answers for itself.
        if (this instanceof Group) {
            for (Light light : ((Group) this).getLights()) {
                if (light.isColorCapable()) {
                    return true;
                }
            }
            return false;
        }
        return isColorCapable();
    }

    public boolean supportsColorFavourites() {
        return isColorCapable();
    }

    public boolean isTunableWhite() {
        return lightType == TYPE_TUNABLE_WHITE || lightType == TYPE_RGBW;
    }

    public boolean isTunableWhiteLight() {
        return isTunableWhite();
    }

    public boolean isColorTempLight() {
        return isTunableWhite();
    }

    public boolean isCctSupported() {
        return isTunableWhite();
    }

    public boolean isCCTSupported() {
        return isTunableWhite();
    }

    public boolean supportsCct() {
        return isTunableWhite();
    }

    public boolean supportsColorTemp() {
        return isTunableWhite();
    }

    public boolean supportsColorTemperature() {
        return isTunableWhite();
    }

    public boolean isTemperatureSupported() {
        // A separate flag from isTunableWhite, set only through setTemperatureSupported.
        return temperatureSupported;
    }

    public void setTemperatureSupported(boolean temperatureSupported) {
        this.temperatureSupported = temperatureSupported;
    }

    public boolean hasTemperature() {
        return temperatureSupported;
    }

    public boolean supportsTemperatureFavourites() {
        return isTunableWhite();
    }

    public boolean hasAnyColorTemp() {
        if (this instanceof Group) {
            for (Light light : ((Group) this).getLights()) {
                if (light.isTunableWhite()) {
                    return true;
                }
            }
            return false;
        }
        return isTunableWhite();
    }

    public boolean isFixedWhite() {
        // True for on/off, plug, dimmable, switch and sensor types alike, since only the colour
        // and tunable types are ruled out.
        return !isColorCapable() && !isTunableWhite();
    }

    public boolean supportsAgility() {
        // For a group, one tunable-white member is enough.
        return hasAnyColorTemp();
    }

    public boolean supportsColorLoop() {
        return isColorCapable();
    }

    public boolean supportsPresets() {
        return isColorCapable() || isTunableWhite();
    }

    public boolean supportsDynamicScenes() {
        ProductConfig config = productConfig();
        // Permissive by default: no product config, or no minimum version, means supported.
        // Example: with a minimum set and the firmware empty, the result is false, because
        // isFirmwareAtLeast needs both versions.
        return config == null || TextUtils.isEmpty(config.getMinVersionForDynamicCurve())
                || isFirmwareAtLeast(config.getMinVersionForDynamicCurve());
    }

    public boolean isWakeupSupported() {
        // Needs a dimmable device whose firmware passes the permissive dynamic-scene check above.
        return isDimmable() && supportsDynamicScenes();
    }

    public boolean supportsSoftOnOff() {
        ProductConfig config = productConfig();
        // Unlike supportsDynamicScenes, a missing product config or an empty minimum means not
        // supported here.
        return config != null && isFirmwareAtLeast(config.getMinVersionForFadeOnOff());
    }

    public boolean supportsSetDefault() {
        ProductConfig config = productConfig();
        return config != null && isFirmwareAtLeast(config.getMinVersionForPhysicalState());
    }

    public boolean isCctRangeSupported() {
        ProductConfig config = productConfig();
        // Depends on the product config alone, not on the firmware.
        return config != null && config.isRangeValid();
    }

    public boolean isFirmwareUpdated() {
        ProductConfig config = productConfig();
        return config != null && isFirmwareAtLeast(config.getMinVersionsForCCTRange());
    }

    public boolean isMode2FirmwareSupported() {
        // Either mode 2 reported by the device or firmware at the CCT-range minimum qualifies.
        return mode == 2 || isFirmwareUpdated();
    }

    public boolean isMode4FirmwareSupported() {
        return mode == 4;
    }

    public boolean isFirmwareSupported() {
        // Any known firmware version counts, even an empty string.
        return firmwareVersion != null;
    }

    public boolean isDeviceSupported() {
        return isFirmwareSupported();
    }

    public boolean isFavouriteHidden() {
        return isNotSwitchable();
    }

    public boolean isOtaExcluded() {
        return isSensor();
    }

    public boolean isGroupLimitReached(int limit) {
        // Example: mask 0b1011 has three bits set, so a limit of 3 is reached and a limit of 4 is
        // not.
        return Integer.bitCount(groupMembers) >= limit;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMode(Integer mode) {
        // A null mode is stored as 0.
        this.mode = mode != null ? mode : 0;
    }

    public void setHasPeer(boolean hasPeer) {
        this.hasPeer = hasPeer;
    }

    // ----- names -----

    public String getName() {
        return getName2();
    }

    public String getLightName() {
        return getName();
    }

    public String getDeviceName() {
        return getName();
    }

    public String getDisplayName() {
        // The superclass's name stands in until a display name is set.
        return displayName != null ? displayName : getName();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setCombinedName(String combinedName) {
        this.combinedName = combinedName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        // Also overwrites the model identifier, which changes getSlotName and with it the action
        // prefix and every key built from it.
        setModel(description);
        this.description = description;
    }

    public void setLabel(String label) {
        setType(label);
        setName(label);
    }

    /** The name that a generated default name is published under. */
    public void setDeviceName(String deviceName) {
        // Passes the name both to the two-argument overload and to setName, the same pair that
        // rename writes locally.
        setDeviceName(deviceName, true);
        setName(deviceName);
    }

    public void setNameMissing(boolean nameMissing) {
        this.nameMissing = nameMissing;
    }

    public void setNameGenerated(boolean nameGenerated) {
        // A generated name is not yet known to the cloud, so the pending flag follows it; clearing
        // nameGenerated clears the flag as well.
        this.nameGenerated = nameGenerated;
        this.nameUpdatePending = nameGenerated;
    }

    public boolean isNameUpdatePending() {
        return nameUpdatePending;
    }

    public void setNameUpdatePending(boolean nameUpdatePending) {
        this.nameUpdatePending = nameUpdatePending;
    }

    public String getNameOrDefault(String deviceName) {
        // An empty or null name becomes the localised default text plus the short-id suffix, for
        // instance the default followed by " 22CC". Any other name comes back untouched,
        // surrounding spaces included; formatName trims it.
        return TextUtils.isEmpty(deviceName)
                ? MainApplication.getResString(R.string.light_name_default) + getNameSuffix() : deviceName;
    }

    public String formatName(String deviceName) {
        return getNameOrDefault(deviceName).trim();
    }

    public String createNameValue(String deviceName) {
        return formatName(deviceName);
    }

    public String buildRenameParams(String deviceName) {
        return formatName(deviceName);
    }

    public HashMap<String, String> getLightNameAction(String deviceName) {
        HashMap<String, String> action = new HashMap<>();
        // A single entry, keyed by KEY_DEVICE_NAME with the slot appended, that holds the trimmed
        // name.
        action.put(KEY_DEVICE_NAME + getSlotName(), formatName(deviceName));
        return action;
    }

    public HashMap<String, String> getGroupNameAction(String newGroupName) {
        return getLightNameAction(newGroupName);
    }

    // ----- state -----

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public boolean isReachable() {
        return reachable;
    }

    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public boolean isAvailable() {
        return reachable;
    }

    public boolean isReady() {
        // Needs online and reachable both, so a new device is not ready, because online starts
        // false.
        return online && reachable;
    }

    public boolean isActive() {
        return online;
    }

    public boolean isBound() {
        return isReady();
    }

    /** The groups and scenes (members of Devices) that this device belongs to. */
    public List<Light> getBinding() {
        List<Light> binding = new ArrayList<>();
        // Walks every group in Devices and tests membership with contains, so equals decides. The
        // list is built anew on each call.
        for (Group group : Devices.getInstance().getGroups()) {
            if (group.getLights().contains(this)) {
                binding.add(group);
            }
        }
        return binding;
    }

    @Override
    public void setOn(boolean on) {
        // Both copies are written so that isOn here never differs from the superclass's state;
        // every on/off setter below ends here.
        super.setOn(on);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    public boolean isSwitchedOn() {
        return isOn();
    }

    public void setOnOff(boolean on) {
        setOn(on);
    }

    public void setAnyLightOn(boolean anyLightOn) {
        this.anyLightOn = anyLightOn;
        setOn(anyLightOn);
    }

    public boolean hasOnLight() {
        return anyLightOn || isOn();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Enabling also switches the device on, and disabling switches it off.
        this.enabled = enabled;
        setOn(enabled);
    }

    public boolean getAlertEnabled() {
        return enabled;
    }

    public boolean isChangingState() {
        return changingState;
    }

    public void setChangingState(boolean changingState) {
        this.changingState = changingState;
    }

    public boolean isTogglePending() {
        return togglePending;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isInsufficientInfo() {
        // Product lookups need both values, so either one missing marks the device.
        return modelName == null || firmwareVersion == null;
    }

    public boolean isUpdateRequired() {
        return pendingUpdate != 0L;
    }

    public long getPendingUpdate() {
        return pendingUpdate;
    }

    public int getState() {
        return isOn() ? 1 : 0;
    }

    public void setState(int state) {
        // Any non-zero state means on; getState reports only 1 or 0 back.
        setOn(state != 0);
    }

    public int getDeviceState() {
        return getState();
    }

    public void setDeviceState(int state) {
        setState(state);
    }

    public int getDimLevel() {
        return dimLevel;
    }

    public void setDimLevel(int dimLevel) {
        this.dimLevel = dimLevel;
    }

    public int getMaxDimLevel() {
        // Returns the current dim level, since no separate maximum is kept.
        return dimLevel;
    }

    public int getBrightness() {
        return dimLevel;
    }

    public void setBrightness(Integer brightness) {
        // A null brightness is stored as 0.
        this.dimLevel = brightness != null ? brightness : 0;
    }

    public void setLevel(int level) {
        this.dimLevel = level;
    }

    public int getAmbientLightLevel() {
        return rawSensorValue != null ? rawSensorValue : 0;
    }

    public int getAverageDimLevel() {
        return averageDimLevel;
    }

    public void setAverageDimLevel(int averageDimLevel) {
        this.averageDimLevel = averageDimLevel;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(Integer colorTemperature) {
        // Null becomes 0, as it does in setTemp(Integer).
        this.colorTemperature = colorTemperature != null ? colorTemperature : 0;
    }

    public int getTemperature() {
        return colorTemperature;
    }

    public void setTemperature(int temperature) {
        this.colorTemperature = temperature;
    }

    public void setRawTemperature(int temperature) {
        this.colorTemperature = temperature;
    }

    public void setTemp(int temperature) {
        setTemperature(temperature);
    }

    public void setTemp(Integer temperature) {
        setTemperature(temperature != null ? temperature : 0);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColorValue() {
        return color;
    }

    public void setColorValue(int color) {
        this.color = color;
    }

    public int getColorState() {
        return color;
    }

    public int getCurrentColor() {
        return color;
    }

    public void setCurrentColor(int color) {
        this.color = color;
    }

    public int getFillColor() {
        return color;
    }

    public int getColorIndex() {
        return color;
    }

    /** 0x03 when the last change was a colour, 0x04 when it was a colour temperature. */
    public int getColorMode() {
        return colorMode;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
    }

    public boolean isColorLoopOn() {
        return colorLoopOn;
    }

    public boolean isColorLoopActive() {
        return colorLoopOn;
    }

    public void setColorLoopOn(boolean colorLoopOn) {
        this.colorLoopOn = colorLoopOn;
    }

    public String getPairingStyle() {
        return pairingStyle;
    }

    public void setPairingStyle(String pairingStyle) {
        this.pairingStyle = pairingStyle;
    }

    public long getTimestamp() {
        // The superclass's last-update time, which refresh sets.
        return getLastUpdate();
    }

    // ----- group membership -----

    /** Bit n-1 is set when the device belongs to group n. */
    public int getGroupMemberMask() {
        // Example: membership in groups 1 and 3 gives 0b101, that is 5.
        return groupMembers;
    }

    public int getGroupMask() {
        return groupMembers;
    }

    public void setGroupMask(int groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setGroupMembers(int groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setPowerLevel(int groupMembers) {
        this.groupMembers = groupMembers;
    }

    public List<Light> getMemberLights() {
        return memberLights;
    }

    public void setMemberLights(ArrayList<Light> memberLights) {
        this.memberLights = memberLights;
    }

    public List<Light> getDevices() {
        // A group's list comes from Group itself; memberLights serves only a plain device.
        return this instanceof Group ? ((Group) this).getLights() : memberLights;
    }

    public List<Scene> getGroupScenes() {
        return groupScenes;
    }

    public void setGroupScenes(ArrayList<Scene> groupScenes) {
        this.groupScenes = groupScenes;
    }

    public String getLightsConfig() {
        return lightsConfig;
    }

    public void setLightsConfig(String lightsConfig) {
        this.lightsConfig = lightsConfig;
    }

    public List<String> getSchedules() {
        return schedules;
    }

    public List<String> getTimers() {
        return timers;
    }

    public boolean hasSchedule() {
        return !schedules.isEmpty();
    }

    public boolean hasSchedules() {
        return hasSchedule();
    }

    public boolean hasSwitchConfig() {
        // Scans every light in Devices for a parsed switch configuration that targets this device;
        // matchesLight decides what counts as a match.
        for (Light light : Devices.getInstance().getLights()) {
            if (light.switchConfig != null && light.switchConfig.matchesLight(this)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSwitchConfigurations() {
        return hasSwitchConfig();
    }

    public boolean hasSensorConfig() {
        for (Light light : Devices.getInstance().getLights()) {
            // A plain text search: the device counts as used when its hex address appears in
            // double quotes anywhere in a sensor's stored configuration JSON, so A1B2 matches
            // "A1B2" whatever key or position holds it.
            if (light.isSensor() && light.switchConfigText != null && getSlotName() != null
                    && light.switchConfigText.contains("\"" + getHexAddress() + "\"")) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSensorConfigurations() {
        return hasSensorConfig();
    }

    public boolean isUsedBySensor() {
        return hasSensorConfig();
    }

    public boolean isInUse() {
        return hasSchedule() || hasSwitchConfig() || hasSensorConfig();
    }

    public boolean hasTriggers() {
        return isSensor() && enabled;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCode() {
        // The group name stands in while no group code is set.
        return groupCode != null ? groupCode : groupName;
    }

    public String getParentGroupId() {
        return getGroupCode();
    }

    public boolean getStateFlag() {
        return stateFlag;
    }

    public void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }

    public int getStateX() {
        return stateX;
    }

    public void setStateX(int stateX) {
        this.stateX = stateX;
    }

    public int getStateY() {
        return stateY;
    }

    public void setStateY(int stateY) {
        this.stateY = stateY;
    }

    public int getStateZ() {
        return stateZ;
    }

    public void setStateZ(int stateZ) {
        this.stateZ = stateZ;
    }

    // ----- battery -----

    /**
     * The battery of a switch or sensor: a state (0 best, 8, 4, 2, 1 worst, -1 unknown) and a
     * percentage.
     */
    public static class Battery {
        /**
         * An immutable snapshot that getBattery builds anew on each call. getStatus and getLevel
         * both give the state, and the three percent getters give the percentage.
         */
        private final int state;
        private final int percent;

        Battery(int state, int percent) {
            this.state = state;
            this.percent = percent;
        }

        public int getStatus() {
            return state;
        }

        public int getLevel() {
            return state;
        }

        public int getPercent() {
            return percent;
        }

        public int getPercentage() {
            return percent;
        }

        public int getRemaining() {
            return percent;
        }
    }

    public void setBatteryLevel(IBatteryParser parser, int cloudValue) {
        // The parser receives the raw cloud value before it is stored, and getBattery asks it for
        // state and percentage later; the parser object is kept, not copied.
        parser.setBatteryLevelValue(cloudValue);
        this.batteryParser = parser;
    }

    public void setSensorBatteryLevel(IBatteryParser parser, int cloudValue) {
        setBatteryLevel(parser, cloudValue);
    }

    public Battery getBattery() {
        if (batteryParser == null) {
            // Without a parser the state is -1, unknown, and the percentage is whatever
            // setBatteryPercentage stored, 0 by default.
            return new Battery(-1, batteryPercentage);
        }
        return new Battery(batteryParser.getBatteryState(), batteryParser.getBatteryPercentage());
    }

    public Battery getBatteryInfo() {
        return getBattery();
    }

    public Battery getBatteryStatus() {
        return getBattery();
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setMaxBatteryVoltage(int maxBatteryVoltage) {
        this.maxBatteryVoltage = maxBatteryVoltage;
    }

    public Long getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(Long batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public void setSleepTimer(long sleepTimer) {
        this.sleepTimer = sleepTimer;
    }

    // ----- switch -----

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setStateMask(String stateMask) {
        this.stateMask = stateMask;
    }

    /** A switch is in configuration mode while its status reports 1. */
    public boolean isInConfigMode() {
        // Needs an exact match with "1"; null or any other text means not in configuration mode.
        return "1".equals(switchStatus);
    }

    public boolean isConfigMode() {
        // Sensors answer from sensorActive, every other device from the switch status.
        return isSensor() ? sensorActive : isInConfigMode();
    }

    public void setSwitchConfig(String switchConfigText) {
        this.switchConfigText = switchConfigText;
    }

    public void setSwitchConfig(CloudSwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
        // Stamps the time that getConfigUpdateStartTime reports; setCloudSwitchConfig stores the
        // same object without stamping.
        this.configUpdateStartTime = System.currentTimeMillis();
    }

    public void setCloudSwitchConfig(CloudSwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }

    /** Parses the switch configuration stored last (the SwitchConfigNN attribute). */
    public void applySwitchConfig() {
        // Empty or null text clears the parsed configuration instead of parsing it.
        switchConfig = TextUtils.isEmpty(switchConfigText) ? null : CloudSwitchConfig.fromJson(switchConfigText);
    }

    public CloudSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public CloudSwitchConfig getCloudSwitchConfig() {
        return switchConfig;
    }

    public long getUpdateStartTime() {
        return getConfigUpdateStartTime();
    }

    /** Parses the switch configuration held for the switch again. */
    public void reloadSwitchConfig() {
        // Parses switchConfigText again, as requestSwitchConfig also does; neither sends anything.
        applySwitchConfig();
    }

    public void requestSwitchConfig() {
        applySwitchConfig();
    }

    /** The pictures of the switch's buttons, [button][0] for the short and [button][1] for the long press. */
    public int[][] getButtonImages() {
        // A three-button switch gets three button pictures plus a whole-switch picture in its last
        // row, and every other device gets the four-button set. Both columns of a row hold the
        // same picture here.
        if (isThreeButtonSwitch()) {
            return new int[][]{{R.drawable.ic_top_3_button_switch, R.drawable.ic_top_3_button_switch},
                    {R.drawable.ic__middle_3_button_switch, R.drawable.ic__middle_3_button_switch},
                    {R.drawable.ic_bottom_3_button_switch, R.drawable.ic_bottom_3_button_switch},
                    {R.drawable.ic_3_button_switch, R.drawable.ic_3_button_switch}};
        }
        return new int[][]{{R.drawable.ic_4button_switch_button_1, R.drawable.ic_4button_switch_button_1},
                {R.drawable.ic_4button_switch_button_2, R.drawable.ic_4button_switch_button_2},
                {R.drawable.ic_4button_switch_button_3, R.drawable.ic_4button_switch_button_3},
                {R.drawable.ic_4button_switch_button_4, R.drawable.ic_4button_switch_button_4}};
    }

    public long getConfigUpdateStartTime() {
        return configUpdateStartTime;
    }

    /** Whether the switch button has a target configured (its bit in the configuration mask). */
    public boolean isEndpointConfigured(byte endpoint) {
        // Endpoints count from 1 while configBits counts from 0, so endpoint 2 reads
        // configBits[1]. Zero, a negative value, or one past the list's size gives false rather
        // than an index error.
        return endpoint > 0 && endpoint <= configBits.size() && configBits.get(endpoint - 1) != 0;
    }

    /** A two-button switch of the first generation takes the generic command form. */
    public boolean getNetworkAddress() {
        return isTwoButtonSwitch() && !hasPeer;
    }

    // ----- sensor -----

    public void setSensorActive(boolean sensorActive) {
        this.sensorActive = sensorActive;
    }

    public void setSensorTriggered(boolean sensorTriggered) {
        this.sensorTriggered = sensorTriggered;
    }

    public boolean hasRawSensorValue() {
        // Decided by type alone, not by whether rawSensorValue was ever set.
        return isMotionDaylightSensor();
    }

    public void setRawSensorValue(int rawSensorValue) {
        this.rawSensorValue = rawSensorValue;
    }

    public void setStateBits(ArrayList<Integer> stateBits) {
        this.stateBits = stateBits;
    }

    public void setConfigBits(ArrayList<Integer> configBits) {
        this.configBits = configBits;
    }

    /** Per endpoint (activity) of a sensor or switch: 1 when it is enabled. */
    public List<Integer> getStates() {
        // All the endpoint-state getters below hand out this same live list.
        return stateBits;
    }

    public List<Integer> getEndpointStates() {
        return stateBits;
    }

    public List<Integer> getEndpointLevels() {
        return stateBits;
    }

    public List<Integer> getActivityStates() {
        return stateBits;
    }

    public List<Integer> getRuleEnabledStates() {
        return stateBits;
    }

    public List<Integer> getSensorRuleStates() {
        return stateBits;
    }

    public List<Integer> getSensorStates() {
        return stateBits;
    }

    public List<Integer> getSwitchStates() {
        return stateBits;
    }

    /** Per endpoint (activity) of a sensor: 1 when it holds a configuration. */
    public List<Integer> getActivitySlots() {
        // All the configuration getters below return this same live list.
        return configBits;
    }

    public List<Integer> getRuleSlotStates() {
        return configBits;
    }

    public List<Integer> getEndpointConfigStates() {
        return configBits;
    }

    public List<Integer> getEndpointStatuses() {
        return configBits;
    }

    public List<Integer> getSensorConfigStates() {
        return configBits;
    }

    /** 1 when the sensor's configuration slot is in use, 0 otherwise. */
    public int getSensorConfigState(int slot) {
        // Unlike isEndpointConfigured, slot counts from 0 here, and an out-of-range slot gives 0.
        return slot >= 0 && slot < configBits.size() ? configBits.get(slot) : 0;
    }

    public boolean isConfigured() {
        // Any configuration bit equal to 1, or a parsed switch configuration, counts.
        return configBits.contains(1) || switchConfig != null;
    }

    /** The device's number (its slot), under which its configuration is kept (SwitchConfigNN). */
    public int getEndpointId() {
        try {
            // Slot "07" gives 7. A null slot, or one that does not parse as a decimal int, such as
            // a hex-address fallback with letters, gives 1.
            return Integer.parseInt(getSlotName());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public AbstractDevice getDevice() {
        return this;
    }

    /** Stores the sensor's configuration (the SwitchConfigNN attribute, JSON). */
    public void setSensorConfig(String sensorConfig) {
        this.switchConfigText = sensorConfig;
        // The parser is built at once with the class that getConfigClass picks now, so lightType
        // and modelName must already be set; later type changes do not rebuild it.
        this.cloudConfig = new CloudDeviceConfig(sensorConfig, getConfigClass());
    }

    /** The class that the sensor's configuration parses into. */
    public Class<? extends ICloudDeviceConfig> getConfigClass() {
        // Checks contact first, then motion-daylight; every other device, non-sensors included,
        // maps to the motion sensor class.
        if (isContactSensor()) {
            return ContactSensorConfiguration.class;
        } else if (isMotionDaylightSensor()) {
            return MotionDaylightSensorCloudDeviceConfig.class;
        }
        return MotionSensorCloudDeviceConfig.class;
    }

    public Class<? extends ICloudDeviceConfig> getConfigKey() {
        return getConfigClass();
    }

    public Class<? extends ICloudDeviceConfig> getConfigType() {
        return getConfigClass();
    }

    public Class<? extends ICloudDeviceConfig> getConfigurationKey() {
        return getConfigClass();
    }

    public Class<? extends ICloudDeviceConfig> getDeviceConfigKey() {
        return getConfigClass();
    }

    public CloudDeviceConfig getCloudConfig() {
        if (cloudConfig == null) {
            // Built lazily and then cached. After that, setSwitchConfig(String) changes only the
            // text, and only setSensorConfig replaces the cached parser.
            cloudConfig = new CloudDeviceConfig(switchConfigText, getConfigClass());
        }
        return cloudConfig;
    }

    public CloudDeviceConfig getCloudDeviceConfig() {
        return getCloudConfig();
    }

    public CloudDeviceConfig getConfigRegistry() {
        return getCloudConfig();
    }

    public CloudDeviceConfig getCloudConfigParser() {
        return getCloudConfig();
    }

    public CloudDeviceConfig getConfigParser() {
        return getCloudConfig();
    }

    public CloudDeviceConfig getConfigurationParser() {
        return getCloudConfig();
    }

    public CloudDeviceConfig getSensorConfigurations() {
        return getCloudConfig();
    }

    public Map<Object, ICloudDeviceConfig> getDeviceConfigs() {
        Map<Object, ICloudDeviceConfig> configs = new HashMap<>();
        // Holds one entry, keyed by the configuration class itself.
        configs.put(getConfigClass(), getCloudConfig().getConfig(getConfigClass()));
        return configs;
    }

    public String getCloudConfigData() {
        // The raw text as the cached parser holds it, which can differ from switchConfigText after
        // setSwitchConfig(String).
        return getCloudConfig().getRaw();
    }

    public String getRawConfig() {
        return getCloudConfigData();
    }

    public String getDeviceConfigData() {
        return getCloudConfigData();
    }

    public String getConfigurationData() {
        return getCloudConfigData();
    }

    public boolean hasSensorConfiguration() {
        // True when the parser yields a configuration of the class that this device's type
        // selects.
        return getCloudConfig().getConfig(getConfigClass()) != null;
    }

    public void updateCloudConfig(ICloudDeviceConfig config) {
        getCloudConfig().setConfig(config);
        // The raw JSON is copied back into switchConfigText so that hasSensorConfig and
        // applySwitchConfig see the new configuration.
        switchConfigText = getCloudConfig().getRaw();
    }

    public void setCloudDeviceConfig(ICloudDeviceConfig config) {
        updateCloudConfig(config);
    }

    public void setDeviceConfig(ICloudDeviceConfig config) {
        updateCloudConfig(config);
    }

    public void setSensorConfiguration(ICloudDeviceConfig config) {
        updateCloudConfig(config);
    }

    // ----- firmware update -----

    /** 0 none, 1 in progress, 2 done, 3 failed, 4 queued. */
    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public int getUpdateProgress() {
        return updateProgress;
    }

    public long getOtaStatus() {
        return otaStatus;
    }

    public boolean isUpgrading() {
        // In progress (1) and queued (4) both count as upgrading.
        return updateStatus == 1 || updateStatus == 4;
    }

    public boolean isSelectedForUpgrade() {
        return selectedForUpgrade;
    }

    // ----- cloud attributes -----

    public String getOnAction() {
        // With slot "07" this gives "device07,on", and getOffAction gives "device07,off".
        return getActionPrefix() + ",on";
    }

    public String getOffAction() {
        return getActionPrefix() + ",off";
    }

    @Override
    public String getStatusKey() {
        return getOnAction();
    }

    @Override
    public String getTypeKey() {
        return getOffAction();
    }

    private HashMap<String, String> action(String value) {
        HashMap<String, String> action = new HashMap<>();
        // Every action map holds this one entry under TAG_DEVICE_ACTION.
        action.put(TAG_DEVICE_ACTION, value);
        return action;
    }

    public HashMap<String, String> getPowerAction(boolean turnOn) {
        return action(turnOn ? getOnAction() : getOffAction());
    }

    public HashMap<String, String> getRgbwAction(int red, int green, int blue, int white) {
        // Example: getRgbwAction(255, 128, 0, 255) with slot "07" gives
        // "device07,rgbw,255,128,0,255,00".
        return action(getActionPrefix() + ",rgbw," + red + "," + green + "," + blue + "," + white + ",00");
    }

    public HashMap<String, String> getColorTempAction(int temperature) {
        return action(getActionPrefix() + ",cct," + temperature + ",00");
    }

    public HashMap<String, String> getBrightnessAction(int brightnessValue) {
        // Brightness rides on the on action: 80 with slot "07" gives "device07,on,80".
        return action(getActionPrefix() + ",on," + brightnessValue);
    }

    public HashMap<String, String> getColorWheelAction(int argb) {
        // The ARGB int is written in signed decimal, so an opaque colour such as 0xFFFF0000
        // appears as -65536.
        return action(getActionPrefix() + ",colorwheel,1," + argb);
    }

    public HashMap<String, String> getColorWheelResetAction() {
        return action(getActionPrefix() + ",colorwheel,0,0");
    }

    public HashMap<String, String> createOnOffAttributes(boolean state) {
        return getPowerAction(state);
    }

    public HashMap<String, String> createGroupOnOffAttributes(boolean state) {
        return getPowerAction(state);
    }

    public HashMap<String, String> createColorAttributes(int r, int g, int b, int a) {
        return getRgbwAction(r, g, b, a);
    }

    public HashMap<String, String> createLevelAttributes(int level) {
        return getBrightnessAction(level);
    }

    public HashMap<String, String> createColorTemperatureAttributes(int temperature) {
        return getColorTempAction(temperature);
    }

    public HashMap<String, String> createColorLoopAttributes(int secondsAround) {
        return action(getActionPrefix() + ",colorloop,1," + secondsAround);
    }

    public HashMap<String, String> createStopColorLoopAttributes() {
        return action(getActionPrefix() + ",colorloop,0,0");
    }

    public HashMap<String, String> createApplyAttributes() {
        return action(getOnAction());
    }

    /** The state the device takes after a power cut: 0 its last state, 1 the saved default. */
    public HashMap<String, String> getDefaultConfigAction(int powerAction) {
        // Example: powerAction 1 with slot "07" gives "device07,default,1".
        return action(getActionPrefix() + ",default," + powerAction);
    }

    public HashMap<String, String> deleteLightCloud(String identifier) {
        return action(getActionPrefix() + "," + COMMAND_DELETE);
    }

    // ----- operations -----

    private LightifyErrorCallback restoreOnError(final DeviceSettingUpdateCallback callback) {
        // Takes its snapshot when called, so each operation calls it before writing the new value
        // locally. On failure it restores on state, dim level, colour temperature, colour and
        // name, but leaves colour mode and the colour loop alone. It then clears the change flag
        // and forwards the error to the callback.
        final boolean wasOn = isOn();
        final int oldDim = dimLevel;
        final int oldTemperature = colorTemperature;
        final int oldColor = color;
        final String oldName = getName2();
        return new LightifyErrorCallback(callback, false, false) {
            @Override
            public void onResponse(WellevelError error) {
                setOn(wasOn);
                dimLevel = oldDim;
                colorTemperature = oldTemperature;
                color = oldColor;
                setName(oldName);
                setChangingState(Light.class.getName(), false);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        };
    }

    public void switchPower(boolean turnOn, DeviceSettingUpdateCallback callback) {
        setChangingState(Light.class.getName(), true);
        LightifyErrorCallback errorCallback = restoreOnError(callback);
        // The local value is written after the request is handed over, while the snapshot taken
        // above still holds the old state for the error path.
        LightifyFactory.getOperation().setLightPower(this, turnOn, createSettingCallback(callback), errorCallback);
        setOn(turnOn);
    }

    /** Switches the light to the other power state (the list toggle's form). */
    public void setOn(DeviceSettingUpdateCallback callback) {
        togglePower(callback);
    }

    public void applyToggle(DeviceSettingUpdateCallback callback) {
        togglePower(callback);
    }

    public void applyDimLevel(int dimLevel) {
        // Local only, and nothing is sent, unlike setBrightness with a callback.
        setDimLevel(dimLevel);
    }

    public void togglePower(DeviceSettingUpdateCallback callback) {
        // Flips the current local on state; a group goes through its own switchPower.
        if (this instanceof Group) {
            ((Group) this).switchPower(!isOn(), callback);
        } else {
            switchPower(!isOn(), callback);
        }
    }

    public void setBrightness(DeviceSettingUpdateCallback callback, int brightness) {
        setChangingState(Light.class.getName(), true);
        // Follows the same order as switchPower: flag, snapshot, send, then the local write, which
        // the error callback undoes.
        LightifyErrorCallback errorCallback = restoreOnError(callback);
        LightifyFactory.getOperation().setLightLevel(this, brightness, createSettingCallback(callback), errorCallback);
        dimLevel = brightness;
    }

    public void setColorTemperature(DeviceSettingUpdateCallback callback, int temperature) {
        setChangingState(Light.class.getName(), true);
        LightifyErrorCallback errorCallback = restoreOnError(callback);
        LightifyFactory.getOperation().setLightTemperature(this, temperature, createSettingCallback(callback), errorCallback);
        colorTemperature = temperature;
        // Marks colour temperature as the last change; restoreOnError does not undo this mark.
        colorMode = 0x04;
    }

    public void setColor(DeviceSettingUpdateCallback callback, int argb) {
        setChangingState(Light.class.getName(), true);
        LightifyErrorCallback errorCallback = restoreOnError(callback);
        // The ARGB value is split into red, green and blue, alpha is dropped, and white is always
        // 255. Example: 0xFFFF8000 sends 255, 128, 0 and 255.
        LightifyFactory.getOperation().setLightColor(this, Color.red(argb), Color.green(argb), Color.blue(argb), 255,
                createSettingCallback(callback), errorCallback);
        color = argb;
        colorMode = 0x03;
    }

    public void setColorWheel(DeviceSettingUpdateCallback callback, int argb) {
        setColor(callback, argb);
    }

    public void commitColor(DeviceSettingUpdateCallback callback) {
        // Sends the colour already held, for instance after setColor(int) changed it only locally.
        setColor(callback, color);
    }

    public void setLightBrightness(DeviceSettingUpdateCallback callback, Integer brightness) {
        // A null brightness resends the current dim level.
        setBrightness(callback, brightness != null ? brightness : dimLevel);
    }

    public void setLightColor(DeviceSettingUpdateCallback callback, int argb) {
        setColor(callback, argb);
    }

    public void setLightColorTemperature(DeviceSettingUpdateCallback callback, int temperature) {
        setColorTemperature(callback, temperature);
    }

    public void changeColor(DeviceSettingUpdateCallback callback, int argb) {
        setColor(callback, argb);
    }

    public void changeDimLevel(DeviceSettingUpdateCallback callback, int dim) {
        setBrightness(callback, dim);
    }

    public void changeTemperature(DeviceSettingUpdateCallback callback, int kelvin) {
        setColorTemperature(callback, kelvin);
    }

    public void moveColor(DeviceSettingUpdateCallback callback, int argb) {
        setColor(callback, argb);
    }

    public void moveDimLevel(DeviceSettingUpdateCallback callback, int dim) {
        setBrightness(callback, dim);
    }

    public void moveTemperature(DeviceSettingUpdateCallback callback, int kelvin) {
        setColorTemperature(callback, kelvin);
    }

    public void previewColor(DeviceSettingUpdateCallback callback, int argb) {
        setColor(callback, argb);
    }

    public void previewDimLevel(DeviceSettingUpdateCallback callback, int dim) {
        setBrightness(callback, dim);
    }

    public void previewTemperature(DeviceSettingUpdateCallback callback, int kelvin) {
        setColorTemperature(callback, kelvin);
    }

    public void startColorLoop(DeviceSettingUpdateCallback callback, int seconds) {
        setChangingState(Light.class.getName(), true);
        // The loop flag is set on at once; on error, the base handling runs first and then the
        // previous flag returns. No other level is snapshotted here.
        final boolean wasOn = colorLoopOn;
        LightifyFactory.getOperation().setLightBrightness(this, seconds, createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true) {
                    @Override
                    public void onResponse(WellevelError error) {
                        super.onResponse(error);
                        colorLoopOn = wasOn;
                    }
                });
        colorLoopOn = true;
    }

    public void stopColorLoop(DeviceSettingUpdateCallback callback) {
        setChangingState(Light.class.getName(), true);
        // Mirrors startColorLoop: the flag goes off at once and comes back on error.
        final boolean wasOn = colorLoopOn;
        LightifyFactory.getOperation().refreshLight(this, createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true) {
                    @Override
                    public void onResponse(WellevelError error) {
                        super.onResponse(error);
                        colorLoopOn = wasOn;
                    }
                });
        colorLoopOn = false;
    }

    /** Stops a running colour loop so that the light shows its set state again. */
    public void refreshState(DeviceSettingUpdateCallback callback) {
        stopColorLoop(callback);
    }

    /** Marks the device's state as current (the list shows it as changed no more). */
    public void refresh() {
        // Only stamps the current time as the last update; nothing is sent.
        togglePending = false;
        setLastUpdate(System.currentTimeMillis());
    }

    public void rename(String deviceName, DeviceSettingUpdateCallback callback) {
        setChangingState(Light.class.getName(), true);
        // An empty name is replaced by the default before sending, so the cloud and the app hold
        // the same name. Other names are sent untrimmed, unlike in getLightNameAction.
        deviceName = getNameOrDefault(deviceName);
        LightifyErrorCallback errorCallback = restoreOnError(callback);
        LightifyFactory.getPrimaryCommand().updateLightWithName(this, deviceName, createSettingCallback(callback), errorCallback);
        // Written after the request is handed over, and restoreOnError puts the old name back on
        // failure.
        setName(deviceName);
        setDeviceName(deviceName, true);
    }

    public void renameDevice(String deviceName, DeviceSettingUpdateCallback callback) {
        rename(deviceName, callback);
    }

    public void updateName(String deviceName, DeviceSettingUpdateCallback callback) {
        rename(deviceName, callback);
    }

    public void saveName(String deviceName, DeviceSettingUpdateCallback callback) {
        rename(deviceName, callback);
    }

    public void renameGroup(String deviceName, DeviceSettingUpdateCallback callback) {
        rename(deviceName, callback);
    }

    /** Publishes the device's generated name (the DeviceNameNN attribute) to the cloud. */
    public void publishDeviceName(String deviceName, final UpdateLightNames names) {
        // Success only lowers the pending flag; a failure is logged and leaves the flag raised, so
        // the name still counts as unpublished.
        final DeviceSettingUpdateCallback callback = new DeviceSettingUpdateCallback() {
            @Override
            public void onSuccess() {
                setNameUpdatePending(false);
            }

            @Override
            public void onError(WellevelError error) {
                LOG.logWarning("publishing name of " + getSlotName() + " failed: " + error);
            }
        };
        LightifyFactory.getPrimaryCommand().updateLightWithName(this, deviceName, createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true));
    }

    /** Saves the current state as the state the device takes after a power cut. */
    public void saveDefault(DeviceSettingUpdateCallback callback) {
        setChangingState(Light.class.getName(), true);
        // Changes no local state, so no snapshot is taken; true saves the current state as the
        // default, and resetDefault sends false.
        LightifyFactory.getPrimaryCommand().updateLightPower(this, true, createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true));
    }

    /** Lets the device take its factory default state after a power cut again. */
    public void resetDefault(DeviceSettingUpdateCallback callback) {
        setChangingState(Light.class.getName(), true);
        LightifyFactory.getPrimaryCommand().updateLightPower(this, false, createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true));
    }

    /** Removes the device from the gateway and from the app's model. */
    public static void delete(final Light light, final DeviceSettingUpdateCallback callback) {
        setChangingState(Light.class.getName(), true);
        LightifyFactory.getPrimaryCommand().updateLight(light, new com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(com.wellevel.appengine.account.response.ReturnCodeResponse response) {
                // Runs only on success, so the light stays in Devices, with its change flag
                // raised, until the delete request succeeds.
                Devices.getInstance().removeLight(light);
                setChangingState(Light.class.getName(), false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, new LightifyErrorCallback(callback, true, true));
    }

    public static void deleteDevice(Light light, DeviceSettingUpdateCallback callback) {
        delete(light, callback);
    }

    public static void removeLight(Light light, DeviceSettingUpdateCallback callback) {
        delete(light, callback);
    }

    public static void deleteLight(Light light, DeviceSettingUpdateCallback callback) {
        delete(light, callback);
    }

    /** Orders schedules by their start; plain devices have none and keep their order. */
    public int compareByStartTime(Light other) {
        // Always 0, so sorting plain devices with it keeps their order, because Java's list sort
        // is stable.
        return 0;
    }

    @Override
    public String toString() {
        // Shows only slot, name, type and online flag, for logs.
        return "Light[" + getSlotName() + ", " + getName() + ", type " + lightType + ", online " + online + "]";
    }
}
