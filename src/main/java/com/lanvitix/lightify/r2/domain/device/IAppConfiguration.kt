package com.lanvitix.lightify.r2.domain.device

import com.lanvitix.lightify.r2.device.config.AboutConfig
import com.lanvitix.lightify.r2.device.config.FAQConfig
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.device.config.OnboardingGuideConfig
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.device.config.ServerConfig
import com.lanvitix.lightify.r2.device.config.SupportEmailBodyConfig
import com.lanvitix.lightify.r2.device.config.TimeZoneConfig
import com.lanvitix.lightify.r2.device.config.UserGuideConfig
import com.lanvitix.lightify.r2.domain.config.LokaliseConfig
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementJsonModel

/**
 * Interface for providing configuration info required for [Application].
 */
interface IAppConfiguration {

    /*Application identifier*/
    val appId: Int

    /*AdMob unit id*/
    val adMobUnit: String

    /*Configured region list*/
    val cloudList: List<ICloudEnvironment>

    /**
     * Distinct from the named regional clouds below; cloudList holds the whole set of configured
     * regions.
     */
    val defaultCloud: ICloudEnvironment

    val NAFTACloud: ICloudEnvironment

    val EMEACloud: ICloudEnvironment

    val DEVCloud: ICloudEnvironment

    val defaultEchoAdaptor: String

    val friendlyCCTNames : List<FriendlyCCTNameConfig>

    /*Supported languages*/
    val supportedLanguages: List<String>

    /*System defined preset name*/
    val systemPresets: List<ImmutablePreset>

    /*Default duration for timestamp update*/
    fun widgetRefreshTime(): Long

    /*Configurations related to product*/
    val products: List<ProductConfig>

    /*Email address to send support request*/
    val supportEmailAddress: String

    /*Configurations related to Support email body*/
    val supportEmailBodyTemplate: SupportEmailBodyConfig

    val keepMeUpdatedEmail: String

    val currentTermsNConditionVersion: Int

    /*URL to product configuration*/
    val productConfigURL: String

    /*URL to notification configuration*/
    val notificationConfigURL: String

    /*Configurations related to FAQs*/
    val FAQ: FAQConfig

    /*Configurations related to user guide*/
    val userGuideConfig: UserGuideConfig

    /*Configurations related to about*/
    val about: AboutConfig

    /*Configurations related to server*/
    val serverConfig: ServerConfig

    /*Configurations related to Lokalise*/
    val lokalise: LokaliseConfig

    /*Ad is to be shown for this action count*/
    val operationStartCount: Int

    /*Minimum operations that required to show add*/
    fun minimumOperationUsedCount(): Int

    /*number of times user performed successful operations*/
    val successOperationsRatingCount: Int

    /*number of time user skip rate app message*/
    val skipCount: Int

    val ratingTargetCancelCount: Int

    /*Minimum push notification info*/
    val miniMumDeltaValue: Int

    /*Maximum time that gateway take to update*/
    val maxTimeValueForGatewayUpdate: Long

    /*Maximum time out for device update*/
    val maxTimeoutForDeviceUpdate: Long

    /*Maximum time that gateway take to reconfig*/
    val maxTimeValueForGatewayReconfig: Long

    /*Timeout for gateway reboot*/
    val gatewayRebootTimeout: Long

    /*Status id for light update off*/
    val lightUpdateOffStatusId: Int

    /*Status id for light update on*/
    val lightUpdateOnStatusId: Int

    /*Status id for light update retain*/
    val lightUpdateRetainStatusId: Int

    /*Maximum time taken to load local model data to API interface*/
    val looseLocalModelTimeout: Long

    /*It represents the invalid gateway version*/
    val invalidGatewayVersion: String

    /*branding version base url*/
    val firmwareChangeLogBaseURL: String

    /*Maximum time value to refresh node*/
    val durationToShowDeviceUpdate: Long

    val acknowledgementDetailsList: List<AcknowledgementJsonModel>

    val ZBLightURLCount: Int

    /*Prefix related to group*/
    val groupIdPrefix: String

    /*Prefix related to mood*/
    val moodIdPrefix: String

    /*Prefix related to node*/
    val nodeIdPrefix: String

    /*Prefix related to schedule*/
    val scheduleIdPrefix: String

    /*Prefix related to offline user*/
    val offlineUserPrefix: String

    val idForAllDevicesOption: String

    /*Maximum number of Organisers*/
    val maxOrganiserCount: Int

    /*Maximum number of Groups*/
    val maxGroupCount: Int

    /*Maximum number of Nodes*/
    val maxNodeCount: Int

    /*Maximum number of Nodes in a Group*/
    val maxNodeInGroupCount: Int

    /*Maximum length for node name*/
    val maxNodeNameLength: Int

