/*
 * Reports the app's user actions to Firebase Analytics. Each IAnalytics call becomes a named event
 * whose parameters are packed into a new Bundle and sent through the private logEvent helper to
 * one FirebaseAnalytics instance built from the injected Context. Apart from setEnabled, every
 * public method follows that path. loginUser also sets the Firebase user id from the
 * field-injected userPreference, so that field must be filled before loginUser runs. Device,
 * group, mood and schedule events flatten the domain models into strings and ints, using
 * AnalyticsUtils to summarise the device types of a group's nodes, and all event names and keys
 * are plain literals.
 */
package com.lanvitix.lightify.r2.device.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.utils.AnalyticsUtils

import javax.inject.Inject

/**
 * Built by dependency injection with only a Context. The methods share just the FirebaseAnalytics
 * instance and userPreference, so no event depends on an earlier one.
 */
class AnalyticsFirebaseImpl @Inject
constructor(val context: Context) : IAnalytics {

    // Field-injected after construction, unlike context. Only loginUser reads it, and calling
    // loginUser before the injector fills it throws UninitializedPropertyAccessException.
    @Inject
    lateinit var userPreference: UserPreference

    // Obtained once while the object is built, so the Context must already be usable at
    // construction time. Every logEvent call below goes to this instance.
    private var mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    // Single funnel for events. Each caller creates its own Bundle per call, so parameters from
    // one event never carry over into another.
    private fun logEvent(eventType: String, params: Bundle) {
        mFirebaseAnalytics.logEvent(eventType, params)
    }

    private fun setUserProperty(key: String, value: String) {
        mFirebaseAnalytics.setUserProperty(key, value)
    }

    // Switches Firebase collection on or off for the whole app instance. It builds no Bundle and
    // logs no event itself.
    override fun setEnabled(enabled: Boolean) {

        mFirebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun buttonClicked(buttonText: String) {
        val params = Bundle()

        params.putString("button_text", buttonText)

        logEvent("button_click", params)
    }

    // Uses the key toggle_button_text and its own event name rather than button_click, so toggles
    // are recorded apart from ordinary button clicks.
    override fun toggleClicked(buttonText: String) {
        val bundle = Bundle()
        bundle.putString("toggle_button_text", buttonText)
        logEvent("toggle_state_change", bundle)
    }

    // Shares the button_click event with buttonClicked, with button_text fixed to "apply scene" so
    // these clicks can be told apart by that value. The mood name goes under the key oldVersion,
    // the same key applyMoodEvent and createMoodEvent use for mood names.
    override fun applyScene(screen: String, nameOfMood: String) {
        val params = Bundle()
        params.putString("button_text", "apply scene")
        params.putString("screen_name", screen)
        params.putString("oldVersion", nameOfMood)
        logEvent("button_click", params)
    }

    override fun registerUser(region: String) {
        val params = Bundle()
        params.putString("region", region)
        params.putString("screen_name", AnalyticsScreenMapper.REGISTRATION.screenName)

        logEvent("register", params)
    }

    // Logs the login event first, then reads KEY_USER_ID from preferences. Whatever id is stored
    // there at that moment becomes the Firebase user id.
    override fun loginUser(region: String) {
        val params = Bundle()
        params.putString("region", region)
        params.putString("screen_name", AnalyticsScreenMapper.LOGIN.screenName)

        logEvent("login", params)
        mFirebaseAnalytics.setUserId(userPreference.getString("KEY_USER_ID"))
    }

    // Records under the same login event name as loginUser, but with only region. It has no
    // screen_name and does not set the user id.
    override fun activateAccount(region: String) {
        val params = Bundle()
        params.putString("region", region)

        logEvent("login", params)
    }

    // Sends the node's identity and hardware details, with featureByte and manufactureId as ints
    // and the rest as strings. turnOffDeviceEvent builds the identical Bundle and differs only in
    // the event name.
    override fun turnOnDeviceEvent(node: ImmutableNode) {
        val params = Bundle()
        params.putString("name", node.name)
        params.putString("deviceModelName", node.modelName)
        params.putString("screen_name", AnalyticsScreenMapper.LIGHTSETTINGS.screenName)
        params.putInt("featureByte", node.featureByte)
        params.putString("deviceFirmwareVersion", node.firmwareVersion)
        params.putInt("manufacturer", node.manufactureId)
        params.putString("deviceId", node.id)

        logEvent("turnOnDevice", params)
    }

    override fun turnOffDeviceEvent(node: ImmutableNode) {
        val params = Bundle()
        params.putString("name", node.name)
        params.putString("deviceModelName", node.modelName)
        params.putString("screen_name", AnalyticsScreenMapper.LIGHTSETTINGS.screenName)
        params.putInt("featureByte", node.featureByte)
        params.putString("deviceFirmwareVersion", node.firmwareVersion)
        params.putInt("manufacturer", node.manufactureId)
        params.putString("deviceId", node.id)

        logEvent("turnOffDevice", params)
    }

    // The three node-change methods share one layout: the node details plus an int under value.
    // For example, changeNodeBrightness(node, 80) records value=80 on changeDeviceBrightness, so
    // what value means depends only on the event name.
    override fun changeNodeColor(node: ImmutableNode, colorCode: Int) {
        val params = Bundle()
        params.putString("name", node.name)
        params.putString("deviceModelName", node.modelName)
        params.putInt("featureByte", node.featureByte)
        params.putString("deviceFirmwareVersion", node.firmwareVersion)
        params.putInt("manufacturer", node.manufactureId)
        params.putString("deviceId", node.id)
        params.putInt("value", colorCode)
        params.putString("screen_name", AnalyticsScreenMapper.LIGHTSETTINGS.screenName)

        logEvent("changeDeviceColor", params)
    }

    override fun changeNodeBrightness(node: ImmutableNode, brightness: Int) {
        val params = Bundle()
        params.putString("name", node.name)
        params.putString("deviceModelName", node.modelName)
        params.putInt("featureByte", node.featureByte)
        params.putString("deviceFirmwareVersion", node.firmwareVersion)
        params.putInt("manufacturer", node.manufactureId)
        params.putString("deviceId", node.id)
        params.putInt("value", brightness)
        params.putString("screen_name", AnalyticsScreenMapper.LIGHTSETTINGS.screenName)

        logEvent("changeDeviceBrightness", params)
    }

    override fun changeNodeTemperature(node: ImmutableNode, value: Int) {
        val params = Bundle()
        params.putString("name", node.name)
        params.putString("deviceModelName", node.modelName)
        params.putInt("featureByte", node.featureByte)
        params.putString("deviceFirmwareVersion", node.firmwareVersion)
        params.putInt("manufacturer", node.manufactureId)
        params.putString("deviceId", node.id)
        params.putInt("value", value)
        params.putString("screen_name", AnalyticsScreenMapper.LIGHTSETTINGS.screenName)

        // The event name is matched exactly as spelled. Altering the string would record
        // temperature changes under a different event.
        logEvent("changeDeviceTemprature", params)


    }

    // Group events send the group's name and id plus a device summary built by AnalyticsUtils from
    // group.nodes, not per-node details. The off, brightness, temperature and colour variants add
    // the same keys in a different order, which makes no difference to a Bundle.
    override fun turnOnGroupevent(group: ImmutableGroup) {
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(group.nodes)
        val params = Bundle()
        params.putString("groupName", group.name)
        params.putString("groupId", group.id)
        params.putString("devices", deviceTypesListCommaSeperated)
        params.putString("screen_name", AnalyticsScreenMapper.GROUPSETTINGS.screenName)
        logEvent("turnOnGroup", params)
    }

    override fun turnOffGroupevent(group: ImmutableGroup) {
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(group.nodes)
        val params = Bundle()
        params.putString("groupName", group.name)
        params.putString("screen_name", AnalyticsScreenMapper.GROUPSETTINGS.screenName)
        params.putString("groupId", group.id)
        params.putString("devices", deviceTypesListCommaSeperated)
        logEvent("turnOffGroup", params)
    }

    // value carries the raw int passed in: brightness here, and cctValue and colorCode in the next
    // two methods.
    override fun changeGroupBrightnessEvent(group: ImmutableGroup, brightness: Int) {
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(group.nodes)
        val params = Bundle()
        params.putString("groupName", group.name)
        params.putString("screen_name", AnalyticsScreenMapper.GROUPSETTINGS.screenName)
        params.putString("groupId", group.id)
        params.putString("devices", deviceTypesListCommaSeperated)
        params.putInt("value", brightness)
        logEvent("changeGroupBrightness", params)
    }

    override fun changeGroupTemperature(group: ImmutableGroup, cctValue: Int) {
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(group.nodes)
        val params = Bundle()
        params.putString("groupName", group.name)
        params.putString("screen_name", AnalyticsScreenMapper.GROUPSETTINGS.screenName)
        params.putString("groupId", group.id)
        params.putString("devices", deviceTypesListCommaSeperated)
        params.putInt("value", cctValue)
        logEvent("changeGroupTemperature", params)

    }

    override fun changeGroupColor(group: ImmutableGroup, colorCode: Int) {
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(group.nodes)
        val params = Bundle()
        params.putString("groupName", group.name)
        params.putString("screen_name", AnalyticsScreenMapper.GROUPSETTINGS.screenName)
        params.putString("groupId", group.id)
        params.putString("devices", deviceTypesListCommaSeperated)
        params.putInt("value", colorCode)
        logEvent("changeGroupColor", params)

    }

    // modelName is passed through as given rather than computed from nodes, and no screen_name is
    // attached. applyStaticPresetEvent and physicalDefaultEvent follow the same pattern.
    override fun applyDynamicPreset(name: String, modelName: String) {
        val params = Bundle()
        params.putString("presetName", name)
        params.putString("devices", modelName)
        logEvent("applyDynamicPreset", params)
    }


    // duration is stored unchanged as the int transitionTime. nodeList arrives as a ready-made
    // string from the caller.
    override fun fadeOnOffEvent(duration: Int, nodeList: String) {
        val params = Bundle()
        params.putInt("transitionTime", duration)
        params.putString("devices", nodeList)
        params.putString("screen_name", AnalyticsScreenMapper.FADEONOFF.screenName)
        logEvent("fadeOnOff", params)
    }

    override fun physicalDefaultEvent(defaultConfiguration: Boolean, modelName: String) {
        val params = Bundle()
        params.putBoolean("defaultConfiguration", defaultConfiguration)
        params.putString("devices", modelName)
        logEvent("physicalDefault", params)
    }

    override fun applyStaticPresetEvent(name: String, nodesTypes: String) {
        val params = Bundle()
        params.putString("presetName", name)
        params.putString("devices", nodesTypes)
        logEvent("applyStaticPreset", params)
    }

    override fun createSchedulerEvent(scheduleModel: ScheduleModel, daysSummery: String) {
        // The devices value is chosen by the item's runtime type. A single node gives its name, a
        // group gives the AnalyticsUtils summary of its nodes, a mood gives the summary of its
        // group's nodes, and anything else gives an empty string. For example, a node named Lamp
        // yields devices=Lamp.
        val iControllableItem = scheduleModel.deviceOrGroupOrMood
        var nodeTypes: String
        nodeTypes = if (iControllableItem is ImmutableNode) {
            iControllableItem.name
        } else if (iControllableItem is ImmutableGroup) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.nodes)
        } else if (iControllableItem is ImmutableMood) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.group.nodes)
        } else ""


        val params = Bundle()
        params.putString("timerName", scheduleModel.name)
        params.putString("screen_name", AnalyticsScreenMapper.CREATESCHEDULERS.screenName)
        params.putString("timerType", "SCHEDULER")
        params.putBoolean("timerIsContinuous", scheduleModel.isContinuousActivity)
        // Start and stop times may be null on ScheduleModel, and a missing one becomes an empty
        // string. A schedule with no stopTime therefore records an empty timerEndTime.
        params.putString("timerStartTime", scheduleModel.startTime?.toReadableFormat() ?: "")
        params.putString("timerEndTime", scheduleModel.stopTime?.toReadableFormat() ?: "")
        params.putString("timerActiveDays", daysSummery)
        // Only the scheduler event carries timerDynamicPreset, which is empty when no curve config
        // is set.
        params.putString("timerDynamicPreset", scheduleModel.curveConfigModel?.sceneName ?: "")
        params.putString("devices", nodeTypes)
        logEvent("createScheduler", params)
    }

    // Uses the same devices derivation and timer fields as createSchedulerEvent, with timerType
    // fixed to TV SIMULATION and no dynamic preset key.
    override fun createTVSimulationEvent(scheduleModel: ScheduleModel, daysSummery: String) {
        val iControllableItem = scheduleModel.deviceOrGroupOrMood
        var nodeTypes: String
        nodeTypes = if (iControllableItem is ImmutableNode) {
            iControllableItem.name
        } else if (iControllableItem is ImmutableGroup) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.nodes)
        } else if (iControllableItem is ImmutableMood) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.group.nodes)
        } else ""


        val params = Bundle()
        params.putString("timerName", scheduleModel.name)
        params.putString("timerType", "TV SIMULATION")
        params.putString("screen_name", AnalyticsScreenMapper.CREATETVSIMULATION.screenName)
        params.putBoolean("timerIsContinuous", scheduleModel.isContinuousActivity)
        params.putString("timerStartTime", scheduleModel.startTime?.toReadableFormat() ?: "")
        params.putString("timerEndTime", scheduleModel.stopTime?.toReadableFormat() ?: "")
        params.putString("timerActiveDays", daysSummery)
        params.putString("devices", nodeTypes)
        logEvent("createTVSimulation", params)
    }

    // Same layout as createTVSimulationEvent, with timerType WAKEUP and the wake-up light screen
    // name.
    override fun createWakeupEvent(scheduleModel: ScheduleModel, daysSummery: String) {
        val iControllableItem = scheduleModel.deviceOrGroupOrMood
        var nodeTypes: String
        nodeTypes = if (iControllableItem is ImmutableNode) {
            iControllableItem.name
        } else if (iControllableItem is ImmutableGroup) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.nodes)
        } else if (iControllableItem is ImmutableMood) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.group.nodes)
        } else ""


        val params = Bundle()
        params.putString("timerName", scheduleModel.name)
        params.putString("timerType", "WAKEUP")
        params.putString("screen_name", AnalyticsScreenMapper.CREATEWAKEUPLIGHT.screenName)
        params.putBoolean("timerIsContinuous", scheduleModel.isContinuousActivity)
        params.putString("timerStartTime", scheduleModel.startTime?.toReadableFormat() ?: "")
        params.putString("timerEndTime", scheduleModel.stopTime?.toReadableFormat() ?: "")
        params.putString("timerActiveDays", daysSummery)
        params.putString("devices", nodeTypes)
        logEvent("createWakeUp", params)
    }

    // Same layout as the other timer events, with timerType VACATION and the vacation mode screen
    // name.
    override fun createVacationEvent(scheduleModel: ScheduleModel, daysSummery: String) {
        val iControllableItem = scheduleModel.deviceOrGroupOrMood
        var nodeTypes: String
        nodeTypes = if (iControllableItem is ImmutableNode) {
            iControllableItem.name
        } else if (iControllableItem is ImmutableGroup) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.nodes)
        } else if (iControllableItem is ImmutableMood) {
            AnalyticsUtils.getDeviceTypesListCommaSeperated(iControllableItem.group.nodes)
        } else ""


        val params = Bundle()
        params.putString("timerName", scheduleModel.name)
        params.putString("timerType", "VACATION")
        params.putString("screen_name", AnalyticsScreenMapper.CREATEVACTIONMODE.screenName)
        params.putBoolean("timerIsContinuous", scheduleModel.isContinuousActivity)
        params.putString("timerStartTime", scheduleModel.startTime?.toReadableFormat() ?: "")
        params.putString("timerEndTime", scheduleModel.stopTime?.toReadableFormat() ?: "")
        params.putString("timerActiveDays", daysSummery)
        params.putString("devices", nodeTypes)
        logEvent("createVacationMode", params)
    }

    override fun addGatewayEvent(deviceSSID: String) {
        val params = Bundle()
        // The SSID is stored under gatwewaySerialNumber exactly as spelled. Both gateway update
        // events use the same key, so all three events line up on it.
        params.putString("gatwewaySerialNumber", deviceSSID)
        params.putString("screen_name", AnalyticsScreenMapper.GATEWAY.screenName)
        logEvent("addGateway", params)
    }

    // devices here is the caller's string as given, not an AnalyticsUtils summary.
    override fun addGroupEvent(groupName: String, devices: String) {

        val params = Bundle()
        params.putString("groupName", groupName)
        params.putString("devices", devices)
        params.putString("screen_name", AnalyticsScreenMapper.CREATEGROUP.screenName)

        logEvent("createGroup", params)


    }

    override fun addShortcutEvent(shortcutType: String) {
        val params = Bundle()
        params.putString("shortcutType", shortcutType)
        params.putString("screen_name", AnalyticsScreenMapper.ADDSHORTCUT.screenName)
        logEvent("createShortcut", params)
    }

    // Versions and the timestamp are passed through unformatted. deviceUpdateCompletedEvent
    // records the same keys under its own event name.
    override fun deviceUpdateStartedEvent(typeName: String, newVersion: String, oldVersion: String, timeStamp: String) {
        val params = Bundle()
        params.putString("deviceModelName", typeName)
        params.putString("updatedVersion", newVersion)
        params.putString("oldVersion", oldVersion)
        params.putString("timestamp", timeStamp)
        params.putString("screen_name", AnalyticsScreenMapper.UPDATES.screenName)
        logEvent("deviceUpdateStarted", params)
    }

    // The mood name goes under oldVersion, as in createMoodEvent. devices summarises the nodes of
    // the mood's group.
    override fun applyMoodEvent(mood: ImmutableMood) {
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(mood.group.nodes)

        val params = Bundle()
        params.putString("oldVersion", mood.name)
        params.putString("groupName", mood.group.name)
        params.putString("devices", deviceTypesListCommaSeperated)
        params.putString("screen_name", AnalyticsScreenMapper.CONFIGUREMOOD.screenName)

        logEvent("applyMood", params)
    }

    override fun deviceUpdateCompletedEvent(typeName: String?, deviceNewVersion: String, deviceOldVersion: String, timeStamp: String) {

        val params = Bundle()
        // typeName may be null, and Bundle.putString accepts null, so the key is still present
        // with a null value.
        params.putString("deviceModelName", typeName)
        params.putString("updatedVersion", deviceNewVersion)
        params.putString("screen_name", AnalyticsScreenMapper.UPDATES.screenName)
        params.putString("oldVersion", deviceOldVersion)
        params.putString("timestamp", timeStamp)
        logEvent("deviceUpdateCompleted", params)

    }

    // forcedUpdate is stored as the boolean force. The started and completed gateway events build
    // identical Bundles apart from the event name.
    override fun gatewayUpdateStartedEvent(deviceSSID: String, otaOldVersion: String, otaNewVersion: String, forcedUpdate: Boolean, timeStamp: String) {
        val params = Bundle()
        params.putString("gatwewaySerialNumber", deviceSSID)
        params.putString("timestamp", timeStamp)
        params.putString("oldVersion", otaOldVersion)
        params.putString("updatedVersion", otaNewVersion)
        params.putBoolean("force", forcedUpdate)
        params.putString("screen_name", AnalyticsScreenMapper.UPDATES.screenName)
        logEvent("gatewayUpdateStarted", params)
    }


    override fun gatewayUpdateCompletedEvent(deviceKey: String, otaOldVersion: String, otaNewVersion: String, forcedUpdate: Boolean, timeStamp: String) {
        val params = Bundle()
        params.putString("gatwewaySerialNumber", deviceKey)
        params.putString("timestamp", timeStamp)
        params.putString("oldVersion", otaOldVersion)
        params.putString("updatedVersion", otaNewVersion)
        params.putBoolean("force", forcedUpdate)
        params.putString("screen_name", AnalyticsScreenMapper.UPDATES.screenName)
        logEvent("gatewayUpdateCompleted", params)
    }

    // Takes a name and a group rather than a mood, yet fills the same keys as applyMoodEvent.
    override fun createMoodEvent(name: String, group: ImmutableGroup) {
        val nodes = group.nodes
        val deviceTypesListCommaSeperated = AnalyticsUtils.getDeviceTypesListCommaSeperated(nodes)
        val params = Bundle()
        params.putString("oldVersion", name)
        params.putString("groupName", group.name)
        params.putString("devices", deviceTypesListCommaSeperated)
        params.putString("screen_name", AnalyticsScreenMapper.CONFIGUREMOOD.screenName)
        logEvent("createMood", params)
    }

    override fun sensorConfigurationEvent(sensorModel: SensorActivityModel) {
        val params = Bundle()

        params.putString("timerType", "sensor")
        params.putString("screen_name", AnalyticsScreenMapper.SENSORS.screenName)
        params.putBoolean("timerIsContinuous", sensorModel.isContinuousActivity)
        // Unlike the schedule events, startTime and stopTime are read without a null check. The
        // event also has no timerName or devices key.
        params.putString("timerStartTime", sensorModel.startTime.toReadableFormat())
        params.putString("timerEndTime", sensorModel.stopTime.toReadableFormat())
        logEvent("sensor_configuration", params)

    }

    // Recorded against the hamburger menu screen. No setUserId call is made here, so the id set in
    // loginUser is left as it was.
    override fun logoutUser(region: String) {
        val params = Bundle()
        params.putString("region", region)
        params.putString("screen_name", AnalyticsScreenMapper.HAMBURGER_MENU.screenName)

        logEvent("logout", params)
    }
}
