/*
 * Models a lighting gateway with two firmware slots and its attached lights, and decides which
 * firmware updates are available, running or deferred. calculateSystemUpgradeRequirements fills
 * systemUpgrades and otherSystemUpgrades from the stored current and latest versions, the injected
 * ISystemUpdateConfig and the pending lights. findLightUpgradeModel and the in-progress and
 * timeout checks then read those maps together with the start times and OTA status that callers
 * set beforehand. The upgradeDeferred flag and deferredTime are shared between
 * isOta2UpgradeInProgress, getUpgradePercent and a runnable posted to the main looper. Setting
 * changes are sent through the primary command, and inner callbacks clear the class-wide changing
 * state and write the new values back on success.
 */
package com.lanvitix.lightify.model.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.CancelLightsOTACallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.module.config.AppSwitchConfig;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.config.TimerFeatureConfig;
import com.lanvitix.lightify.module.config.TvSimulationConfig;
import com.lanvitix.lightify.module.config.VacationModeConfig;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.versionranger.VersionUtil;
import com.lanvitix.lightify.v2.currentsystemconfig.CurrentSystemConfigFactory;
import com.lanvitix.lightify.v2.currentsystemconfig.ICurrentSystemConfig;
import com.lanvitix.lightify.v2.systemupdate.IOTAInfo;
import com.lanvitix.lightify.v2.systemupdate.ISystemUpdateConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Gateway device wrapper.
 */
public class Gateway extends AbstractDevice {

    /**
     * Attribute keys and values exchanged with the gateway; OTA_URL_KEY_1, _2 and _3 tag the first
     * slot, the second slot and light upgrade models respectively.
     */
    public static final String GATEWAY_TYPE_KEY = "gateway_type";
    public static final String OTA_URL_KEY_2 = "sys-ota-url-2";
    public static final String OTA_URL_KEY_3 = "sys-ota-url-3";
    public static final String OTA_STATUS_KEY_2 = "sys-ota-status-2";
    public static final String ZB_OTA_MODEL_NAME_KEY = "zb-ota-modelname";
    public static final String OTA_CANCEL_ACTION = "otaCancel";

    public static final String REFRESH_NOW_KEY = "refresh-now";
    /**
     * Raw sys-ota-status-2 codes read by getUpgradePercent: 512 to 612 is a progress band, and
     * 256, 12288 and 16384 are terminal codes.
     */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_FAILED = 256;
    private static final int STATUS_RANGE_START = 512;
    private static final int STATUS_RANGE_END = 612;
    private static final int STATUS_COMPLETE = 12288;
    private static final int STATUS_ABORTED = 16384;
    /**
     * Same value as the default of the timezone field and the sentinel tested by hasTimezone,
     * written here as text.
     */
    public static final String UNSET_TIMEZONE_VALUE = "65535";
    public static final String REMOTE_UPDATE_KEY = "remoteUpdateFlag";
    public static final String TIMEZONE_KEY = "GatewayTimezone";
    public static final String DST_KEY = "GatewayDST";
    public static final int DEFAULT_RETRIES = 5;
    public static final String ETRACKER_KEY = "eTrackerEnabled";
    public static final String FACTORY_RESET_KEY = "FactoryReset";
    public static final String CURRENT_SYSTEM_CONFIG_KEY = "CurrentSystemConfig";
    public static final String OTA_URL_KEY_1 = "sys-ota-url-1";
    public static final String ENABLED_VALUE = "1";
    public static final String VERSION_1_1_1_15 = "1.1.1.15";
    public static final String VERSION_1_1_1_10 = "1.1.1.10";
    public static final String VERSION_1_2_9_0 = "1.2.9.0";

    /**
     * Static, so one flag is shared by every Gateway instance rather than kept per device.
     */
    private static boolean upgradeInProgress;
    private static boolean remoteUpdatePending;
    public static final int SETTINGS_FLAG_ON = 1;

    private static Logger LOG = new Logger(Gateway.class);
    public static final int[] VERSION_BASELINE = {1, 1, 2, 4};
    /**
     * Start times in epoch milliseconds; each OTA check measures System.currentTimeMillis()
     * against them, so they must be set when the matching update is triggered.
     */
    private long ota1StartTime;
    private long ota2StartTime;
    private long lightUpdateStartTime;
    /**
     * Last raw status from sys-ota-status-2; getUpgradePercent maps it and isOta2UpgradeInProgress
     * treats zero as "not started".
     */
    private int otaStatus2;
    /**
     * Timestamp of the newest gateway event; isOta2UpgradeInProgress compares it with deferredTime
     * to end a deferral.
     */
    private long latestEventTime;
    private long pendingTime;
    private int otaRetryCount;
    private String otaModel1;
    private String otaModel2;
    private String latestVersion1;
    private String latestVersion2;
    private String currentVersion1;
    private String currentVersion2;
    private boolean lastSyncOk;
    /**
     * Keyed by GATEWAY_TYPE_KEY for the single gateway firmware entry and by light model id for
     * light entries; otherSystemUpgrades is keyed by slot label or model id.
     */
    private Map<String, SystemUpgradeModel> systemUpgrades;
    private Map<String, SystemUpgradeModel> otherSystemUpgrades;
    private String otaHardware1;
    private String otaHardware2;
    private String otaHardware3;
    private String zigbeeModelName;
    /**
     * 65535 marks "no timezone yet"; hasTimezone tests for exactly this value.
     */
    private int timezone = 65535;
    private boolean timeSyncRequired;
    private boolean autoUpdate;
    private boolean remoteEnabled;
    private Boolean allLightsOn = null;
    /**
     * Maps a light model id to its ZigbeeLightType; getLabel2 of the type supplies the available
     * light firmware version.
     */
    private Map<String, ZigbeeLightType> lightTypes = new LinkedHashMap<>();
    /**
     * Set while the second slot's upgrade is treated as still running after its versions match; it
     * keeps the slot listed and makes getUpgradePercent report 100 while the status is zero.
     */
    private boolean upgradeDeferred = false;
    private Long deferredTime = Long.valueOf(0);
    /**
     * Bound to the main looper, so the deferral-clearing runnable always runs on the main thread
     * whatever thread posted it.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private ISystemUpdateConfig systemUpdateConfig;
    private ICurrentSystemConfig currentSystemConfig;
    /**
     * Clears the deferral after the 180000 ms delay posted by isOta2UpgradeInProgress, unless that
     * method removes it first when a newer event arrives.
     */
    Runnable clearDeferredRunnable = new Runnable() {
        @Override
        public void run() {
            upgradeDeferred = false;
            deferredTime = Long.valueOf(0);
        }
    };

