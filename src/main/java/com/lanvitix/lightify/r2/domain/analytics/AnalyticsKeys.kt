/*
 * Collects the analytics names as top-level constants, grouped by feature: event names carry the
 * EVENT_ prefix and parameter keys the PARAM_ prefix. Keys are plain strings, so two constants
 * name the same key exactly when their text matches, case included. Each is a const val, so its
 * value is inlined into every caller at compile time; a changed value takes effect only in code
 * that is recompiled.
 */
package com.lanvitix.lightify.r2.domain.analytics

//BaseEvents
const val EVENT_ACTIVATE_USER = "activate"
const val EVENT_LOGIN_USER = "login"
const val EVENT_REGISTER_USER = "register "
const val EVENT_LOGOUT_USER = "logout"
const val EVENT_CREATE_SHORTCUT = "createShortcut"

//other events
const val EVENT_CREATE_SWITCH = "switch"
/**
 * Event names in this group are camelCase, while the switch UI events further down use snake_case;
 * copy the style of the neighbouring group when adding one.
 */
const val EVENT_ADD_GATEWAY = "addGateway"
const val EVENT_TURN_ON_DEVICE = "turnOnDevice"
const val EVENT_TURN_OFF_DEVICE = "turnOffDevice"
const val EVENT_TURN_ON_GROUP = "turnOnGroup"
const val EVENT_TURN_OFF_GROUP = "turnOffGroup"
const val EVENT_CREATE_WAKEUP = "createWakeUp"
const val EVENT_CREATE_SCHEDULER = "createScheduler"
const val EVENT_CREATE_TV_SIMULATION = "createTVSimulation"
const val EVENT_CREATE_VACATION_MODE = "createVacationMode"
const val EVENT_GROUP_BRIGHTNESS = "changeGroupBrightness"
const val EVENT_GROUP_COLOR = "changeGroupColor"
const val EVENT_GROUP_TEMPERATURE = "changeGroupTemperature"
const val EVENT_DEVICE_BRIGHTNESS = "changeDeviceBrightness"
const val EVENT_DEVICE_COLOR = "changeDeviceColor"
const val EVENT_DEVICE_TEMPERATURE = "changeDeviceTemprature"
//timers static
const val EVENT_FADE_ON_OFF = "fadeOnOff"

//Login Base events
const val PARAM_USER_NAME = "Name"
/**
 * Region is the one parameter the account methods of IAnalytics receive, all as a String.
 */
const val PARAM_USER_REGION = "region"

// ota device update started
const val EVENT_DEVICE_UPDATE_STARTED = "deviceUpdateStarted"
// ota gateway update started
const val EVENT_UPDATE_GATEWAY_STARTED = "gatewayUpdateStarted"

// ota device update completed
const val EVENT_DEVICE_UPDATE_COMPLETED = "deviceUpdateCompleted"
// ota gateway update completed
const val EVENT_UPDATE_GATEWAY_COMPLETED = "gatewayUpdateCompleted"
// classic switch UI events
const val EVENT_TYPE_BUTTON_CLICK = "button_click"
/**
 * Snake_case event types, unlike the camelCase event names above.
 */
const val EVENT_TYPE_TOGGLE = "toggle_state_change"
const val EVENT_TYPE_BUTTON_LONG_PRESS = "button_long_press"
// other parameters
const val PARAM_GATEWAY_SERIAL_NUMBER = "gatwewaySerialNumber"
/**
 * The timestamp text here is the same as PARAM_DEVICE_TIMESTAMP, so gateway and device timestamps
 * share one key.
 */
const val PARAM_GATEWAY_IS_FORCE_UPDATE = "force"
const val PARAM_GATEWAY_TIMESTAMP = "timestamp"
const val PARAM_BUTTON_TEXT = "button_text"
const val PARAM_TOGGLE_BUTTON_TEXT = "toggle_button_text"
const val PARAM_VALUE = "value"
const val PARAM_SCREEN_NAME = "screen_name"

// ota update events
const val PARAM_GATEWAY_OLD_VERSION = "oldVersion"
const val PARAM_GATEWAY_UPDATED_VERSION = "updatedVersion"
// ota device events
const val PARAM_DEVICE_NAME = "name"
const val PARAM_DEVICE_ID = "deviceId"
const val PARAM_DEVICE_MODEL_NAME = "deviceModelName"
const val PARAM_DEVICE_OLD_VERSION = "oldVersion"
const val PARAM_DEVICE_UPDATED_VERSION = "updatedVersion"
const val PARAM_DEVICE_TIMESTAMP = "timestamp"
const val PARAM_DEVICE_MANUFACTURERE = "manufacturer"

// add gateway events
const val PARAM_END_POINT = "endpoint"
const val PARAM_TRANSITION_TIME = "transitionTime"

//Long press event params
const val PARAM_LONG_PRESS_ACTION = "switch_long_press"
const val PARAM_SHORT_PRESS_ACTION = "switch_short_press"

// adding shortcut parameters
const val PARAM_SHORTCUT_TYPE = "shortcutType"

//group based parameters
const val PARAM_GROUP_NAME      = "groupName"
const val PARAM_GROUP_DEVICES   = "devices"

//apply Static Preset parameters
const val PARAM_PRESET_NAME         = "presetName"
const val PARAM_MOOD_NAME           = "oldVersion"

//timers
const val PARAM_TIMER_TYPE          = "timerType"
const val PARAM_TIMER_NAME          = "timerName"
const val PARAM_TIMER_ACTIVE_DAYS   = "timerActiveDays"
const val PARAM_TIMER_START_TIME    = "timerStartTime"
const val PARAM_TIMER_END_TIME      = "timerEndTime"
const val PARAM_TIMER_IS_CONTINUOUS = "timerIsContinuous"
const val PARAM_TIMER_DYNAMIC_PRESET= "timerDynamicPreset"
/**
 * The feature byte key sits among the timer keys but carries a device prefix.
 */
const val PARAM_DEVICE_FEATURE_BYTE = "featureByte"

//apply sensor configuration params
const val EVENT_SENSOR_CONFIGURATION                = "sensor_configuration"
/**
 * The group id key is listed with the sensor configuration event.
 */
const val PARAM_GROUP_ID                            = "groupId"

//apply Dynamic Preset parameters
const val EVENT_APPLY_DYNAMIC_PRESET = "applyDynamicPreset"

//apply Static preset
const val EVENT_APPLY_STATIC_PRESET = "applyStaticPreset"

/**
 * Its text matches the name of the defaultConfiguration parameter of physicalDefaultEvent in
 * IAnalytics.
 */
const val PARAM_DEFAULT_CONFIGURATION = "defaultConfiguration"

//Enable Physical default
const val EVENT_PHYSICAL_DEFAULT    = "physicalDefault"

//moods
const val EVENT_CREATE_MOOD     = "createMood"
const val EVENT_APPLY_MOOD      = "applyMood"

const val EVENT_CREATE_GROUP = "createGroup"
