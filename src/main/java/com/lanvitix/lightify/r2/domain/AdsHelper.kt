/*
 * Reads the ad configuration once, when the object is built, and turns it into per-screen ad unit
 * id strings. The constructor pulls a project id string and a units JSON object from the injected
 * factory, then parses the units object with the factory's Gson into a UnitConfig. The two lookup
 * methods map a ScreenIdEnum to one UnitConfig field, for a banner or an interstitial. Both return
 * an empty string when the config is missing, the screen has no mapping in that method, or the
 * mapped field is null. Later changes to the factory's JSON are not seen, because the values are
 * read only in init.
 */
package com.lanvitix.lightify.r2.domain

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.device.config.AdsUnitFactory
import com.lanvitix.lightify.r2.device.config.AdsUnitKeys
import com.lanvitix.lightify.r2.device.config.UnitConfig
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import javax.inject.Inject

/**
 * Built by dependency injection, so the factory must already be able to serve the ad unit JSON
 * when this constructor runs; the reads in init happen only here.
 */
class AdsHelper @Inject constructor(val factory: AdsUnitFactory) {
    /**
     * Set in init from the PROJECT_ID key; getAdsProjectId returns whatever this holds at call
     * time, because the property is a public var.
     */
    var PROJECT_ID: String = ""
    /**
     * Stays null when the units JSON is absent, since Gson returns null for a null JsonElement;
     * both lookups then fall back to an empty string.
     */
    var unitIds: UnitConfig? = null

    init {
        PROJECT_ID = factory.getStringFromAdsUnitJSON(AdsUnitKeys.PROJECT_ID)
        // Nullable: the UNITS key may not yield an object, and that null is passed straight to
        // Gson below.
        val input: JsonElement? = factory.getJsonObjectFromAdsUnitJSON(AdsUnitKeys.UNITS)
        // The anonymous TypeToken subclass supplies the target type; fields of UnitConfig with no
        // matching JSON key are left null, which the lookups turn into "".
        unitIds = factory.gson.fromJson<UnitConfig?>(
            input,
            object : TypeToken<UnitConfig>() {}.type
        )
    }

    fun getAdsProjectId(): String {
        return PROJECT_ID
    }

