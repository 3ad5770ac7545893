/*
 * Decides whether the connected gateway's firmware supports a feature by comparing the gateway's
 * SoC1 and SoC2 version strings with that feature's minimums from Config. The gateway versions are
 * wrapped in an anonymous IAppConfig, so both sides go through the same two getters. The result is
 * false when no gateway is known or the feature maps to no config.
 */
package com.lanvitix.lightify.module.analytics.versionranger;

import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.config.IAppConfig;
import com.lanvitix.lightify.module.versionranger.VersionUtil;

public class VersionRanger {

    public static boolean isFeatureAvailable(FeatureType featureType){
        final Gateway gateway = Devices.getInstance().getGateway();
        if (null == gateway){
            return false;
        }
        // The anonymous getters read from the captured gateway each time they are called, so they
        // reflect its versions at comparison time.
        return isVersionSupported(new IAppConfig() {
            @Override
            public String getMinSoc1() {
                return gateway.getSoc1Version();
            }

            @Override
            public String getMinSoc2() {
                return gateway.getSoc2Version();
            }
        }, getFeatureConfig(featureType));
    }

    private static boolean isVersionSupported(IAppConfig gwVersion, IAppConfig featureConfig) {
        // A null featureConfig arrives here for any feature with no case in getFeatureConfig, such
        // as SOFT_ON_OFF.
        if (gwVersion == null || featureConfig == null)
            return false;

        // Both SoC checks must pass, and the && skips the SoC2 comparison when SoC1 already fails.
        // The 4 is handed unchanged to VersionUtil for both comparisons.
        return VersionUtil.meetsMinVersion(featureConfig.getMinSoc1(), gwVersion.getMinSoc1(), 4) &&
                VersionUtil.meetsMinVersion(featureConfig.getMinSoc2(), gwVersion.getMinSoc2(), 4);
    }

    /**
     * Maps a feature to its minimum-version entry in the Config singleton, with each case reading
     * Config.getInstance() afresh. A null featureType makes the switch throw NullPointerException.
     */
    private static IAppConfig getFeatureConfig(FeatureType featureType){
        switch (featureType){
            case CONTACT_SENSOR: {
                return Config.getInstance().getContactSensorConfig();
            }
            case MOTION_SENSOR: {
                return Config.getInstance().getMotionSensorConfig();
            }
            case WAKE_UP_LIGHT: {
                return Config.getInstance().getWakeUpLightConfig();
            }
            case LIGHTIFY_LOOP: {
                return Config.getInstance().getLightifyLoopConfig();
            }
            case SWITCH: {
                return Config.getInstance().getSwitchConfig();
            }
            case SWITCH_OTA: {
                return Config.getInstance().getSwitchOtaConfig();
            }
            case TV_SIMULATION: {
                return Config.getInstance().getTvSimulationConfig();
            }
            case VACATION_MODE: {
                return Config.getInstance().getVacationModeConfig();
            }
            case GROUP_DELETE_WITH_SINGLE_CMD_AND_SCENES:{
                return Config.getInstance().getGroupDeleteWithSingleCmdAndScenesConfig();
            }
            case GROUP_DELETE_WITH_SINGLE_CMD:{
                return Config.getInstance().getGroupDeleteWithSingleCmdConfig();
            }
            case MOTION_DAYLIGHT_SENSOR:{
                return Config.getInstance().getMotionDaylightSensorConfig();
            }
            case SCENE_CREATE_WITH_SINGLE_CMD:{
                return Config.getInstance().getSceneCreateWithSingleCmdConfig();
            }
            case MOTION_SENSOR_CORRIDOR_SUPPORT_CONFIG:{
                return Config.getInstance().getMotionSensorCorridorSupportConfig();
            }
            default:
                return null;
        }
    }
}
