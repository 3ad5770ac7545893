/*
 * Holds a flat set of text values that Gson fills from one JSON object, with one mutable String
 * property for each key named in its @SerializedName annotation. Each property starts as the empty
 * string. After parsing, a key that is missing from the JSON leaves its property at that default
 * instead of causing an error. Callers read and may overwrite the properties directly, and nothing
 * here checks or changes the values. Keys are matched by their exact text, so each numeric prefix
 * and punctuation mark in an annotation must appear unchanged in the JSON.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName

/**
 * The class declares no constructor parameters, so Kotlin gives it a no-argument constructor. Gson
 * calls that constructor, which runs every initializer below before any JSON values are written
 * over them. Gson refuses a class in which two fields share a serialized name, so each annotation
 * string here must stay unique.
 */
class UnitConfig {
    /**
     * The JSON key is the full annotation text, such as "2.0_Modules_Screen_Banner". The property
     * name plays no part in matching, and Gson treats the dotted number as ordinary key
     * characters. Lookup is by key, so the order of the declarations does not affect parsing.
     */
    @SerializedName("2.0_Modules_Screen_Banner")
    var Modules_Screen_Banner: String = ""

    @SerializedName("0.0_Hamburger_Menu_Banner")
    var Hamburger_Menu_Banner: String = ""

    @SerializedName("0.1_User_Account_Banner")
    var User_Account_Banner: String = ""

    @SerializedName("0.3_Acknowledgements_Banner")
    var Acknowledgements_Banner: String = ""

    @SerializedName("0.5_Application_Settings_Banner")
    var Application_Settings_Banner: String = ""

    /**
     * The key contains "&", which the property name cannot hold. JSON keys are plain strings, so
     * "&", "/", "(", ")" and "-" need no escaping in the data.
     */
    @SerializedName("0.5.3_Tracking_&_Analytics_Banner")
    var Tracking_Analytics_Banner: String = ""

    @SerializedName("0.6_System_Settings_Banner")
    var System_Settings_Banner: String = ""

    @SerializedName("0.6.1_Time_Zone_Banner")
    var Time_Zone_Banner: String = ""

    @SerializedName("0.6.4_Updates_Banner")
    var Updates_Banner: String = ""

    @SerializedName("0.6.5_Additional_Light_Settings_Banner")
    var Additional_Light_Settings_Banner: String = ""

    @SerializedName("0.6.5.1_Fade_On/Off_Banner")
    var Fade_On_Off_Banner: String = ""

    @SerializedName("0.6.5.2_Light_Status_after_firmware_update_Banner")
    var Light_Status_after_firmware_update_Banner: String = ""

    @SerializedName("0.6.5.3_Light_Status_after_powercycle_Banner")
    var Light_Status_after_powercycle_Banner: String = ""

    @SerializedName("0.6.7_Location_Banner")
    var Location_Banner: String = ""

    /**
     * Matching is case-sensitive and exact, so this key's spelling, including "Prefrerences", must
     * match the JSON byte for byte. Renaming the property is harmless, but editing the annotation
     * changes which JSON entry is read.
     */
    @SerializedName("0.6.8_Delete_Prefrerences_Banner")
    var Delete_Prefrerences_Banner: String = ""

    @SerializedName("0.6.9_Reset_System_Banner")
    var Reset_System_Banner: String = ""

    @SerializedName("0.7_Help_Banner")
    var Help_Banner: String = ""

    @SerializedName("1.0_Home_Screen_Banner")
    var Home_Screen_Banner: String = ""

    @SerializedName("1.4.1_Shortcuts_Banner")
    var Shortcuts_Banner: String = ""

    @SerializedName("1.4.1.1_Add_Shortcuts_Banner")
    var Add_Shortcuts_Banner: String = ""

    /**
     * The keys in this run end in names like "Lights_Banner" that also occur elsewhere. Their
     * prefix "1.4.1.1.x" keeps them distinct, and the "_Shortcut_Type_List" suffix keeps the
     * Kotlin names apart.
     */
    @SerializedName("1.4.1.1.1_Lights_Banner")
    var Lights_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.1.2_Plugs_Banner")
    var Plugs_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.1.3_Switches_Banner")
    var Switches_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.1.4_Sensors_Banner")
    var Sensors_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.1.5_Groups_Banner")
    var Groups_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.1.6_Moods_Banner")
    var Moods_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.1.7_Organizer_Banner")
    var Organizer_Banner_Shortcut_Type_List: String = ""

