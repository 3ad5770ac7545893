/*
 * Holds one independent on/off flag per named ad placement, filled from a JSON object by Gson,
 * which maps each key given in a SerializedName annotation onto the matching Boolean property.
 * Every flag starts as false, so a key missing from the JSON leaves its placement off, and JSON
 * keys with no matching annotation are skipped. The class has no methods and no checks: readers
 * test a property after parsing, and since each property is a public var, any code holding the
 * instance can change a flag later.
 */
package com.lanvitix.lightify.r2.domain.ads

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this type through its no-argument constructor, which runs the property
 * initializers, so the false defaults are in place before JSON values overwrite them. For example,
 * parsing {"HomeBanner": true, "HelpBanner": false} gives HomeBanner true, HelpBanner false and
 * every other flag false. Serializing an instance with Gson writes all flags under their annotated
 * keys, false ones included.
 */
class AdsVisibilityConfig {

    /**
     * The annotation, not the property name, sets the JSON key, so renaming the property keeps
     * parsing intact, while changing the string stops this flag from being read from existing JSON
     * and leaves it false.
     */
    @SerializedName("AcknowledgementBanner")
    var AcknowledgementBanner: Boolean = false

    @SerializedName("AddDeviceBanner")
    var AddDeviceBanner: Boolean = false

    @SerializedName("AddDevicesSensorBanner")
    var AddDevicesSensorBanner: Boolean = false

    @SerializedName("AddDevicesSwitchBanner")
    var AddDevicesSwitchBanner: Boolean = false

    @SerializedName("AddShortcutsGroupsBanner")
    var AddShortcutsGroupsBanner: Boolean = false

    @SerializedName("AddShortcutsLightsBanner")
    var AddShortcutsLightsBanner: Boolean = false

    @SerializedName("AddShortcutsMoodsBanner")
    var AddShortcutsMoodsBanner: Boolean = false

    @SerializedName("AddShortcutsOrganizersBanner")
    var AddShortcutsOrganizersBanner: Boolean = false

    @SerializedName("AddShortcutsPlugsBanner")
    var AddShortcutsPlugsBanner: Boolean = false

    @SerializedName("AddShortcutsSensorBanner")
    var AddShortcutsSensorBanner: Boolean = false

    @SerializedName("AddShortcutsSwitchesBanner")
    var AddShortcutsSwitchesBanner: Boolean = false

    @SerializedName("AddShortsScreenBanner")
    var AddShortsScreenBanner: Boolean = false

    @SerializedName("AdditionalLightSettingBanner")
    var AdditionalLightSettingBanner: Boolean = false

    @SerializedName("ApplicationSettingBanner")
    var ApplicationSettingBanner: Boolean = false

    /**
     * Properties appear in case-sensitive alphabetical order of their keys; Gson looks fields up
     * by key, so order has no effect on parsing, but two properties sharing one key make Gson
     * reject the class with an exception when it builds the adapter, and sorted keys make such a
     * clash easy to spot.
     */
    @SerializedName("ApplyMoodForFrequentlyUsedInterstitialAd")
    var ApplyMoodForFrequentlyUsedInterstitialAd: Boolean = false

    @SerializedName("ApplyMoodForShortcutInterstitialAd")
    var ApplyMoodForShortcutInterstitialAd: Boolean = false

    @SerializedName("CreateGroupBanner")
    var CreateGroupBanner: Boolean = false

    @SerializedName("CreateMoodBanner")
    var CreateMoodBanner: Boolean = false

    @SerializedName("CreateMoodOnGroupBanner")
    var CreateMoodOnGroupBanner: Boolean = false

    @SerializedName("DeletePreferenceBanner")
    var DeletePreferenceBanner: Boolean = false

    @SerializedName("DeviceUpdateInterstitialAd")
    var DeviceUpdateInterstitialAd: Boolean = false

    @SerializedName("FAQInterstitialAd")
    var FAQInterstitialAd: Boolean = false

    @SerializedName("FadeOnOffBanner")
    var FadeOnOffBanner: Boolean = false

    @SerializedName("FadeOnOffSaveInterstitialAd")
    var FadeOnOffSaveInterstitialAd: Boolean = false

    @SerializedName("GroupConfigureBanner")
    var GroupConfigureBanner: Boolean = false

    @SerializedName("GroupSettingConfigureDynamicPresetInterstitialAd")
    var GroupSettingConfigureDynamicPresetInterstitialAd: Boolean = false

    @SerializedName("GroupSettingsApplyMoodsInterstitialAd")
    var GroupSettingsApplyMoodsInterstitialAd: Boolean = false

    @SerializedName("GroupSettingsCreateMoodInterstitialAd")
    var GroupSettingsCreateMoodInterstitialAd: Boolean = false

    @SerializedName("GroupSettingsDynamicPresetBanner")
    var GroupSettingsDynamicPresetBanner: Boolean = false

    @SerializedName("GroupSettingsStaticPresetBanner")
    var GroupSettingsStaticPresetBanner: Boolean = false

    @SerializedName("HamburgerMenuBanner")
    var HamburgerMenuBanner: Boolean = false

    @SerializedName("HelpBanner")
    var HelpBanner: Boolean = false

    @SerializedName("HomeBanner")
    var HomeBanner: Boolean = false

    /**
     * Each key must equal the served JSON key letter for letter, since Gson does no
     * case-insensitive or approximate matching; a key differing by one character from the JSON
     * leaves the flag false without any error.
     */
    @SerializedName("LightSettingsApplyDynamicPresetInterstitalAd")
    var LightSettingsApplyDynamicPresetInterstitalAd: Boolean = false

    @SerializedName("LightSettingsInterstitialAd")
    var LightSettingsInterstitialAd: Boolean = false

