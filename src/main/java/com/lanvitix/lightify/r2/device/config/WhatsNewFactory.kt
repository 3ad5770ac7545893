/*
 * Builds the "what's new" entries to show for a region and an app version. The init block fills
 * two in-memory lists of WhatsNewDataModel when the instance from getInstance is created, and no
 * shown code changes them afterwards. Each lookup picks an ordered array of title resource IDs for
 * the region. For each title in that array, it takes the first entry in one list whose title and
 * version string match, so the output order follows the region array, not the list.
 * getWhatsNewDataForCurrentVersion reads the first list at the fixed tag 4.0.5;
 * getWhatsNewDataForCurrentVersionSetting reads the second list at 4.0.5; getWhatsNewDataFor reads
 * the second list at any version the caller passes.
 */
package com.lanvitix.lightify.r2.device.config

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.WhatsNewDataModel
import com.lanvitix.lightify.ui.util.ConfigurationKeys

/**
 * The private constructor means instances come only from getInstance in the companion object.
 */
class WhatsNewFactory private constructor(){

    /**
     * Ordered title resource IDs for Europe, also used for the empty region code, the dev code and
     * any unmatched code. A title's place here sets its place in every result. A title with no
     * entry for the requested version is skipped. The trailing version comments are notes only and
     * play no part in matching.
     */
    private val EU_SUPPORTED_FEATURES = intArrayOf(R.string.lbl_manual_update                               , // v4.0.5
                                                   R.string.lbl_zigbee_network_diagnostic                   ,
                                                   R.string.lbl_reboot_gateway                              ,  //v4.0.4
                                                   R.string.lbl_whats_new_title_offline_capability_added    , // v2.1.0
                                                   R.string.lbl_smart_local_mode                            ,   // v2.1.0
                                                   R.string.lbl_custom_dynamic_mood                         ,   // v2.0.3
                                                   R.string.lbl_notification                                ,  // v2.0.3
                                                   R.string.lbl_whats_new_sunrise_sunset_title              ,    // v2.0
                                                   R.string.lbl_whats_new_app_design_title                  ,   // v2.0
                                                   R.string.lbl_whats_new_dynamic_presets_with_scheduler_option_title, //v2.0
                                                   R.string.lbl_continuous_activity                         ,//v2.0
                                                   R.string.lbl_further_improvements )

    /**
     * Holds the same twelve IDs in the same order as EU_SUPPORTED_FEATURES, so choosing NAFTA
     * gives the same output as Europe while the arrays stay equal.
     */
    private val NAFTA_SUPPORTED_FEATURES = intArrayOf(R.string.lbl_manual_update ,                             // v4.0.5
                                                      R.string.lbl_zigbee_network_diagnostic,
                                                      R.string.lbl_reboot_gateway,
                                                      R.string.lbl_whats_new_title_offline_capability_added,     // v2.1.0
                                                      R.string.lbl_smart_local_mode,                             // v2.1.0
                                                      R.string.lbl_custom_dynamic_mood ,                         // v2.0.3
                                                      R.string.lbl_notification,                                 //v2.0.3
                                                      R.string.lbl_whats_new_sunrise_sunset_title ,              //v2.0
                                                      R.string.lbl_whats_new_app_design_title,                   //v2.0
                                                      R.string.lbl_whats_new_dynamic_presets_with_scheduler_option_title,  //v2.0
                                                      R.string.lbl_continuous_activity,//v2
                                                      R.string.lbl_further_improvements)

    /**
     * Also identical to EU_SUPPORTED_FEATURES in content and order; edit it separately to give
     * Australia a different selection or order.
     */
    private val AUS_SUPPORTED_FEATURES = intArrayOf(R.string.lbl_manual_update ,                             // v4.0.5
                                                    R.string.lbl_zigbee_network_diagnostic ,
                                                    R.string.lbl_reboot_gateway ,
                                                    R.string.lbl_whats_new_title_offline_capability_added,     // v2.1.0
                                                    R.string.lbl_smart_local_mode,                             // v2.1.0
                                                    R.string.lbl_custom_dynamic_mood,                          // v2.0.3
                                                    R.string.lbl_notification ,                                //v2.0.3
                                                    R.string.lbl_whats_new_sunrise_sunset_title,               //v2.0
                                                    R.string.lbl_whats_new_app_design_title,                    //v2.0
                                                    R.string.lbl_whats_new_dynamic_presets_with_scheduler_option_title,     //v2.0
                                                    R.string.lbl_continuous_activity,//v2
                                                    R.string.lbl_further_improvements)

    companion object {

        // Holds the cached instance; it is null until the first getInstance call.
        private var factory: WhatsNewFactory? = null
        
        // Returns the cached instance, or builds one and stores it through also, so later calls
        // reuse the same populated lists.
        fun getInstance() = factory ?: WhatsNewFactory().also {
            factory = it
        }
    }
    
