/*
 * Builds a Gateway model from one cloud record, reading plain attribute strings from getAttrValues
 * and per-attribute details with update times from getAttrDetails. One shared parser instance is
 * used. parse is synchronized because it rewrites the inherited record fields and the gateway
 * field, which helpers such as applyMinAppVersion and applyDeviceAction write into. Most helpers
 * read one key, trim it and fall back to "0", "" or 0 when it is missing or empty. The apply
 * helpers set their gateway field only when a value is present. Records whose isOff is true
 * produce null.
 */
package com.lanvitix.lightify.model.parser;

import android.text.TextUtils;

import com.wellevel.appengine.device.response.DeviceDetailInfo;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.ZigbeeLightType;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.v2.currentsystemconfig.CurrentSystemConfigFactory;
import com.lanvitix.lightify.v2.systemupdate.SystemUpdateConfigFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GatewayParser extends DeviceParser {

    /**
     * Fallback for the OTA URL and new-version fields when the attribute is missing or empty.
     */
    public static final String DEFAULT_VALUE = "0";

    public static final String NEW_VERSION_1 = "sys-new-version-1";
    public static final String VERSION_1 = "sys-version-1";

    public static final String VERSION_2 = "sys-version-2";
    public static final String NEW_VERSION_2 = "sys-new-version-2";

    public static final String NEW_OTA_URL_1 = "sys-new-ota-url-1";
    public static final String NEW_OTA_URL_2 = "sys-new-ota-url-2";
    public static final String NEW_OTA_URL_3 = "sys-new-ota-url-3";

    /**
     * Light type keys are numbered from 1, e.g. "sys-zb-light-1", "sys-zb-light-2".
     */
    public static final String ZB_LIGHT_PREFIX = "sys-zb-light-";

    public static final String ZB_OTA_MODEL_NAME = "zb-ota-modelname";
    public static final String ZB_OTA_COUNT = "zb-ota-count";

    public static final String MIN_APP_VERSION = "MinAppVersion";

    public static final String SYSTEM_UPDATE_CONFIG = "SystemUpdateConfig";
    public static final String CURRENT_SYSTEM_CONFIG = "CurrentSystemConfig";

    private static GatewayParser instance;
    private Logger logger = new Logger(GatewayParser.class);
    /**
     * Gateway being built by the current parse call. Helpers that take no gateway parameter write
     * to this one, so they only make sense inside parse.
     */
    private Gateway gateway;

    private GatewayParser() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating one.
     */
    public static GatewayParser getInstance() {
        if (instance == null) {
            synchronized (GatewayParser.class) {
                if (instance == null) {
                    instance = new GatewayParser();
                }
            }
        }
        return instance;
    }

    public synchronized Gateway parse(CloudDeviceData cloudDevice) {
        // Callers must handle a null result for off records.
        if(cloudDevice.isOff()) {
            logger.logDebug("not a valid gateway data");
            return null;
        }
        logger.logWarning(cloudDevice.toString());
        // loadFromCloud must run before copyFieldsTo so that the new gateway gets this record's
        // type, name, enabled flag and version rather than those of the previous call.
        loadFromCloud(cloudDevice);
        gateway = new Gateway();
        copyFieldsTo(gateway);

        final Map<String, String> attributes = cloudDevice.getAttrValues();
        final Map<String, DeviceDetailInfo> additionalAttributes = cloudDevice.getAttrDetails();

        // Version 1 values are set only when present, leaving the gateway's own value otherwise.
        // Version 2 values are always set, as "" for the current one and "0" for the latest.
        applyVersion1(attributes, gateway);
        gateway.setCurrentVersion2(getVersion2(attributes));

        gateway.setOtaModel1(getNewOtaUrl1(attributes));
        gateway.setOtaModel2(getNewOtaUrl2(attributes));

        applyNewVersion1(attributes, gateway);
        gateway.setLatestVersion2(getNewVersion2(attributes));

        gateway.setLightTypes(parseZigbeeLightTypes(attributes));
        // Last sync counts as OK only when FactoryReset is exactly "0"; a missing value gives
        // false.
        gateway.setLastSyncOk(isFactoryReset(attributes));
        gateway.setOta1StartTime(getOtaUrl1Time(additionalAttributes));
        gateway.setOta2StartTime(getOtaUrl2Time(additionalAttributes));
        gateway.setLightUpdateStartTime(getOtaUrl3Time(additionalAttributes));
        gateway.setLatestEventTime(getVersion2Time(additionalAttributes));
        gateway.setOtaStatus2(parseOtaStatus(additionalAttributes));

        gateway.setTimezone(parseGatewayTimezone(attributes));
        // Both flags come from GatewayDST: autoUpdate is true only for "1", while timeSyncRequired
        // is true for any non-empty value, "0" included.
        gateway.setAutoUpdate(isDstEnabled(attributes));
        gateway.setTimeSyncRequired(hasDst(attributes));
        gateway.setAllLightsOn(parseETrackerEnabled(attributes));

        // Besides returning a value, this call sets a static flag on Gateway that is shared by all
        // gateway objects.
        gateway.setRemoteEnabled(parseRemoteUpdateFlag(attributes));

        // The model name is replaced only when present, but its pending time is always set, as 0
        // when the detail is absent.
        String modelName = attributes.get(ZB_OTA_MODEL_NAME);
        if (!TextUtils.isEmpty(modelName)) {
            gateway.setZigbeeModelName(modelName);
        }
        gateway.setPendingTime(getModelNameTime(additionalAttributes));

        applyMinAppVersion(attributes);

        // Each config is parsed from JSON only when its key exists, so a record without it leaves
        // the gateway's config untouched.
        if (attributes.containsKey(SYSTEM_UPDATE_CONFIG)) {
            gateway.setSystemUpdateConfig(SystemUpdateConfigFactory.INSTANCE.fromCloudJson(attributes.get(SYSTEM_UPDATE_CONFIG)));
        }

        if (attributes.containsKey(CURRENT_SYSTEM_CONFIG)) {
            gateway.setCurrentSystemConfig(CurrentSystemConfigFactory.INSTANCE.fromCloudJson(attributes.get(CURRENT_SYSTEM_CONFIG)));
        }

        applyDeviceAction(additionalAttributes);

        return gateway;
    }


    /**
     * Missing or empty gives 0. A non-numeric status throws NumberFormatException out of parse,
     * since nothing here catches it.
     */
    private int parseOtaStatus(Map<String, DeviceDetailInfo> additionalAttributes) {
        int otaStatus = 0;
        final DeviceDetailInfo otaStatusOBj = additionalAttributes.get("sys-ota-status-2");
        if (otaStatusOBj != null && !TextUtils.isEmpty(otaStatusOBj.getAttrValue())) {
            otaStatus = Integer.parseInt(otaStatusOBj.getAttrValue().trim());
        }

        logger.logVerbose("Gateway OTA status value : " + otaStatus);

        return otaStatus;
    }

    /**
     * Always overwrites both fields: with the DeviceAction detail's update time and value, or with
     * 0 and an empty string when that detail is absent.
     */
    private void applyDeviceAction(Map<String, DeviceDetailInfo> additionalAttributes) {
        final String emptyInfo = new String();

        long lastUpdate;
        String extraInfo;

        final DeviceDetailInfo deviceAction = additionalAttributes.get("DeviceAction");
        if (deviceAction != null) {
            lastUpdate = deviceAction.getUpdTime();
            extraInfo = deviceAction.getAttrValue();
        }
        else {
            lastUpdate = 0L;
            extraInfo = emptyInfo;
        }

        gateway.setLastUpdate(lastUpdate);
        gateway.setExtraInfo(extraInfo);
    }

    // Expects three comma separated values.
    private void applyMinAppVersion(Map<String, String> attributes) {
        final String minAppVersion = attributes.get(MIN_APP_VERSION);
        if (!TextUtils.isEmpty(minAppVersion)) {
            final String[] minAppVersionArray = minAppVersion.split(",");
            // Fewer than three parts leaves the hardware fields unchanged, and parts beyond the
            // third are ignored. The order is shifted: "a,b,c" sets hardware 3 to a, hardware 1 to
            // b and hardware 2 to c.
            if (minAppVersionArray.length >= 3) {
                gateway.setOtaHardware3(minAppVersionArray[0]);
                gateway.setOtaHardware1(minAppVersionArray[1]);
                gateway.setOtaHardware2(minAppVersionArray[2]);
            }
        }
    }

    /**
     * This and the other time helpers return the detail's update time for one key, or 0 when the
     * detail is absent.
     */
    private long getOtaUrl1Time(Map<String, DeviceDetailInfo> additionalAttributes) {
        long otaUrl1Time = 0;
        final DeviceDetailInfo ota1 = additionalAttributes.get("sys-ota-url-1");
        if (ota1 != null) {
            otaUrl1Time = ota1.getUpdTime();
        }
        return otaUrl1Time;
    }

    private long getOtaUrl3Time(Map<String, DeviceDetailInfo> additionalAttributes) {
        long otaUrl3Time = 0;
        final DeviceDetailInfo ota3 = additionalAttributes.get("sys-ota-url-3");
        if (ota3 != null) {
            otaUrl3Time = ota3.getUpdTime();
        }
        return otaUrl3Time;
    }

    private long getModelNameTime(Map<String, DeviceDetailInfo> additionalAttributes) {
        long latestModelNameTime = 0;
        final DeviceDetailInfo latestModel = additionalAttributes.get(ZB_OTA_MODEL_NAME);
        if (latestModel != null) {
            latestModelNameTime = latestModel.getUpdTime();
        }
        return latestModelNameTime;
    }

    /**
     * 65535 serves as the no-timezone value. It is returned for a missing or empty value, for the
     * literal "65535", and for text that fails to parse, which is logged. Otherwise " 60 " trims
     * to 60.
     */
    private int parseGatewayTimezone(Map<String, String> attributes) {
        int timezone = 65535;
        final String gatewayTimezone = attributes.get("GatewayTimezone");
        if (!TextUtils.isEmpty(gatewayTimezone) && !gatewayTimezone.equals("65535")) {
            try {
                timezone = Integer.valueOf(gatewayTimezone.trim());
            } catch (final NumberFormatException e) {
                logger.logError(e);
            }
        }
        return timezone;
    }

    /**
     * True for any non-empty value, so "0" also counts.
     */
    private boolean hasDst(Map<String, String> attributes) {
        return !TextUtils.isEmpty(attributes.get("GatewayDST"));
    }

    /**
     * Has three outcomes: null when the attribute is missing or empty, true for "1", and false for
     * any other text.
     */
    private Boolean parseETrackerEnabled(Map<String, String> attributes) {
        Boolean enabled = null;
        final String eTrackerValue = attributes.get("eTrackerEnabled");
        if (!TextUtils.isEmpty(eTrackerValue)) {
            enabled = eTrackerValue.equals("1");
        }
        return enabled;
    }

    private boolean isDstEnabled(Map<String, String> attributes) {
        boolean autoUpdate = false;
        final String dst = attributes.get("GatewayDST");
        if (!TextUtils.isEmpty(dst)) {
            autoUpdate = dst.equals("1");
        }
        return autoUpdate;
    }

    /**
     * Upgrade in progress is flagged when the value is missing or empty. The result is true for
     * any non-empty value other than "0".
     */
    private boolean parseRemoteUpdateFlag(Map<String, String> attributes) {
        boolean remoteUpdate = false;

        final String value = attributes.get("remoteUpdateFlag");
        logger.logVerbose("Remote update flag value : " + value);

        Gateway.setUpgradeInProgress(TextUtils.isEmpty(value));
        remoteUpdate = !TextUtils.isEmpty(value) && !value.equals("0");

        return remoteUpdate;
    }

    private long getOtaUrl2Time(Map<String, DeviceDetailInfo> additionalAttributes) {
        long otaUrl2Time = 0;
        final DeviceDetailInfo otaDetails2 = additionalAttributes.get("sys-ota-url-2");
        if (otaDetails2 != null) {
            otaUrl2Time = otaDetails2.getUpdTime();
        }
        return otaUrl2Time;
    }


    private long getVersion2Time(Map<String, DeviceDetailInfo> additionalAttributes) {
        long latestEventTime = 0;
        final DeviceDetailInfo version2Time = additionalAttributes.get(VERSION_2);
        if (version2Time != null) {
            latestEventTime = version2Time.getUpdTime();
        }
        return latestEventTime;
    }

    private boolean isFactoryReset(Map<String, String> attributes) {
        boolean lastSyncOk = false;
        final String syncRequired = attributes.get("FactoryReset");
        if (!TextUtils.isEmpty(syncRequired)) {
            lastSyncOk = syncRequired.equals("0");
        }
        return lastSyncOk;
    }

    /**
     * Scans ordinals 1, 2, 3 and so on, and stops at the first missing key, so with keys 1, 2 and
     * 4 only the first two are read. An entry that fails to parse is skipped without ending the
     * scan. Entries are keyed by type id, so a repeated id keeps its first position but takes the
     * later value.
     */
    private HashMap<String, ZigbeeLightType> parseZigbeeLightTypes(Map<String, String> attributes) {
        final HashMap<String, ZigbeeLightType> lightTypes = new LinkedHashMap<>();
        int ordinal = 1;
        while (attributes.containsKey(ZB_LIGHT_PREFIX + ordinal)) {
            final ZigbeeLightType zigbeeLightType = parseZigbeeLightType(attributes, ordinal);
            if (zigbeeLightType != null) {
                lightTypes.put(zigbeeLightType.getTypeId(), zigbeeLightType);
            }
            ordinal++;
        }
        return lightTypes;
    }

    /**
     * An empty value gives null, as does any exception from fromStringArray, which is reported.
     */
    private ZigbeeLightType parseZigbeeLightType(Map<String, String> attributes, int index) {
        ZigbeeLightType zigbeeLightType = null;
        final String rawLightType = attributes.get(ZB_LIGHT_PREFIX + index);
        if (!TextUtils.isEmpty(rawLightType)) {
            try {
                zigbeeLightType = ZigbeeLightType.fromStringArray(rawLightType.split(","));
            } catch (Exception ex) {
                logger.reportError(ex, true);
            }
        }
        return zigbeeLightType;
    }

    /**
     * Returns the trimmed value or "0"; getNewOtaUrl2 works the same way for its own key.
     */
    private String getNewOtaUrl1(Map<String, String> attributes)  {
        String version = DEFAULT_VALUE;
        final String newOtaUrl1 = attributes.get(NEW_OTA_URL_1);
        if (!TextUtils.isEmpty(newOtaUrl1)) {
            version = newOtaUrl1.trim();
        }
        return version;
    }

    private String getNewOtaUrl2(Map<String, String> attributes)  {
        String version = DEFAULT_VALUE;
        final String sysNewOtaUrl2 = attributes.get(NEW_OTA_URL_2);
        if (!TextUtils.isEmpty(sysNewOtaUrl2)) {
            version = sysNewOtaUrl2.trim();
        }
        return version;
    }

    /**
     * latestVersion1 is set only when the attribute is non-empty.
     */
    private String applyNewVersion1(Map<String, String> attributes, Gateway gateway) {
        String latestVersion = DEFAULT_VALUE;
        final String newVersion1 = attributes.get(NEW_VERSION_1);
        if (!TextUtils.isEmpty(newVersion1)) {
            latestVersion = newVersion1.trim();
            gateway.setLatestVersion1(latestVersion);
        }
        return latestVersion;
    }

    private String getNewVersion2(Map<String, String> attributes) {
        String latestVersion = DEFAULT_VALUE;
        final String newVersion2 = attributes.get(NEW_VERSION_2);
        if (!TextUtils.isEmpty(newVersion2)) {
            latestVersion = newVersion2.trim();
            logger.logInfo("setting sys-ota-2-version:" + latestVersion);
        }
        return latestVersion;
    }

    private String applyVersion1(Map<String, String> attributes, Gateway gateway)  {
        String version = "";
        final String rawVersion1Value = attributes.get(VERSION_1);
        if (!TextUtils.isEmpty(rawVersion1Value)) {
            version = rawVersion1Value.trim();
            gateway.setCurrentVersion1(version);
        }
        return version;
    }

    /**
     * Unlike the new-version getters, the default here is an empty string.
     */
    private String getVersion2(Map<String, String> attributes) {
        String versionUpdate = "";
        final String rawVersion2 = attributes.get(VERSION_2);
        if (!TextUtils.isEmpty(rawVersion2)) {
            versionUpdate = rawVersion2.trim();
        }
        return versionUpdate;
    }



}