    @SerializedName("LightStatusAfterFirmwareUpdateInterstitialAd")
    var LightStatusAfterFirmwareUpdateInterstitialAd: Boolean = false

    @SerializedName("LightStatusAfterPowerCycleBanner")
    var LightStatusAfterPowerCycleBanner: Boolean = false

    /**
     * This flag and the banner flag above it with the same prefix are separate keys; setting one
     * true in the JSON does not affect the other, so both must be sent to turn on both placements.
     */
    @SerializedName("LightStatusAfterPowerCycleInterstitialAd")
    var LightStatusAfterPowerCycleInterstitialAd: Boolean = false

    @SerializedName("LightStatusFirmwareUpdateBanner")
    var LightStatusFirmwareUpdateBanner: Boolean = false

    @SerializedName("LightsSettingsDynamicPresetBanner")
    var LightsSettingsDynamicPresetBanner: Boolean = false

    @SerializedName("LightsSettingsStaticPresetBanner")
    var LightsSettingsStaticPresetBanner: Boolean = false

    @SerializedName("LocationBanner")
    var LocationBanner: Boolean = false

    @SerializedName("LocationInterstitialAd")
    var LocationInterstitialAd: Boolean = false

    @SerializedName("ModuleListApplyMoodInterstitialAd")
    var ModuleListApplyMoodInterstitialAd: Boolean = false

    @SerializedName("ModuleListTopBanner")
    var ModuleListTopBanner: Boolean = false

    @SerializedName("MoodSettingsApplyMoodInterstitialAd")
    var MoodSettingsApplyMoodInterstitialAd: Boolean = false

    @SerializedName("MoodSettingsStaticPresetBanner")
    var MoodSettingsStaticPresetBanner: Boolean = false

    /**
     * The value must be a JSON boolean; a numeric value such as 1 is not converted to true, and
     * Gson fails the whole parse instead of setting only this flag.
     */
    @SerializedName("OnboardingGuildInterstitialAd")
    var OnboardingGuildInterstitialAd: Boolean = false

    @SerializedName("OrderByCategoryBanner")
    var OrderByCategoryBanner: Boolean = false

    @SerializedName("OrganiserListBanner")
    var OrganiserListBanner: Boolean = false

    @SerializedName("PlugSettingsApplyDynamicPresetInterstitalAd")
    var PlugSettingsApplyDynamicPresetInterstitalAd: Boolean = false

    @SerializedName("PlugsSettingsDynamicPresetBanner")
    var PlugsSettingsDynamicPresetBanner: Boolean = false

    @SerializedName("ReorderSectionBanner")
    var ReorderSectionBanner: Boolean = false

    @SerializedName("ResetSystemBanner")
    var ResetSystemBanner: Boolean = false

    /**
     * Flags carry no ordering or grouping beyond their keys, so code deciding whether to show a
     * placement reads just the single property for it.
     */
    @SerializedName("SaveSwitchConfigInterstialAd")
    var SaveSwitchConfigInterstialAd: Boolean = false

    @SerializedName("SchedularBanner")
    var SchedularBanner: Boolean = false

    @SerializedName("SchedularInterstitialAd")
    var SchedularInterstitialAd: Boolean = false

    @SerializedName("SensorAddConfigureActivityInterstitialAd")
    var SensorAddConfigureActivityInterstitialAd: Boolean = false

    @SerializedName("SensorOverviewBanner")
    var SensorOverviewBanner: Boolean = false

    @SerializedName("ShortcutsScreenBanner")
    var ShortcutsScreenBanner: Boolean = false

    @SerializedName("ShowCoachmarkAgainInterstitialAd")
    var ShowCoachmarkAgainInterstitialAd: Boolean = false

    @SerializedName("SkipCoachmarkInterstitialAd")
    var SkipCoachmarkInterstitialAd: Boolean = false

    @SerializedName("SwitchButtonConfigBanner")
    var SwitchButtonConfigBanner: Boolean = false

    @SerializedName("SwitchOverviewBanner")
    var SwitchOverviewBanner: Boolean = false

    @SerializedName("SystemSettingBanner")
    var SystemSettingBanner: Boolean = false

    /**
     * Because properties are mutable, a value read here reflects the latest assignment on this
     * instance, which may differ from what the JSON held.
     */
    @SerializedName("TVSimulationBanner")
    var TVSimulationBanner: Boolean = false

    @SerializedName("TVSimulationInterstitialAd")
    var TVSimulationInterstitialAd: Boolean = false

    @SerializedName("TimezoneBanner")
    var TimezoneBanner: Boolean = false

    @SerializedName("TrackingAndAnalyticsBanner")
    var TrackingAndAnalyticsBanner: Boolean = false

    @SerializedName("UpdatesBanner")
    var UpdatesBanner: Boolean = false

    @SerializedName("UserAccountBanner")
    var UserAccountBanner: Boolean = false

    @SerializedName("UserGuildeInterstitialAd")
    var UserGuildeInterstitialAd: Boolean = false

    @SerializedName("VacationModeBanner")
    var VacationModeBanner: Boolean = false

    @SerializedName("VacationModeInterstitialAd")
    var VacationModeInterstitialAd: Boolean = false

    @SerializedName("WakeUpLightSaveInterstialAd")
    var WakeUpLightSaveInterstialAd: Boolean = false

    @SerializedName("WakeupLightBanner")
    var WakeupLightBanner: Boolean = false

    @SerializedName("WifiUpdateInterstitialAd")
    var WifiUpdateInterstitialAd: Boolean = false

    /**
     * A new placement needs its own property and annotation with a false default, so JSON that
     * lacks the new key keeps the placement off instead of enabling it.
     */
    @SerializedName("ZigbeeUpdateInterstitialAd")
    var ZigbeeUpdateInterstitialAd: Boolean = false
}