    /**
     * Holds entries for the current release only, all tagged 4.0.5, and is read only by
     * getWhatsNewDataForCurrentVersion.
     */
    private val featuresList: MutableList<WhatsNewDataModel>
    /**
     * Holds entries tagged per release, with some titles repeated under several tags;
     * getWhatsNewDataForCurrentVersionSetting and getWhatsNewDataFor read it.
     */
    private var featuresListApplicationSettings: MutableList<WhatsNewDataModel> = ArrayList()

    /**
     * Tags are compared by exact string equality, so "2.1" matches only entries tagged "2.1",
     * never "2.1.1" or "2.1.0".
     */
    private val APP_VERSION_4_0_5 = "4.0.5"
    private val APP_VERSION_4_0_4 = "4.0.4"
    private val APP_VERSION_2_1_1 = "2.1.1"
    private val APP_VERSION_2_1 = "2.1"
    private val APP_VERSION_2_0_4 = "2.0.4"
    private val APP_VERSION_2_0_3 = "2.0.3"
    private val APP_VERSION_2_0_2 = "2.0.2"
    private val APP_VERSION_2_0_1 = "2.0.1"
    private val APP_VERSION_2_0 = "2.0"


    /**
     * Public copies of some tags for callers to pass to getWhatsNewDataFor; 2.1.1 and 4.0.5 have
     * no public copy here.
     */
    public val appVersion_2_0 = APP_VERSION_2_0
    public val appVersion_4_0_4 = APP_VERSION_4_0_4
    public val appVersion_2_0_1 = APP_VERSION_2_0_1
    public val appVersion_2_0_2 = APP_VERSION_2_0_2
    public val appVersion_2_0_3 = APP_VERSION_2_0_3
    public val appVersion_2_0_4 = APP_VERSION_2_0_4
    public val appVersion_2_1 = APP_VERSION_2_1