    @SerializedName("1.4.1.2_Order_by_category_Banner")
    var Order_by_category_Banner: String = ""

    @SerializedName("2.2.1_Light_Settings/Appearance_Banner")
    var Light_Settings_Appearance_Banner: String = ""

    @SerializedName("2.2.2_Light_Settings/Static_Presets_Banner")
    var Light_Settings_Static_Presets_Banner: String = ""

    @SerializedName("2.2.3_Light_Settings/Dynamic_Presets_Banner")
    var Light_Settings_Dynamic_Presets_Banner: String = ""

    /**
     * "2.3_Plugs_Banner" is a different key from "1.4.1.1.2_Plugs_Banner" above. Only this one
     * fills the unsuffixed property name.
     */
    @SerializedName("2.3_Plugs_Banner")
    var Plugs_Banner: String = ""

    @SerializedName("2.3.2_Plug_Settings/Dynamic_Presets_Banner")
    var Plug_Settings_Dynamic_Presets_Banner: String = ""

    @SerializedName("2.4.1_Switch_Overview_Banner")
    var Switch_Overview_Banner: String = ""

    @SerializedName("2.4.1.2_Switch_Button_Configuration_screen_Banner")
    var Switch_Button_Configuration_screen_Banner: String = ""

    @SerializedName("2.5.1_Sensor_Overview_Banner")
    var Sensor_Overview_Banner: String = ""

    /**
     * The property name drops the separator after "Settings", but the key keeps the "/". Only the
     * annotation decides the match.
     */
    @SerializedName("2.6.2_Group_Settings/Static_Presets_Banner")
    var Group_SettingsStatic_Presets_Banner: String = ""

    @SerializedName("2.6.3_Group_Settings/Dynamic_Presets_Banner")
    var Group_Settings_Dynamic_Presets_Banner: String = ""

    @SerializedName("2.6.4.1_Define_Group_Banner")
    var Define_Group_Banner: String = ""

    @SerializedName("2.7.1_Mood_Settings/Appearence_Banner")
    var Mood_Settings_Appearence_Banner: String = ""

    @SerializedName("2.7.2_Mood_Settings/Static_Presets_Banner")
    var Mood_Settings_Static_Presets_Banner: String = ""

    @SerializedName("2.7.3.2_define_Mood_Banner")
    var define_Mood_Banner: String = ""

    @SerializedName("2.8.1_Add_Devices_Banner")
    var Add_Devices_Banner: String = ""

    @SerializedName("2.8.1.3_Switches_Banner")
    var Add_Switches_Banner: String = ""

    @SerializedName("2.8.1.4_Sensors_Banner")
    var Add_Sensors_Banner: String = ""

    @SerializedName("2.8.2_Create_Groups_Banner")
    var Create_Groups_Banner: String = ""

    @SerializedName("2.8.3_Create_Moods_on_Group_Banner")
    var Create_Moods_on_Group_Banner: String = ""

    @SerializedName("2.8.4_Reorder_Sections_Banner")
    var Reorder_Sections_Banner: String = ""

    /**
     * The parentheses stay in the key exactly as shown, while the property name leaves them out.
     */
    @SerializedName("3.0_Organizers_(overview)_Banner")
    var Organizers_overview_Banner: String = ""

    @SerializedName("3.1.1_Scheduler_Create/Edit_Banner")
    var Scheduler_Create_Edit_Banner: String = ""

    @SerializedName("3.2.1_Wake-Up_Light_Create/Edit_Banner")
    var Wake_Up_Light_Create_Edit_Banner: String = ""

    @SerializedName("3.3.1_Vacation_Mode_Create/Edit_Banner")
    var Vacation_Mode_Create_Edit_Banner: String = ""

    @SerializedName("3.4.1_TV_Simulation_Create/Edit_Banner")
    var TV_Simulation_Create_Edit_Banner: String = ""

    /**
     * From here on, the keys end in "Interstitial" instead of "Banner". Several of them reuse a
     * banner key's prefix and wording, for example "0.6.7_Location". They remain separate keys
     * because of that last word.
     */
    @SerializedName("0.5.4_Show_Coachmarks_again_Interstitial")
    var Show_Coachmarks_again_Interstitial: String = ""

    @SerializedName("0.5.5_Skip_Coachmarks_Interstitial")
    var Skip_Coachmarks_Interstitial: String = ""

    @SerializedName("0.6.4.1_available_Gateway_WiFi_Updates_(update_screen)_Interstitial")
    var available_Gateway_WiFi_Updates_update_screen_Interstitial: String = ""