    /**
     * 15 * 60 * 1000 = 900000 ms for a slot OTA; the light window is 60000 ms.
     */
    public static final int OTA_TIMEOUT_MS = 15 * 60 * 1000;
    public static final int LIGHT_UPDATE_WINDOW_MS = 1 * 60 * 1000;

    public void setOtaHardware1(String version) {
        otaHardware1 = version;
    }

    public void setOtaHardware2(String otaHardware2) {
        this.otaHardware2 = otaHardware2;
    }

    public void setOtaHardware3(String otaHardware3) {
        this.otaHardware3 = otaHardware3;
    }

    /**
     * Returns a new list over the map values, so callers can modify the list without touching the
     * map; getSystemUpgrades returns the live map.
     */
    public ArrayList<SystemUpgradeModel> getSystemUpgradeList() {
        return new ArrayList<>(systemUpgrades.values());
    }

    public ArrayList<SystemUpgradeModel> getOtherSystemUpgradeList() {
        return new ArrayList<>(otherSystemUpgrades.values());
    }

    public void setOtaModel1(String otaModel1) {
        this.otaModel1 = otaModel1;
    }

    public void setLastSyncOk(boolean lastSyncOk) {
        this.lastSyncOk = lastSyncOk;
    }

    public void setOta1StartTime(long ota1StartTime) {
        this.ota1StartTime = ota1StartTime;
    }

    /**
     * True only when more than 900000 ms have passed since ota1StartTime and the current version
     * still differs from the latest; e.g. started 16 minutes ago with 1.0 versus 1.1 gives true
     * and logs a warning.
     */
    public boolean isOta1TimedOut() {
        boolean avoidRepeatedCalls = System.currentTimeMillis() - ota1StartTime > OTA_TIMEOUT_MS &&
                !currentVersion1.equals(latestVersion1);
        if (avoidRepeatedCalls) {
            LOG.logWarning("OTA 1 timed out");
        }
        return avoidRepeatedCalls;
    }

    public boolean isOta2TimedOut() {
        boolean avoidRepeatedCalls = System.currentTimeMillis() - ota2StartTime > OTA_TIMEOUT_MS &&
                !currentVersion2.equals(latestVersion2);
        if (avoidRepeatedCalls) {
            LOG.logWarning("OTA 2 timed out");
        }
        return avoidRepeatedCalls;
    }

    /**
     * Reports the first slot as busy only inside its 15-minute window; otherwise it defers to the
     * second slot's check, and any exception yields false.
     */
    public boolean isOta1UpgradeInProgress() {
        try {
            String version = currentVersion1;
            // Equal versions, or a failed isVersionAtLeast check, mean no pending first-slot
            // change, so the answer comes from isOta2UpgradeInProgress.
            if (version.equals(latestVersion1) || !VersionUtil.isVersionAtLeast(version, latestVersion1, 4)) {
                return isOta2UpgradeInProgress();
            }
            LOG.logWarning(String.format("version=%s newVersion=%s ; new version is higher than current", version, latestVersion1));
            // Past the 900000 ms window the method falls through to false even though the versions
            // still differ.
            if (System.currentTimeMillis() - ota1StartTime < OTA_TIMEOUT_MS) {
                LOG.logWarning("waiting for 15 minutes to complete after upgrade OTA 1");
                return true;
            }
        } catch (Exception e) {
            LOG.logError(e);
        }
        LOG.logWarning("no any upgrade in progress");
        return false;
    }

