package com.lanvitix.lightify.module.analytics.versionranger;

/**
 * Each constant needs a case in VersionRanger.getFeatureConfig; without one the feature is always
 * reported unavailable.
 */
public enum FeatureType {

    //lightify loop feature
    MOTION_SENSOR,
    CONTACT_SENSOR,
    MOTION_DAYLIGHT_SENSOR,
    SOFT_ON_OFF,
    WAKE_UP_LIGHT,
    TV_SIMULATION,
    VACATION_MODE,
    LIGHTIFY_LOOP,

    // switch feature
    SWITCH,
    // switch ota feature
    SWITCH_OTA,

    // single command group delete
    GROUP_DELETE_WITH_SINGLE_CMD_AND_SCENES,
    GROUP_DELETE_WITH_SINGLE_CMD,

    // create scene with single command support
    SCENE_CREATE_WITH_SINGLE_CMD,

    // motion sensor support for corridor config
    MOTION_SENSOR_CORRIDOR_SUPPORT_CONFIG,
}