    /**
     * The key ends in "Interstital", unlike its neighbours. The JSON must use this exact ending,
     * or the property keeps its default of "".
     */
    @SerializedName("0.6.4.2_available_Gateway_Zigbee_Updates_(update_screen)_Interstital")
    var available_Gateway_Zigbee_Updates_update_screen_Interstital: String = ""

    @SerializedName("0.6.4.3_available_Devices_updates_Interstitial")
    var available_Devices_updates_Interstitial: String = ""

    @SerializedName("0.6.5.1_Fade_On/Off_Interstitial")
    var Fade_On_Off_Interstitial: String = ""

    @SerializedName("0.6.5.2_Light_Status_after_firmware_update_Interstitial")
    var Light_Status_after_firmware_update_Interstitial: String = ""

    @SerializedName("0.6.5.3_Light_Status_after_powercycle_Interstitial")
    var Light_Status_after_powercycle_Interstitial: String = ""

    @SerializedName("0.6.7_Location_Interstitial")
    var Location_Interstitial: String = ""

    @SerializedName("0.7.1_FAQ_Interstitial")
    var FAQ_Interstitial: String = ""

    @SerializedName("0.7.2_Onboarding_Guide_Interstitial")
    var Onboarding_Guide_Interstitial: String = ""

    @SerializedName("0.7.3_User_Guide_Interstitial")
    var User_Guide_Interstitial: String = ""

    @SerializedName("1.2.1_Apply_Mood_Interstitial")
    var Apply_Mood_Interstitial: String = ""

    @SerializedName("2.2.1.1_Default_on/off_Interstitial")
    var Default_on_off_Interstitial: String = ""

    @SerializedName("2.2.3.1_Light_Settings/Configure_dynamic_presets_Interstitial")
    var Light_Settings_Configure_dynamic_presets_Interstitial: String = ""

    @SerializedName("2.3.2.1_Plug_Settings/Configure_dynamic_presets_Interstitial")
    var Plug_Settings_Configure_dynamic_presets_Interstitial: String = ""

    /**
     * "Konfiguration" is part of the key text and must match the JSON exactly as written.
     */
    @SerializedName("2.4.1.3.2_Button_Konfiguration_Screen_Interstitial")
    var Button_Konfiguration_Screen_Interstitial: String = ""

    @SerializedName("2.5.1.2_Add/Configure_Activity_Interstitial")
    var Add_Configure_Activity_Interstitial: String = ""

    @SerializedName("2.6.1.1_Create_Mood_Interstitial")
    var Create_Mood_Interstitial: String = ""

    @SerializedName("2.6.2.1.2_Apply_Moods_Interstitial")
    var Apply_Moods_Interstitial: String = ""

    @SerializedName("2.6.3.1_Group_Settings/configure_dynamic_presets_Interstitial")
    var Group_Settings_configure_dynamic_presets_Interstitial: String = ""

    @SerializedName("2.7_Moods_Interstitial")
    var Moods_Interstitial: String = ""

    /**
     * This key differs from "2.6.2.1.2_Apply_Moods_Interstitial" only in its prefix. The property
     * therefore carries the numeric suffix "_2_7_2_1_2", because Kotlin needs distinct property
     * names. Each JSON entry fills only the property whose annotation matches it.
     */
    @SerializedName("2.7.2.1.2_Apply_Moods_Interstitial")
    var Apply_Moods_Interstitial_2_7_2_1_2: String = ""

    @SerializedName("3.1.1_Scheduler_Create/Edit_Interstitial")
    var Scheduler_Create_Edit_Interstitial: String = ""

    @SerializedName("3.2.1_Wake-Up_Light_Create/Edit_Interstitial")
    var Wake_Up_Light_Create_Edit_Interstitial: String = ""

    @SerializedName("3.3.1_Vacation_Mode_Create/Edit_Interstitial")
    var Vacation_Mode_Create_Edit_Interstitial: String = ""

    @SerializedName("3.4.1_TV_Simulation_Create/Edit_Interstitial")
    var TV_Simulation_Create_Edit_Interstitial: String = ""

    /**
     * These last two keys fall outside the numeric order of the entries above. That order does not
     * matter, because Gson matches by key and not by position.
     */
    @SerializedName("2.3.3.1_Edit_Plug_Interstitial")
    var Edit_Plug_Interstitial: String = ""

    @SerializedName("2.2.4.1_Edit_Light_Interstitial")
    var Edit_Light_Interstitial: String = ""
}