    /**
     * Finds the light upgrade model whose lights are being updated, or null; missing maps, a null
     * model name or an unknown type all give null.
     */
    public SystemUpgradeModel findLightUpgradeModel() {
        if (lightTypes == null || systemUpgrades == null) {
            return null;
        }

        SystemUpgradeModel result = null;
        if (zigbeeModelName == null) {
            return result;
        }

        ZigbeeLightType type = null;
        // A name starting with "device" is resolved through the light matching its last two
        // characters, and the field is overwritten with that light's model id, so later calls use
        // the resolved id directly.
        if (zigbeeModelName.startsWith("device")) {
            Light light = Devices.getInstance().findLightMatching(zigbeeModelName.substring(zigbeeModelName.length() - 2));
            if (light == null) {
                return result;
            }
            zigbeeModelName = light.getModelId();
        }
        try {
            // Every entry in systemUpgrades whose type id equals this light type is checked; the
            // lookup and scan sit in a try so any exception is logged and the result so far is
            // returned.
            type = lightTypes.get(zigbeeModelName);

            if (type != null) {
                for (SystemUpgradeModel model : systemUpgrades.values()) {
                    if (model.getTypeId().equals(type.getTypeId())) {
                        int count = model.getLightCount();
                        LOG.logInfo("Gateway: isLightsUpdateInProgress: Lights count = " + count + " for type : " + type.getTypeId());
                        // Within 60000 ms of lightUpdateStartTime the update counts as running
                        // without looking at the lights, unless an otaCancel action was recorded
                        // after the start.
                        if (System.currentTimeMillis() - this.lightUpdateStartTime < LIGHT_UPDATE_WINDOW_MS) {
                            LOG.logInfo("Gateway: System.currentTimeMillis() - sysOTAUrlUpdateTime_3 < LIGHT_UPDATE_START_WINDOW_MS");
                            // After a cancel, a model still counts only if one of its lights
                            // reports an OTA status above zero.
                            if (getExtraInfo().equals(OTA_CANCEL_ACTION) && getLastUpdate() > lightUpdateStartTime) {
                                LOG.logInfo("Gateway: DeviceAction: otaCancel was issued.");
                                for (Light light : ((LightUpgradeModel) model).getLights()) {
                                    if (light.getOtaStatus() > 0L) {
                                        LOG.logInfo("Gateway: Light update is in progress.");
                                        result = model;
                                        break;
                                    }
                                }
                            } else {
                                // This break leaves the loop over models, so the first matching
                                // model wins; the breaks in the light loops leave only those
                                // loops, and a later matching model can replace the result.
                                LOG.logInfo("Gateway: Light update is in progress.");
                                result = model;
                                break;
                            }
                        } else {
                            // Outside the window, progress is judged only by the lights
                            // themselves: any light with OTA status above zero marks its model as
                            // in progress.
                            for (Light light : ((LightUpgradeModel) model).getLights()) {
                                if (light.getOtaStatus() > 0L) {
                                    LOG.logInfo("Gateway: Light update is in progress.");
                                    result = model;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOG.logError(e);
        }

        LOG.logInfo("Gateway: Light update is " + (result == null ? "NOT" : "") + " in progress.");
        return result;
    }

    public Map<String, SystemUpgradeModel> getSystemUpgrades() {
        return systemUpgrades;
    }

    public void setLightUpdateStartTime(long lightUpdateStartTime) {
        this.lightUpdateStartTime = lightUpdateStartTime;
    }

    public void setOta2StartTime(long ota2StartTime) {
        this.ota2StartTime = ota2StartTime;
    }

    public void setLatestEventTime(long latestEventTime) {
        this.latestEventTime = latestEventTime;
    }

    public void setOtaModel2(String otaModel2) {
        this.otaModel2 = otaModel2;
    }

    public void setLatestVersion1(String latestVersion1) {
        this.latestVersion1 = latestVersion1;
    }

    public void setLatestVersion2(String latestVersion2) {
        this.latestVersion2 = latestVersion2;
    }

    public String getCurrentVersion1() {
        return currentVersion1;
    }

    public void setCurrentVersion1(String currentVersion1) {
        this.currentVersion1 = currentVersion1;
    }

    /**
     * Falls back to {0, 0, 0, 0} when parsing returns null or throws, so a blank or malformed
     * version compares as all zeros.
     */
    private int[] parseVersionParts(String versionStr) {
        int[] result = { 0, 0, 0, 0 };
        try {
            int[] tmp = VersionUtil.parseVersionParts(versionStr);
            if (tmp != null) {
                result = tmp;
            }
        } catch (Exception e) {
            LOG.logError(e);
        }
        return result;
    }

    public String getCurrentVersion2() {
        return currentVersion2;
    }

    public void setCurrentVersion2(String currentVersion2) {
        this.currentVersion2 = currentVersion2;
    }

    /**
     * Both constructors set the device type and then fill every string field with an empty string,
     * so the version equals calls elsewhere do not meet null unless a setter passes null.
     */
    public Gateway(int gwDeviceType) {
        super();
        setDeviceType(gwDeviceType);
        initialize();
    }

    public Gateway() {
        super();
        setDeviceType(-1);
        initialize();
    }

    private void initialize() {
        otaModel1 = new String();
        otaModel2 = new String();

        latestVersion1 = new String();
        latestVersion2 = new String();

        currentVersion1 = new String();
        currentVersion2 = new String();
        zigbeeModelName = new String();

        systemUpgrades = new LinkedHashMap<>();
        otherSystemUpgrades = new LinkedHashMap<>();

        otaHardware1 = new String();
        otaHardware2 = new String();
        otaHardware3 = new String();
    }

    public void setLightTypes(Map<String, ZigbeeLightType> lightTypes) {
        this.lightTypes = lightTypes;
    }

    /**
     * Synchronized so concurrent rebuilds do not interleave their writes to the two maps; it only
     * adds or overwrites entries and never removes any.
     */
    public synchronized void calculateSystemUpgradeRequirements() {
        IOTAInfo systemUpdateInfo = systemUpdateConfig == null ? null :
                systemUpdateConfig.getSystemUpdateInfo(currentVersion1, latestVersion1, otaModel1, otaHardware1,
                        VersionUtil.getVersionMajorMinorPatch());
        // Without config info the latest version string fills the link slot and otaModel1 the
        // model slot of the entry.
        String ota1Link = systemUpdateInfo == null ? latestVersion1 : systemUpdateInfo.getOTALink();
        String modelName = systemUpdateInfo == null ? otaModel1 : systemUpdateInfo.getOTAVersion();
        String label1 = MainApplication.getResourceString(R.string.settings_update_soc_1);

        SystemUpgradeModel sysUpdateModel;
        sysUpdateModel = new SystemUpgradeModel(label1,
                ota1Link, modelName, currentVersion1, OTA_URL_KEY_1);
        sysUpdateModel.setDeviceId(getId());
        // Both slots share the GATEWAY_TYPE_KEY entry, so at most one gateway firmware upgrade is
        // listed: the second slot is only evaluated when the first has no update.
        if (isOta1UpdateAvailable(systemUpdateInfo)) {
            systemUpgrades.put(GATEWAY_TYPE_KEY, sysUpdateModel);
        } else {
            // The first slot's entry goes to the "other" list under its display label, and the
            // second slot is evaluated in its place.
            otherSystemUpgrades.put(label1, sysUpdateModel);

            IOTAInfo otherSystemUpdateInfo = systemUpdateConfig == null ? null :
                    systemUpdateConfig.getOtherSystemUpdateInfo(currentVersion2, latestVersion2, otaModel2, otaHardware2,
                            VersionUtil.getVersionMajorMinorPatch());
            String ota2Link = otherSystemUpdateInfo == null ? latestVersion2 : otherSystemUpdateInfo.getOTALink();
            String modelName2 = otherSystemUpdateInfo == null ? otaModel2 : otherSystemUpdateInfo.getOTAVersion();
            String label2 = MainApplication.getResourceString(R.string.settings_update_soc_2);


            sysUpdateModel = new SystemUpgradeModel(label2,
                    ota2Link, modelName2, currentVersion2, OTA_URL_KEY_2);
            sysUpdateModel.setDeviceId(getId());
            // A deferred upgrade keeps the second slot listed as an upgrade even after
            // isOta2UpdateAvailable turns false.
            if (isOta2UpdateAvailable(otherSystemUpdateInfo) || upgradeDeferred) {
                systemUpgrades.put(GATEWAY_TYPE_KEY, sysUpdateModel);
            } else {
                otherSystemUpgrades.put(label2, sysUpdateModel);
            }
        }


        // Prefers the current thread's Devices instance and falls back to the shared one when it
        // returns no pending lights.
        List<Light> lights = Devices.getInstanceForCurrentThread().getPendingLights();
        if (lights == null || lights.isEmpty()) {
            lights = Devices.getInstance().getPendingLights();
        }

        Map<String, SystemUpgradeModel> pendingLightTypes = new HashMap<>();
        Map<String, SystemUpgradeModel> pendingOtherLightTypes = new HashMap<>();
        // Groups lights by model id into one LightUpgradeModel per model, counting and collecting
        // the lights; lights excluded from OTA appear in neither map.
        for (Light light : lights) {
            ZigbeeLightType lightType;
            String lightModelId = light.getModelId();
            if (!light.isOtaExcluded()) {
                if (isLightUpgradeAvailable(light.getFirmwareVersion(), lightModelId)) {
                    SystemUpgradeModel pendingLightModel = pendingLightTypes.get(lightModelId);
                    if (pendingLightModel == null) {
                        // The first light of a model creates the entry, taking its firmware
                        // version and selection flag; later lights of that model only increment
                        // the count and are added.
                        pendingLightModel = new LightUpgradeModel(lightTypes.get(light.getModelId()), light.getFirmwareVersion(), OTA_URL_KEY_3);

                        pendingLightModel.setDeviceId(getId());
                        pendingLightModel.setSelected(light.isSelectedForUpgrade());

                        pendingLightTypes.put(lightModelId, pendingLightModel);
                    }
                    pendingLightModel.updateLightCount();
                    ((LightUpgradeModel) pendingLightModel).addLight(light);
                    LOG.logInfo("Gateway: calculateSystemUpgradeRequirements. New light added to model - " + lightModelId);
                } else {
                    // An unknown model gets a placeholder type built from the light's own model id
                    // and firmware version, with an empty third field, so it can still be listed.
                    lightType = lightTypes.get(light.getModelId());
                    if (lightType == null) {
                        lightType = new ZigbeeLightType(light.getModelId(), light.getFirmwareVersion(), "");
                    }
                    SystemUpgradeModel pendingOtherLightModel = pendingOtherLightTypes.get(lightModelId);
                    if (pendingOtherLightModel == null) {
                        pendingOtherLightModel = new LightUpgradeModel(lightType, light.getFirmwareVersion(), OTA_URL_KEY_3);
                        pendingOtherLightModel.setDeviceId(getId());
                        pendingOtherLightTypes.put(lightModelId, pendingOtherLightModel);
                    }
                    pendingOtherLightModel.updateLightCount();
                    ((LightUpgradeModel) pendingOtherLightModel).addLight(light);
                    LOG.logInfo("Gateway: calculateSystemUpgradeRequirements. New light added to model - " + lightModelId);
                }
            }
        }

        // The grouped entries are copied into the shared maps only after all lights are processed,
        // overwriting earlier entries with the same model id.
        for (Map.Entry<String, SystemUpgradeModel> entry : pendingLightTypes.entrySet()) {
            systemUpgrades.put(entry.getKey(), entry.getValue());
        }

        // Entries with a null model id are skipped for the "other" list only.
        for (Map.Entry<String, SystemUpgradeModel> entry : pendingOtherLightTypes.entrySet()) {
            if (entry.getKey() != null)
                otherSystemUpgrades.put(entry.getKey(), entry.getValue());
        }

    }

    /**
     * An update exists when the type's label2 version is greater than the light's firmware as hex
     * values; an unknown model or any exception gives false.
     */
    private boolean isLightUpgradeAvailable(String version, String modelId) {
        boolean result = false;
        ZigbeeLightType type = null;
        try {
            type = lightTypes.get(modelId);
            if (type != null) {
                LOG.logWarning(String.format("OTA: checking available version %s against light version %s [model=%s]",
                        type.getLabel2(), version, modelId));
                result = VersionUtil.isHexGreater(type.getLabel2(), version);
            } else {
                LOG.logDebug(String.format("OTA: checking available version UNKNOWN against light version %s [model=%s]",
                        version, modelId));
            }
        } catch (NullPointerException e) {
            LOG.logError(e);
        } catch (Exception e) {
            LOG.reportError(e, true);
        }
        return result;
    }

    /**
     * Marks the class-wide changing state before sending; the callback built by
     * createSettingCallback receives the outcome.
     */
    public void performFactoryReset(DeviceSettingUpdateCallback callback) {
        AbstractDevice.setChangingState(Gateway.class.getName(), true);
        LightifyFactory.getPrimaryCommand().sendFactoryReset(getId(), createSettingCallback(callback),
                new LightifyErrorCallback(callback, true, true));
    }

    /**
     * Value is built as the text "1,5" under the FactoryReset key; the LinkedHashMap keeps
     * insertion order.
     */
    public static HashMap<String, String> createFactoryResetParams() {
        HashMap<String, String> settings = new LinkedHashMap<String, String>();
        settings.put(FACTORY_RESET_KEY, 1 + "," + 5);
        return settings;
    }

    /*
     * Retrieves the latest values for all attributes on the device.
     */
    public void refreshAllAttributes(final DeviceSettingUpdateCallback callback, Activity activity) {
        int gatewayId = getId();
        LOG.logInfo("Gateway: Refresh all attributes for Device ID: " + gatewayId);

        LightifyFactory.getPrimaryCommand().refreshDevice(gatewayId, createSettingCallback(callback),
                new LightifyErrorCallback(callback, false, false));
    }

    public static HashMap<String, String> createRefreshParams() {
        HashMap<String, String> settings = new LinkedHashMap<String, String>();
        settings.put(REFRESH_NOW_KEY, "1");
        return settings;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public boolean isVersionAboveBaseline() {
        boolean versionAboveBaseline = false;
        int[] parsedVersion = parseVersionParts(currentVersion1);
        for (int i = 0; i < Gateway.VERSION_BASELINE.length; i++) {
            if (parsedVersion[i] > Gateway.VERSION_BASELINE[i]) {
                versionAboveBaseline = true;
                break;
            } else if (parsedVersion[i] < Gateway.VERSION_BASELINE[i]) {
                break;
            }
        }
        return versionAboveBaseline;
    }

    /**
     * Indicate if this gateway has timezone data or not.
     * @return true if this gateway has timezone data, false otherwise
     */
    public boolean hasTimezone() {
        // Same sentinel as the field's default, so a gateway that never had setTimezone called
        // reports false.
        return timezone != 65535;
    }

    /**
     * Updates the gateway's timezone.
     */
    public void updateTimezoneSettings(int tzOffset, DeviceSettingUpdateCallback callback) {
        AbstractDevice.setChangingState(Gateway.class.getName(), true);

        // Passes the current autoUpdate value so the success callback rewrites it unchanged and
        // applies only the new offset.
        GatewaySettingsUpdateCallback tzUpdateCallback = new GatewaySettingsUpdateCallback(callback, autoUpdate, tzOffset);
        LightifyFactory.getPrimaryCommand().setTimezone(tzOffset, this, tzUpdateCallback, tzUpdateCallback);
    }

    public HashMap<String,String> createTimezoneParams(int tzOffset) {
        HashMap<String, String> settings = new LinkedHashMap<>();
        settings.put(TIMEZONE_KEY, String.valueOf(tzOffset));
        return settings;
    }

    public boolean isTimeSyncRequired() {
        return timeSyncRequired;
    }

    public void setTimeSyncRequired(boolean timeSyncRequired) {
        this.timeSyncRequired = timeSyncRequired;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    public void setRemoteEnabled(boolean remoteEnabled) {
        this.remoteEnabled = remoteEnabled;
    }

    public void updateAutoUpdateSettings(boolean flagEnabled, DeviceSettingUpdateCallback callback) {
        AbstractDevice.setChangingState(Gateway.class.getName(), true);

        // Mirror of the timezone update: the current timezone is passed so that only the
        // auto-update flag changes on success.
        GatewaySettingsUpdateCallback autoUpdateCallBack = new GatewaySettingsUpdateCallback(callback, flagEnabled, timezone);
        LightifyFactory.getPrimaryCommand().setAutoUpdateFlag(flagEnabled, this, autoUpdateCallBack, autoUpdateCallBack);
    }

    /**
     * Check if timer feature is supported on this gateway.
     *
     * @return true if supported, false otherwise.
     */

    public boolean supportsTimerFeature() {
        // Each feature check requires both slots to pass isVersionAtLeast against the configured
        // minimum for that slot, using four version parts.
        TimerFeatureConfig config = Config.getInstance().getTimerFeatureConfig();
        return VersionUtil.isVersionAtLeast(config.getMinSoc1(), currentVersion1, 4) &&
                VersionUtil.isVersionAtLeast(config.getMinSoc2(), currentVersion2, 4);
    }

    /**
     * Check if app switch is supported on this gateway.
     *
     * @return true if supported, false otherwise.
     */

    public boolean supportsAppSwitch() {
        AppSwitchConfig config = Config.getInstance().getAppSwitchConfig();
        return VersionUtil.isVersionAtLeast(config.getMinSoc1(), currentVersion1, 4) &&
                VersionUtil.isVersionAtLeast(config.getMinSoc2(), currentVersion2, 4);
    }

    /**
     * Check if TV simulation is supported on this gateway.
     *
     * @return true if supported, false otherwise.
     */
    public boolean supportsTvSimulation() {
        TvSimulationConfig config = Config.getInstance().getTvSimulationConfig();
        return VersionUtil.isVersionAtLeast(config.getMinSoc1(), currentVersion1, 4) &&
                VersionUtil.isVersionAtLeast(config.getMinSoc2(), currentVersion2, 4);
    }

    /**
     * Check if Vacation mode is supported on this gateway.
     *
     * @return true if supported, false otherwise.
     */
    public boolean isVacationModeSupported() {
        VacationModeConfig config = Config.getInstance().getVacationModeConfig();
        return VersionUtil.isVersionAtLeast(config.getMinSoc1(), currentVersion1, 4) &&
                VersionUtil.isVersionAtLeast(config.getMinSoc2(), currentVersion2, 4);
    }

    /**
     * Calculate the SSID of the wireless network from a given device code.
     *
     * @param gatewayDeviceCode the device code
     * @return the wireless network SSID
     */
    public static String getSsidFromDeviceCode(String gatewayDeviceCode) {
        // Returns null for a null or empty code; the code must still have at least five characters
        // after "OSR" is removed, or substring throws.
        if (TextUtils.isEmpty(gatewayDeviceCode)) {
            LOG.logDebug("cannot get SSID from NULL gatewayDeviceCode");
            return null;
        }
        String ssidPart1 = gatewayDeviceCode.replace("OSR", "");
        // Drops the first two and last three characters; e.g. "OSRAB1234XYZ" becomes "AB1234XYZ",
        // then "1234", giving "Lightify-1234".
        String ssidPart2 = ssidPart1.substring(2, ssidPart1.length() - 3);
        return "Lightify-" + ssidPart2;
    }

    /**
     * Calculate the NSD service name given the provided device code.
     *
     * @param gatewayDeviceCode the device code
     * @return the nsd service name, without the last three characters of the device code
     */
    public static String getNsdServiceName(String gatewayDeviceCode) {
        if (TextUtils.isEmpty(gatewayDeviceCode)) {
            LOG.logDebug("cannot extract gateway NSD service name as gatewayDeviceCode is NULL");
            return null;
        }
        // Both upper- and lower-case prefixes are replaced; e.g. "OSRAB1234XYZ" becomes
        // "Lightify-AB1234XYZ" and then "Lightify-AB1234" once the last three characters are cut.
        String gatewayDeviceCodeTmp = gatewayDeviceCode.replace("OSR", "Lightify-").replace("osr", "Lightify-");
        return gatewayDeviceCodeTmp.substring(0, gatewayDeviceCodeTmp.length() - 3);
    }

    /**
     * Calculate the NSD service name given the provided device code.
     *
     * @param gatewayDeviceCode the device code
     * @return the nsd service name, keeping the full device code
     */
    public static String getNsdServiceNameRaw(String gatewayDeviceCode) {
        if (TextUtils.isEmpty(gatewayDeviceCode)) {
            LOG.logDebug("cannot extract gateway NSD service name as gatewayDeviceCode is NULL");
            return null;
        }

        return gatewayDeviceCode.replace("OSR", "Lightify-").replace("osr", "Lightify-");
    }

    public void setAllLightsOn(Boolean allLightsOn) {
        this.allLightsOn = allLightsOn;
    }

    public Boolean getAllLightsOn() {
        return allLightsOn;
    }

    /**
     * Ids 0 and -1 both mean "no id"; the default constructor sets -1 as the device type.
     */
    public boolean isValid() {
        boolean validId = getId() != 0 && getId() != -1;
        return validId && getLabel() != null;
    }

    public String getSsid() {
        if (TextUtils.isEmpty(getName())) {
            LOG.logDebug("cannot get SSID from NULL gatewayName");
            return null;
        }
        // Unlike getSsidFromDeviceCode, the name is not trimmed: only "OSR" is removed before the
        // prefix is added.
        return "Lightify-" + getName().replace("OSR", "");
    }

    public void setOtaStatus2(int status) {
        this.otaStatus2 = status;
        LOG.logInfo("sys-ota-status-2:" + status);
    }

    /**
     * Maps the raw status to a percentage: e.g. 562 in the 512 to 612 band gives 50, failure or
     * abort gives 0, completion gives 100, and any other value is returned unchanged.
     */
    public int getUpgradePercent() {
        if (otaStatus2 >= STATUS_RANGE_START && otaStatus2 <= STATUS_RANGE_END) {
            return otaStatus2 - STATUS_RANGE_START;
        }
        if (otaStatus2 == STATUS_FAILED || otaStatus2 == STATUS_ABORTED) {
            return 0;
        }
        if (otaStatus2 == STATUS_COMPLETE) {
            return 100;
        }

        // A deferred upgrade whose status has returned to zero is shown as finished.
        if (upgradeDeferred && otaStatus2 == STATUS_NONE) {
            return 100;
        }
        return otaStatus2;
    }

    /**
     * Decides whether the second slot is still upgrading, using both the 15-minute window and a
     * deferral that is ended by a newer gateway event or by the main-thread runnable after 180000
     * ms.
     */
    public boolean isOta2UpgradeInProgress() {
        boolean isSOC105 = VersionUtil.isVersionAtLeast(VERSION_1_2_9_0, currentVersion1, 4);
        boolean result = true;
        // Differing versions inside the window count as running only once a non-zero status has
        // arrived; with status zero the method goes on to the deferral checks.
        if (!currentVersion2.equals(latestVersion2) && VersionUtil.isVersionAtLeast(currentVersion2, latestVersion2, 4)) {
            LOG.logWarning(String.format("version=%s newVersion=%s ; new version is higher than current", currentVersion2, latestVersion2));
            if (System.currentTimeMillis() - ota2StartTime < OTA_TIMEOUT_MS) {
                LOG.logWarning("waiting for 15 minutes to complete after upgrade OTA 2");
                if (otaStatus2 != STATUS_NONE) {
                    if (isSOC105) {
                        upgradeDeferred = true;
                    }
                    return result;
                }
            }
        }

        // Once the versions match, a deferral is kept until a later event confirms it or the timer
        // clears it.
        if (isSOC105 && currentVersion2.equals(latestVersion2)
                && upgradeDeferred) {
            // First call after matching: remember the current event time, arm the 3-minute clear
            // and report busy. E.g. latestEventTime 1000 sets deferredTime to 1000 and returns
            // true.
            if (deferredTime.longValue() == 0) {
                deferredTime = latestEventTime;
                mainHandler.postDelayed(clearDeferredRunnable, 180000);
                return result;
            }
            // A later event ends the deferral early: with deferredTime 1000 and latestEventTime
            // 2000, the flag is reset, the pending runnable removed and false returned; an equal
            // time leaves it deferred.
            if (deferredTime < latestEventTime) {
                upgradeDeferred = false;
                deferredTime = Long.valueOf(0);
                mainHandler.removeCallbacks(clearDeferredRunnable);

                return false;
            }
        }

        // Any path that reaches here answers with the current deferral flag.
        result = upgradeDeferred;

        return result;
    }

    public boolean isUpgradeDeferred() {
        return upgradeDeferred;
    }

    public void setUpgradeDeferred(boolean upgradeDeferred) {
        this.upgradeDeferred = upgradeDeferred;
    }

    public Long getDeferredTime() {
        return deferredTime;
    }

    public void setDeferredTime(Long deferredTime) {
        this.deferredTime = deferredTime;
    }

    /**
     * Updates the remote update flag on the gateway.
     */
    public void updateRemoteUpdateFlag(boolean flagEnabled, DeviceSettingUpdateCallback callback) {
        AbstractDevice.setChangingState(Gateway.class.getName(), true);

        SetRemoteUpdateCallback setRemoteEnabledCallback = new SetRemoteUpdateCallback(callback, flagEnabled);
        LightifyFactory.getPrimaryCommand().setRemoteUpdateFlag(flagEnabled, this,
                setRemoteEnabledCallback, setRemoteEnabledCallback);
    }


    public HashMap<String, String> createETrackerParams(Boolean eTrackerEnabled) {
        HashMap<String, String> settings = new LinkedHashMap<String, String>();
        settings.put(ETRACKER_KEY, eTrackerEnabled ? "1" : "0");
        return settings;
    }

    public HashMap<String, String> createDstParams(boolean dstEnabled) {
        HashMap<String, String> settings = new LinkedHashMap<String, String>();
        settings.put(DST_KEY, dstEnabled ? "1" : "0");
        return settings;
    }

    public HashMap<String, String> createRemoteUpdateParams(boolean remoteOtaEnabled) {
        HashMap<String, String> settings = new LinkedHashMap<String, String>();
        settings.put(REMOTE_UPDATE_KEY, remoteOtaEnabled ? "1" : "0");
        return settings;
    }

    public void setZigbeeModelName(String zigbeeModelName) {
        LOG.logWarning("Gateway: Current zb-ota-modelname attr value is being set to " + zigbeeModelName);
        this.zigbeeModelName = zigbeeModelName;
    }

    public void setPendingTime(long pendingTime) {
        this.pendingTime = pendingTime;
    }

    public void cancelLightsOta(CancelLightsOTACallback callback, String action) {
        LightifyFactory.getPrimaryCommand().cancelOta(getId(), action, callback);
    }

    /** Cancels the OTA update of the light with this address (the address as hex text). */
    public void cancelLightsOta(CancelLightsOTACallback callback, byte[] lightAddress) {
        cancelLightsOta(callback, com.lanvitix.lightify.utils.StringUtil.bytesToHex(lightAddress));
    }

    /**
     * Lower-cases the action with the default locale, e.g. "ON" gives "broadcast,on"; a null
     * action throws.
     */
    public HashMap<String, String> createDeviceActionParams(String action) {
        HashMap<String, String> settings = new LinkedHashMap<String, String>();
        settings.put("DeviceAction", "broadcast," + action.toLowerCase(Locale.getDefault()));
        return settings;
    }

    /*
     * Iterates through the registered lights and returns true if at least one of them is on.
     */
    public boolean isAnyLightOn() {

        LOG.logInfo("Gateway: Calculating All devices ON/Off State.");
        // Retrieve all the lights for the gateway
        synchronized (Gateway.class) {
            List<Light> lights = Devices.getInstance().getPendingLights();

            for (Light light : lights) {

                // A light counts only if it is switched on, active and available at the same time.
                if (light.isSwitchedOn() && light.isActive() && light.isAvailable()) {
                    LOG.logInfo("Gateway: Atleast one light found ON. Settings All ON/OFF State to true");
                    return true;
                }

            }
            return false;
        }
    }

    // ----- the forms the screens and tasks call -----

    /** The gateway's cloud device id. */
    public int getId() {
        return getStatus();
    }

    public void setId(int id) {
        setDeviceType(id);
    }

    public int getDeviceId() {
        return getId();
    }

    public void setDeviceId(int id) {
        setId(id);
    }

    public int getGatewayId() {
        return getId();
    }

    /** Known once the cloud has given it an id. */
    public boolean isKnown() {
        return getId() > 0;
    }

    public boolean isOnline() {
        return isReachable();
    }

    public boolean isConnected() {
        return isOnline();
    }

    /** The device code printed on the gateway ("OSR..."). */
    public String getDeviceCode() {
        return getName();
    }

    public String getSerialNumber() {
        return getDeviceCode();
    }

    public String getGatewayName() {
        return getDeviceCode();
    }

    /** The name the gateway announces itself by on the local network ("Lightify-..."). */
    public String getServiceName() {
        return getType();
    }

    public static String getServiceName(String deviceCode) {
        return getNsdServiceName(deviceCode);
    }

    /** The SSID of the gateway's own access point. */
    public static String getApSsid(String deviceCode) {
        return getSsidFromDeviceCode(deviceCode);
    }

    public String getFirmwareVersion() {
        return currentVersion1;
    }

    public String getSoc1Version() {
        return currentVersion1;
    }

    public String getSoc2Version() {
        return currentVersion2;
    }

    /** The eTracker flag; GatewayParser stores it in allLightsOn. */
    public Boolean getTrackerEnabled() {
        return getAllLightsOn();
    }

    public static boolean isRemoteUpdatePending() {
        return remoteUpdatePending;
    }

    public static void setRemoteUpdatePending(boolean pending) {
        remoteUpdatePending = pending;
    }

    public void saveRemoteUpdateFlag(boolean flagEnabled, DeviceSettingUpdateCallback callback) {
        updateRemoteUpdateFlag(flagEnabled, callback);
    }

    /** New terms come with the latest system update and wait to be accepted. */
    public boolean isTermsAcceptanceRequired() {
        return isSystemUpdateNeeded();
    }

    /** Upgrades are allowed once the latest terms are accepted. */
    public boolean isUpgradeAllowed() {
        return !isSystemUpdateNeeded();
    }

    public boolean supportsVacationMode() {
        return isVacationModeSupported();
    }

    /** Switches every light of the gateway ("broadcast,on" or "broadcast,off"). */
    public HashMap<String, String> createAllLightsStateAttributes(String state) {
        // Unlike createDeviceActionParams, the state is not lower-cased and the map is an
        // unordered HashMap.
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put(TAG_DEVICE_ACTION, TARGET_BROADCAST + SEPARATOR_COMMA + state);
        return attributes;
    }

    public Map<String, SystemUpgradeModel> getSystemUpgradeModels() {
        return getSystemUpgrades();
    }

    public boolean isOtaInProgress() {
        return isOta1UpgradeInProgress();
    }

    /** An upgrade started from this app is still running. */
    public boolean isExternalProcessInProgress() {
        return isUpgradeInProgress();
    }

    public static void setUpgradeInProgress(boolean isUpgradeInProgress) {
        upgradeInProgress = isUpgradeInProgress;
    }

    public static boolean isUpgradeInProgress() {
        return upgradeInProgress;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the %d formatting the same whatever the device locale.
        return String.format(Locale.ENGLISH, "Gateway: [deviceId=%d, deviceName=%s, deviceType=%s, isOnline=%s]",
                getId(), getName(), getLabel(), String.valueOf(isReachable()));
    }

    /**
     * Carries both settings so one success handler serves the timezone and the auto-update
     * requests; the error path is handled by LightifyErrorCallback.
     */
    private class GatewaySettingsUpdateCallback extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

        private boolean autoUpdate;
        private int timezone;
        private DeviceSettingUpdateCallback callback;

        public GatewaySettingsUpdateCallback(DeviceSettingUpdateCallback callback,
                boolean newAutoUpdateValue, int newTimezoneValue) {
            super(callback, true, true);
            this.autoUpdate = newAutoUpdateValue;
            this.timezone = newTimezoneValue;
            this.callback = callback;
        }

        @Override
        public void onResponse(ReturnCodeResponse response) {
            // Clears the changing state first, then writes both values, so the object only
            // reflects a setting the gateway accepted.
            AbstractDevice.setChangingState(Gateway.class.getName(), false);
            setAutoUpdate(autoUpdate);
            setTimezone(timezone);

            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /**
     * Returns true when newVersions is higher at the first part that differs; zero parts in the
     * current version are skipped, and arrays of three or fewer parts give false.
     */
    private boolean isVersionNewer(int[] currentVersions, int[] newVersions) {
        boolean versionNewer = false;
        // Make sure versions were parsed correctly.
        if (newVersions.length > 3 && currentVersions.length > 3) {
            for (int i = 0; i < currentVersions.length; i++) {
                // Check current version to make sure it isn't 0
                if (currentVersions[i] != 0) {
                    // If the current version is less than the new version, we know that an update is available.
                    if (currentVersions[i] < newVersions[i]) {
                        return true;
                    } else if (currentVersions[i] > newVersions[i]) {
                        return false;
                    }
                }
            }
        }
        return versionNewer;
    }


    /**
     * An empty current version means the slot is unknown, so no update is offered.
     */
    private boolean isOta1UpdateAvailable(IOTAInfo otaInfo) {
        boolean versionNewer = false;
        if (currentVersion1 == null || currentVersion1.isEmpty()) {
            return false;
        }

        // Three sources are combined with OR: the gateway's latest version, the version read from
        // the config's OTA link, and the mere presence of config info for this slot.
        if (StringUtils.isNotBlank(currentVersion1) && StringUtils.isNotBlank(latestVersion1)) {
            versionNewer = isVersionNewer(parseVersionParts(currentVersion1), parseVersionParts(latestVersion1));
        }
        boolean versionInConfig = otaInfo != null && StringUtils.isNotBlank(currentVersion1) && isVersionNewer(parseVersionParts(currentVersion1), parseVersionParts(otaInfo.getOTALink()));
        // Queries the config again with the same arguments used to build otaInfo, so any non-null
        // info makes the slot updatable.
        boolean versionInSystemConfig = systemUpdateConfig != null &&
                systemUpdateConfig.getSystemUpdateInfo(currentVersion1, latestVersion1, otaModel1, otaHardware1, VersionUtil.getVersionMajorMinorPatch()) != null;


        return versionNewer || versionInConfig || versionInSystemConfig;
    }

    private boolean isOta2UpdateAvailable(IOTAInfo otaInfo) {
        boolean versionNewer = false;
        if (currentVersion2 == null || currentVersion2.isEmpty()) {
            return false;
        }

        if (StringUtils.isNotBlank(currentVersion2) && StringUtils.isNotBlank(latestVersion2)) {
            versionNewer = isVersionNewer(parseVersionParts(currentVersion2), parseVersionParts(latestVersion2));
        }
        boolean versionInConfig = otaInfo != null && StringUtils.isNotBlank(currentVersion2) && isVersionNewer(parseVersionParts(currentVersion2), parseVersionParts(otaInfo.getOTALink()));
        boolean versionInSystemConfig = systemUpdateConfig != null &&
                systemUpdateConfig.getOtherSystemUpdateInfo(currentVersion2, latestVersion2, otaModel2, otaHardware2, VersionUtil.getVersionMajorMinorPatch()) != null;


        return versionNewer || versionInConfig || versionInSystemConfig;
    }

    /**
     * Looks up config info for both slots and reports true if either has an update; without a
     * config only the stored latest versions count.
     */
    public boolean hasAnyUpdate() {
        IOTAInfo otaData = systemUpdateConfig == null ? null : systemUpdateConfig.getSystemUpdateInfo(currentVersion1, latestVersion1, otaModel1, otaHardware1, VersionUtil.getVersionMajorMinorPatch());
        IOTAInfo otherOtaData = systemUpdateConfig == null ? null : systemUpdateConfig.getOtherSystemUpdateInfo(currentVersion2, latestVersion2, otaModel2, otaHardware2, VersionUtil.getVersionMajorMinorPatch());

        return isOta1UpdateAvailable(otaData) || isOta2UpdateAvailable(otherOtaData);
    }

    /**
     * True only when config info for a slot with a known current version is marked forced; an
     * empty current version drops that slot's info.
     */
    public boolean isUpdateRequired() {
        if (systemUpdateConfig != null) {
            IOTAInfo otaData = systemUpdateConfig.getSystemUpdateInfo(currentVersion1, latestVersion1, otaModel1, otaHardware1, VersionUtil.getVersionMajorMinorPatch());
            IOTAInfo otherOtaData = systemUpdateConfig.getOtherSystemUpdateInfo(currentVersion2, latestVersion2, otaModel2, otaHardware2, VersionUtil.getVersionMajorMinorPatch());

            if (currentVersion1 == null || currentVersion1.isEmpty()) {
                otaData = null;
            }
            if (currentVersion2 == null || currentVersion2.isEmpty()) {
                otherOtaData = null;
            }

            return (otaData != null && otaData.isForced()) || (otherOtaData != null && otherOtaData.isForced());
        }
        // A missing config is reported as an error and treated as "not required".
        LOG.reportError(new Exception("SystemUpdateConfig cannot be null at this point"), true);
        return false;
    }

    /**
     * Needs a config and both current versions before asking whether a terms update is required
     * for this app version and these firmware versions.
     */
    public boolean canUpgradeSystem() {
        return systemUpdateConfig != null &&
                currentVersion1 != null && !currentVersion1.isEmpty() &&
                currentVersion2 != null && !currentVersion2.isEmpty() &&
                systemUpdateConfig.isTermsUpdateRequired(VersionUtil.getVersionMajorMinorPatch(), currentVersion1, currentVersion2).isRequired();
    }

    public void setSystemUpdateConfig(ISystemUpdateConfig systemUpdateConfig) {
        this.systemUpdateConfig = systemUpdateConfig;
    }

    public void setCurrentSystemConfig(ICurrentSystemConfig currentSystemConfig) {
        this.currentSystemConfig = currentSystemConfig;
    }

    /**
     * Terms are outstanding when a config exists and either nothing has been accepted yet or the
     * latest terms version exceeds the accepted one.
     */
    public boolean isSystemUpdateNeeded() {
        return systemUpdateConfig != null && (currentSystemConfig == null ||
                systemUpdateConfig.getLatestTermsVersion() > currentSystemConfig.getCurrentTermsAcceptedVersion());
    }

    public HashMap<String, String> createCurrentSystemConfigParams() {
        HashMap<String, String> settings = new LinkedHashMap<>();
        settings.put(CURRENT_SYSTEM_CONFIG_KEY, buildCurrentSystemConfigJson());
        return settings;
    }

    /**
     * Creates a default config when none exists and stamps the latest terms version as accepted
     * before serializing, so isSystemUpdateNeeded returns false afterwards; systemUpdateConfig
     * must be set first.
     */
    private String buildCurrentSystemConfigJson() {
        if (currentSystemConfig == null) {
            currentSystemConfig = CurrentSystemConfigFactory.INSTANCE.getNewCurrentSystemConfigObject();
        }

        currentSystemConfig.setCurrentTermsAcceptedVersion(systemUpdateConfig.getLatestTermsVersion());

        return CurrentSystemConfigFactory.INSTANCE.getCloudSystemConfig(currentSystemConfig);
    }

    /**
     * Success handler for the remote-update flag: it clears the changing state, stores the flag
     * and notifies the caller, while failures go through LightifyErrorCallback.
     */
    private class SetRemoteUpdateCallback extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

        private boolean enabled;
        private DeviceSettingUpdateCallback callback;

        public SetRemoteUpdateCallback(DeviceSettingUpdateCallback callback, boolean enabled) {
            super(callback, true, true);
            this.enabled = enabled;
            this.callback = callback;
        }

        @Override
        public void onResponse(ReturnCodeResponse response) {
            AbstractDevice.setChangingState(Gateway.class.getName(), false);
            setRemoteEnabled(enabled);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public boolean isAlwaysSupported() {
        return true;
    }
}