    /*Default minimum color temperature for node*/
    val defaultMinCCT: Int

    /*Default maximum color temperature for node*/
    val defaultMaxCCT: Int

    /*Maximum number of custom dyanamic curves that can be supported by the light*/
    val maxCustomDynamicCurveCount: Int

    /*Maximum number of user defined presets*/
    val maxPresetCount: Int

    /*Maximum number of presets that can be applied to a node at an instance*/
    val maxSupportedMoodCount: Int

    /*Maximum number of moods supported on a node*/
    val maxSupportedMoodCountOnNode: Int

    /*Distance between curve points*/
    val defaultCurvePointDuration: Int

    /*Default agility value used to draw a linear curve*/
    val defaultCurvePointDim: Int

    /*Maximum number of curve points for a custom curve*/
    val maxCustomCurvePointCount: Int

    /*Max count for share mood menu card*/
    val maxSupportedNodeOnGroupCount: Int

    /*Max limit for count for share mood menu card*/
    val maxLimitForMoodsOnGroup: Int

    /*Maximum number of wake-up alarms supported by the schedule*/
    val maxWakeUpCount: Int

    /*Maximum number of switches that a user can create*/
    val maxSwitchCount: Int

    /*Maximum number of shortcuts*/
    val maxShortcutLimit: Int

    /*Maximum number of character can be entered for WakeUp/Schedule/Series*/
    val maxScheduleNameLengthCount: Int

    /*Maximum number of widgets*/
    val maxWidgetCount: Int

    /*Maximum percentage value for sunrise/sunset offset*/
    val maxSunriseSunsetOffsetValue: Int

    /*Warning dim level value*/
    val warningDimLevel: Int

    /*check time zone is invalid or not*/
    val timeZoneInvalidValue: String

    /**
     * The limit is looked up for each node type rather than held as one fixed value.
     */
    fun getMaxSensorActivityCount(type: NodeTypeEnum): Int

    val minDimLevelForPhysicalDefault: Int

    /*Maximum name length for user defined presets*/
    val maxNameLengthForPreset: Int

    val timeZoneConfigList : List<TimeZoneConfig>

    val defaultStartTimeForTVSimulation : TimeModel

    val defaultEndTimeForTVSimulation : TimeModel

    val defaultGWIP : ServiceInfoModel

    val defaultFadeOnOffDuration : Double

    val floatingBannerDuration : Long

    val errorCodeForShortcut : String

    val defaultDeltaValueForWakeup : Int

    val defaultOffSetForWakeupEndTime : Int

    val defaultStartTimeForWakeUp : TimeModel

    val cloudMultiAttributeSetLimit : Int

    val maxDeltaValueForWakeUp : Int

    val minPasswordLength : Int

    val maxPasswordLength : Int

    val contactDoorOpenRegex : String

    val contactDoorCloseRegex : String

    val contactDoorOpenMessage : String

    val contactDoorCloseMessage : String

    val onboardingGuide : OnboardingGuideConfig

    val maxDimLevelInPercentage : Int

    val maxDimLevelForExecution : Int

    val pairingWindowDuration : Int

    val defaultMotionValueForCorridor : Int

    val defaultNoMotionValueForCorridor : Int


    /*Maximum number of character can be entered for Sensor Activity*/
    val maxNameLengthForSensorActivity : Int

    /*Maximum number of character can be entered for Sensor*/
    val maxNameLengthForSensor : Int

    val maxNameLengthForMood : Int

    /**
     * Each region code gives its own URL; getSystemUpdateConfigURL below does the same.
     */
    fun getNodeUpdateConfigURL(regionCode : String) : String

    fun getSystemUpdateConfigURL(regionCode : String) : String

    /**
     * Callers may omit profile, which then is null. Overrides inherit this default and may not
     * declare their own.
     */
    fun getProductForModel(modelName: String, profile: String? = null) : ProductConfig

    fun isAdToBeShown(screenId: ScreenIdEnum): Boolean

    /**
     * Takes the raw response text, so parsing it happens inside the implementation.
     */
    fun refreshProductConfig(responseString: String)

    fun getRegionCodeBaseOnDisplayName(displayName : String) : String

    /**
     * getCloudForRegion and getRegionConfig both map a region code string to a cloud environment.
     */
    fun getCloudForRegion(regionCode : String) : ICloudEnvironment
    val maxKVPairCount: Int

    fun getRegionConfig(deviceRegionCode : String): ICloudEnvironment
    val deviceStatusPrefix : String
    val timeBaseForVacation : Int
    val minAgilityDeltaValueForVacation : Int
    val maxAgilityDeltaValueForVacation : Int
    val defaultAgilityDeltaValueForVacation : Int
    val defaultStartTimeForVacation : TimeModel
    val defaultEndTimeForVacation : TimeModel
}