    /**
     * Maps a screen to its banner unit id. Several screens share one unit, for example the four-,
     * three- and two-button switch screens all resolve to Switch_Overview_Banner. Screens with no
     * case here, such as the interstitial ids, hit the else branch and return "".
     */
    fun getUnitIdForBanner(forUnit: ScreenIdEnum): String {
        // Starts as "" so that a screen caught by the else branch returns an empty string rather
        // than null.
        var value:String? = ""
        if (unitIds != null) {
            when (forUnit) {
                // Example: DASHBOARD reads Modules_Screen_Banner; if the JSON had no such key, the
                // field is null and the method returns "".
                ScreenIdEnum.DASHBOARD -> value = unitIds?.Modules_Screen_Banner
                ScreenIdEnum.FOUR_BUTTON_SWITCH -> value = unitIds?.Switch_Overview_Banner
                ScreenIdEnum.THREE_BUTTON_SWITCH -> value = unitIds?.Switch_Overview_Banner
                ScreenIdEnum.TWO_BUTTON_SWITCH -> value = unitIds?.Switch_Overview_Banner
                ScreenIdEnum.SENSOR -> value = unitIds?.Sensor_Overview_Banner
                ScreenIdEnum.REORDER_SECTION -> value = unitIds?.Reorder_Sections_Banner
                ScreenIdEnum.CREATE_GROUP -> value = unitIds?.Create_Groups_Banner
                ScreenIdEnum.CREATE_MOOD -> value = unitIds?.Create_Moods_on_Group_Banner
                ScreenIdEnum.PAIR_DEVICES -> value = unitIds?.Add_Devices_Banner
                ScreenIdEnum.STATIC_PRESET -> value = unitIds?.Light_Settings_Static_Presets_Banner
                ScreenIdEnum.DYNAMIC_PRESET -> value = unitIds?.Light_Settings_Dynamic_Presets_Banner
                // SWITCH_CONFIGURATION and SWITCH_SELECT_FEATURE show the same unit.
                ScreenIdEnum.SWITCH_CONFIGURATION -> value = unitIds?.Switch_Button_Configuration_screen_Banner
                ScreenIdEnum.SWITCH_SELECT_FEATURE -> value = unitIds?.Switch_Button_Configuration_screen_Banner
                ScreenIdEnum.EDIT_CREATE_SCHEDULE -> value = unitIds?.Scheduler_Create_Edit_Banner
                ScreenIdEnum.WAKEUPLIGHT -> value = unitIds?.Wake_Up_Light_Create_Edit_Banner
                ScreenIdEnum.VACATIONMODE -> value = unitIds?.Vacation_Mode_Create_Edit_Banner
                ScreenIdEnum.TVSIMULATION -> value = unitIds?.TV_Simulation_Create_Edit_Banner
                ScreenIdEnum.USERACCOUNT -> value = unitIds?.User_Account_Banner
                ScreenIdEnum.ACKNOWLEDGEMENTS -> value = unitIds?.Acknowledgements_Banner
                ScreenIdEnum.SYSTEMSETTINGS -> value = unitIds?.System_Settings_Banner
                ScreenIdEnum.TIMEZONE -> value = unitIds?.Time_Zone_Banner
                ScreenIdEnum.DEVICEUPDATE -> value = unitIds?.Updates_Banner
                ScreenIdEnum.FADEONOFF -> value = unitIds?.Fade_On_Off_Banner
                ScreenIdEnum.RESETSYSTEM -> value = unitIds?.Reset_System_Banner
                ScreenIdEnum.APPLICATIONSETTINGS -> value = unitIds?.Application_Settings_Banner
                ScreenIdEnum.HELP -> value = unitIds?.Help_Banner
                ScreenIdEnum.DELETEPREFERENCES -> value = unitIds?.Delete_Prefrerences_Banner
                ScreenIdEnum.LOCATION -> value = unitIds?.Location_Banner
                ScreenIdEnum.ADDITIONALLIGHTSETTINGS -> value = unitIds?.Additional_Light_Settings_Banner
                ScreenIdEnum.TRACKINGANALYTICS -> value = unitIds?.Tracking_Analytics_Banner
                ScreenIdEnum.SHORTCUTS -> value = unitIds?.Shortcuts_Banner
                ScreenIdEnum.ADDSHORTCUT -> value = unitIds?.Add_Shortcuts_Banner
                ScreenIdEnum.ADDSHORTCUT_LIGHT -> value =
                    unitIds?.Lights_Banner_Shortcut_Type_List
                ScreenIdEnum.ADDSHORTCUT_GROUP -> value =
                    unitIds?.Groups_Banner_Shortcut_Type_List
                ScreenIdEnum.ADDSHORTCUT_MOOD -> value = unitIds?.Moods_Banner_Shortcut_Type_List
                ScreenIdEnum.ADDSHORTCUT_ORGANISER -> value =
                    unitIds?.Organizer_Banner_Shortcut_Type_List
                ScreenIdEnum.ADDSHORTCUT_PLUG -> value =
                    unitIds?.Plugs_Banner_Shortcut_Type_List
                ScreenIdEnum.ADDSHORTCUT_SWITCH -> value =
                    unitIds?.Switches_Banner_Shortcut_Type_List
                ScreenIdEnum.ADDSHORTCUT_SENSOR -> value =
                    unitIds?.Sensors_Banner_Shortcut_Type_List
                ScreenIdEnum.REODER_BY_CATEGORY -> value = unitIds?.Order_by_category_Banner
                ScreenIdEnum.HAMBERGER_MENU -> value = unitIds?.Hamburger_Menu_Banner
                ScreenIdEnum.LIGHT_STATUS_ON_OTA_UPDATE -> value =
                    unitIds?.Light_Status_after_firmware_update_Banner
                ScreenIdEnum.LIGHT_STATUS_ON_POWERCYCLE -> value =
                    unitIds?.Light_Status_after_powercycle_Banner
                ScreenIdEnum.ADD_SENSOR -> value = unitIds?.Add_Sensors_Banner
                ScreenIdEnum.ADD_SWITCH -> value = unitIds?.Add_Switches_Banner
                // The contact sensor screen reuses the general sensor overview unit rather than
                // having its own.
                ScreenIdEnum.CONTACT_SENSOR -> value = unitIds?.Sensor_Overview_Banner
                // Editing a group shows the same banner unit as creating one.
                ScreenIdEnum.EDIT_GROUP -> value = unitIds?.Create_Groups_Banner

                else -> {}
            }
        } else {
            value = ""
        }
        // The safe calls above can yield null for a missing field; the Elvis operator makes the
        // result non-null for callers.
        return value ?: ""
    }