    /**
     * Kotlin runs property initializers and init blocks in textual order, so the version constants
     * above are already set when these entries read them; moving those declarations below this
     * block would leave them unset here.
     */
    init {
        // populate the list
        featuresList = ArrayList();
        // Each entry gets a title string resource (the value matched against the region arrays), a
        // second string resource, an empty string, a drawable and the version tag that is read
        // back as appVersion.
        featuresList.add(WhatsNewDataModel(R.string.lbl_manual_update, R.string.lbl_whats_new_manual_update_description, "",R.drawable.ic_lights,APP_VERSION_4_0_5));
        featuresList.add(WhatsNewDataModel(R.string.lbl_zigbee_network_diagnostic, R.string.lbl_whats_new_zigbee_network_diagnostics_decription,"", R.drawable.ic_about ,APP_VERSION_4_0_5));
        featuresList.add(WhatsNewDataModel(R.string.lbl_reboot_gateway,R.string.lbl_whats_new_reboot_gateway_description,"",R.drawable.ic_gateway, APP_VERSION_4_0_5))
        featuresList.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description,"",R.drawable.ic_further_improvements_white,APP_VERSION_4_0_5))


        // Several releases below reuse lbl_further_improvements, each under its own tag. Matching
        // checks the version too, so one request yields at most one of them.
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_whats_new_sunrise_sunset_title, R.string.lbl_whats_new_sunrise_sunset_desc,"", R.drawable.ic_sunrise ,APP_VERSION_2_0));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_whats_new_app_design_title, R.string.lbl_whats_new_app_design_desc, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_0) );
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_whats_new_dynamic_presets_with_scheduler_option_title, R.string.lbl_whats_new_dynamic_presets_with_scheduler_option_desc, "",R.drawable.ic_dynamic_preset_not_selected,APP_VERSION_2_0));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_continuous_activity, R.string.lbl_continous_activity_desc, "", R.drawable.ic_continuous_activity ,APP_VERSION_2_0));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_0_1));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_0_2));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_custom_dynamic_mood, R.string.lbl_whats_custom_dynamic_mood_description,"", R.drawable.ic_dynamic_preset_not_selected ,APP_VERSION_2_0_3));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_notification, R.string.lbl_whats_new_notification_desc,"", R.drawable.ic_envelope ,APP_VERSION_2_0_3));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_0_3));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_0_4));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_whats_new_title_offline_capability_added, R.string.lbl_whats_new_description_offline_capability_added, "",R.drawable.ic_application_settings,APP_VERSION_2_1));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_smart_local_mode, R.string.lbl_whats_new_description_smart_local_mode,"", R.drawable.ic_application_settings ,APP_VERSION_2_1));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_1));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_2_1_1));
        // v4.0.4
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_manual_update, R.string.lbl_whats_new_manual_update_description, "",R.drawable.ic_lights,APP_VERSION_4_0_4));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_zigbee_network_diagnostic, R.string.lbl_whats_new_zigbee_network_diagnostics_decription,"", R.drawable.ic_about ,APP_VERSION_4_0_4));
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_reboot_gateway,R.string.lbl_whats_new_reboot_gateway_description,"",R.drawable.ic_gateway, APP_VERSION_4_0_4))
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_4_0_4));

        // This is the only 4.0.5 entry in this list, so getWhatsNewDataForCurrentVersionSetting
        // returns just this one item for every region.
        featuresListApplicationSettings.add(WhatsNewDataModel(R.string.lbl_further_improvements, R.string.lbl_further_improvements_description, "",R.drawable.ic_further_improvements_white,APP_VERSION_4_0_5));

    }

    /**
     * Trace for Europe: manual_update, zigbee_network_diagnostic and reboot_gateway match first,
     * and further_improvements matches last, giving four items in that order. The other eight
     * titles have no 4.0.5 entry in featuresList and add nothing.
     */
    fun getWhatsNewDataForCurrentVersion(regionCode: String) : List<WhatsNewDataModel> {

        // An empty source list returns a fresh empty list without choosing a region array.
        if (featuresList.isEmpty()) {
            return ArrayList()
        }

        val supportedFeatures:IntArray
        // The empty code, the dev code and any code not listed all fall back to the Europe array.
        when (regionCode) {
            "" -> supportedFeatures = EU_SUPPORTED_FEATURES
            ConfigurationKeys.keyRegionCodeEurope -> supportedFeatures = EU_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeNafta -> supportedFeatures = NAFTA_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeAustralia -> supportedFeatures = AUS_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeDev -> supportedFeatures = EU_SUPPORTED_FEATURES

            else -> supportedFeatures = EU_SUPPORTED_FEATURES
        }

        val data: ArrayList<WhatsNewDataModel> = ArrayList()

        // now process the list
        for (f in supportedFeatures) {
            // The inner scan stops at the first match, so each title appears at most once even if
            // the list held two entries with the same title and tag.
            for (model in featuresList) {
                // title is compared with an Int resource ID from the region array, and appVersion
                // with the fixed current tag.
                if (model.title == f && model.appVersion == APP_VERSION_4_0_5) {
                    data.add(model);
                    break;
                }
            }
        }
        return data;
    }

    /**
     * Runs the same walk as getWhatsNewDataForCurrentVersion, but over
     * featuresListApplicationSettings. There only one entry carries 4.0.5, so the result is a
     * single further-improvements item.
     */
    fun getWhatsNewDataForCurrentVersionSetting(regionCode: String) : List<WhatsNewDataModel> {

        // An empty settings list short-circuits to a new empty list.
        if (featuresListApplicationSettings.isEmpty()) {
            return ArrayList()
        }

        val supportedFeatures:IntArray
        when (regionCode) {
            "" -> supportedFeatures = EU_SUPPORTED_FEATURES
            ConfigurationKeys.keyRegionCodeEurope -> supportedFeatures = EU_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeNafta -> supportedFeatures = NAFTA_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeAustralia -> supportedFeatures = AUS_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeDev -> supportedFeatures = EU_SUPPORTED_FEATURES

            else -> supportedFeatures = EU_SUPPORTED_FEATURES
        }

        val data: ArrayList<WhatsNewDataModel> = ArrayList()

        // now process the list
        for (f in supportedFeatures) {
            for (model in featuresListApplicationSettings) {
                // An entry with a matching title but an older tag, such as manual_update at 4.0.4,
                // is passed over here.
                if (model.title ==f && model.appVersion == APP_VERSION_4_0_5) {
                    data.add(model);
                    break;
                }
            }
        }
        return data;
    }

    /**
     * Returns the entries for any exact tag. For "2.0.3" the Europe order gives
     * custom_dynamic_mood, notification, then further_improvements. For "2.1" it gives offline
     * capability, smart_local_mode, then further_improvements. A tag with no entries gives an
     * empty list.
     */
    fun getWhatsNewDataFor(regionCode: String, appVersion: String) : List<WhatsNewDataModel> {

        if (featuresListApplicationSettings.isEmpty()) {
            return ArrayList()
        }

        val supportedFeatures:IntArray
        // The region mapping is the same as in the two methods above, so all three lookups choose
        // the same array for the same code.
        when (regionCode) {
            "" -> supportedFeatures = EU_SUPPORTED_FEATURES
            ConfigurationKeys.keyRegionCodeEurope -> supportedFeatures = EU_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeNafta -> supportedFeatures = NAFTA_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeAustralia -> supportedFeatures = AUS_SUPPORTED_FEATURES

            ConfigurationKeys.keyRegionCodeDev -> supportedFeatures = EU_SUPPORTED_FEATURES

            else -> supportedFeatures = EU_SUPPORTED_FEATURES
        }

        val data: ArrayList<WhatsNewDataModel> = ArrayList()

        // now process the list
        for (f in supportedFeatures) {
            for (model in featuresListApplicationSettings) {
                // The caller's appVersion must match the stored tag exactly, with no normalising
                // of trailing ".0" parts.
                if (model.title == f  && model.appVersion == appVersion) {
                    data.add(model);
                    break;
                }
            }
        }
        // Each call returns a new list, but its elements are the same model objects held in
        // featuresListApplicationSettings, not copies.
        return data;
    }


}