    /**
     * Same lookup pattern as the banner method, but keyed by the interstitial screen ids. A banner
     * screen id passed here falls into the else branch and gives "". A null unitIds also gives "".
     */
    fun getUnitIdForInterstitial(forUnit: ScreenIdEnum): String {
        // Empty default covers unmapped ids, as in the banner lookup.
        var value: String? = ""
        if (null != unitIds) {
            when (forUnit) {
                ScreenIdEnum.FAQ_INTERSTIAL -> value = unitIds?.FAQ_Interstitial
                ScreenIdEnum.USER_GUID_INTERSTIAL -> value = unitIds?.User_Guide_Interstitial
                ScreenIdEnum.ONBOARDING_INTERSTIAL -> value =
                    unitIds?.Onboarding_Guide_Interstitial
                ScreenIdEnum.WAKEUP_INTERSTIAL -> value =
                    unitIds?.Wake_Up_Light_Create_Edit_Interstitial
                ScreenIdEnum.VACATION_INTERSTIAL -> value =
                    unitIds?.Vacation_Mode_Create_Edit_Interstitial
                ScreenIdEnum.TVSIMULATION_INTERSTIAL -> value =
                    unitIds?.TV_Simulation_Create_Edit_Interstitial
                ScreenIdEnum.SCHEDULAR_INTERSTITIAL -> value =
                    unitIds?.Scheduler_Create_Edit_Interstitial
                // Motion and contact sensor flows share Add_Configure_Activity_Interstitial.
                ScreenIdEnum.MOTIONSENSOR_INTERSTITIAL -> value =
                    unitIds?.Add_Configure_Activity_Interstitial
                ScreenIdEnum.CONTACTSENSOR_INTERSTITIAL -> value =
                    unitIds?.Add_Configure_Activity_Interstitial
                ScreenIdEnum.COACHMARK_INTERSTITIAL -> value =
                    unitIds?.Show_Coachmarks_again_Interstitial
                ScreenIdEnum.SKIP_COACHMARK_INTERSTITIAL -> value =
                    unitIds?.Skip_Coachmarks_Interstitial
                ScreenIdEnum.DEFAULT_ON_OFF_INTESTITIAL -> value =
                    unitIds?.Default_on_off_Interstitial
                ScreenIdEnum.LIGHT_DYNAMIC_PRESET -> value =
                    unitIds?.Light_Settings_Configure_dynamic_presets_Interstitial
                ScreenIdEnum.PLUG_DYNAMIC_PRESET -> value =
                    unitIds?.Plug_Settings_Configure_dynamic_presets_Interstitial
                ScreenIdEnum.GROUP_DYNAMIC_PRESET -> value =
                    unitIds?.Group_Settings_configure_dynamic_presets_Interstitial
                ScreenIdEnum.APPLY_MOOD_INTERSTITIAL -> value = unitIds?.Apply_Moods_Interstitial
                ScreenIdEnum.CREATE_MOOD_INTERSTITIAL -> value = unitIds?.Create_Mood_Interstitial
                ScreenIdEnum.DEVICE_UPDATE_INTERSTITIAL -> value =
                    unitIds?.available_Devices_updates_Interstitial
                ScreenIdEnum.GATEWAY_WIFI_UPDATE_INTERSTITIAL -> value =
                    unitIds?.available_Gateway_WiFi_Updates_update_screen_Interstitial
                ScreenIdEnum.GATEWAY_ZIGBEE_UPDATE_INTERSTITIAL -> value =
                    unitIds?.available_Gateway_Zigbee_Updates_update_screen_Interstital
                // All three switch sizes share Button_Konfiguration_Screen_Interstitial after a
                // successful configuration.
                ScreenIdEnum.FOUR_BUTTON_SWITCH_CONFIG_SUCCESS -> value =
                    unitIds?.Button_Konfiguration_Screen_Interstitial
                ScreenIdEnum.THREE_BUTTON_SWITCH_CONFIG_SUCCESS -> value =
                    unitIds?.Button_Konfiguration_Screen_Interstitial
                ScreenIdEnum.TWO_BUTTON_SWITCH_CONFIG_SUCCESS -> value =
                    unitIds?.Button_Konfiguration_Screen_Interstitial
                ScreenIdEnum.FADEONOFF_INTERSTITIAL -> value =
                    unitIds?.Fade_On_Off_Interstitial
                ScreenIdEnum.LOCATION_INTERSTITIAL -> value = unitIds?.Location_Interstitial
                // Both mood shortcut paths read Apply_Mood_Interstitial, a different field from
                // the Apply_Moods_Interstitial used for APPLY_MOOD_INTERSTITIAL above.
                ScreenIdEnum.MOOD_SHORTCUT_APPLY_INTERSTITIAL -> value = unitIds?.Apply_Mood_Interstitial
                ScreenIdEnum.MOOD_SHORTCUT_FREQUENTLYUSED_INTERSTITIAL -> value = unitIds?.Apply_Mood_Interstitial
                // Firmware update and power cycle each map to their own light-status interstitial,
                // parallel to the banner fields used for the light status screens.
                ScreenIdEnum.FIRMWARE_UPDATE_INTERSTITIAL -> value = unitIds?.Light_Status_after_firmware_update_Interstitial
                ScreenIdEnum.POWERCYCLE_UPDATE_INTERSTITIAL -> value = unitIds?.Light_Status_after_powercycle_Interstitial
                // APPLY_MOOD_ON_MOOD_INTERSTITIAL uses Moods_Interstitial, separate from both
                // apply-mood fields above.
                ScreenIdEnum.APPLY_MOOD_ON_MOOD_INTERSTITIAL -> value = unitIds?.Moods_Interstitial
                else -> {}
            }
        } else {
            value = ""
        }
        // Null from a missing JSON field becomes "", so callers only need to check for an empty
        // id.
        return value ?: ""
    }

}
