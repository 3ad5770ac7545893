/*
 * Declares the analytics calls the app makes, one method per user action, account step or update
 * milestone. Callers pass domain models such as ImmutableNode, ImmutableGroup, ScheduleModel and
 * SensorActivityModel, or preformatted strings. No method returns a value, so callers get no
 * signal that anything was recorded.
 */
package com.lanvitix.lightify.r2.domain.analytics

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

interface IAnalytics {

    fun activateAccount(region: String)

    fun buttonClicked(buttonText: String)

    fun toggleClicked(buttonText: String)

    fun addGatewayEvent(deviceSSID: String)

    fun addGroupEvent(groupName: String, devices: String)

    fun addShortcutEvent(shortcutType: String)

    fun applyMoodEvent(mood: ImmutableMood)

    /**
     * Node types arrive as one prebuilt String rather than a list, so the caller does the
     * formatting.
     */
    fun applyStaticPresetEvent(name: String, nodesTypes:String)

    fun applyDynamicPreset(name: String, modelName:String)

    fun applyScene(screen: String, nameOfMood: String)

    fun createMoodEvent(name: String, group: ImmutableGroup)

    fun changeGroupTemperature(group: ImmutableGroup, cctValue: Int)

    fun loginUser(region: String)

    fun logoutUser(region: String)

    fun registerUser(region: String)

    fun changeGroupBrightnessEvent(group: ImmutableGroup, brightness: Int)

    fun changeGroupColor(group: ImmutableGroup, colorCode: Int)

    fun changeNodeBrightness(node: ImmutableNode, brightness: Int)

    fun changeNodeColor(node: ImmutableNode, colorCode: Int)

    fun changeNodeTemperature(node: ImmutableNode, value: Int)

    /**
     * The four schedule-creation calls share one shape: the model plus a day summary already
     * rendered as text by the caller.
     */
    fun createWakeupEvent(scheduleModel: ScheduleModel, daysSummery: String)

    fun createSchedulerEvent(scheduleModel: ScheduleModel, daysSummery: String)

    fun createTVSimulationEvent(scheduleModel: ScheduleModel, daysSummery: String)

    fun createVacationEvent(scheduleModel: ScheduleModel, daysSummery: String)

    /**
     * Nodes again come as a single String, and the signature does not fix the unit of duration.
     */
    fun fadeOnOffEvent(duration: Int, nodeList: String)

    fun sensorConfigurationEvent(sensorModel: SensorActivityModel)

    fun setEnabled(enabled: Boolean)

    fun turnOnDeviceEvent(node: ImmutableNode)

    fun turnOffDeviceEvent(node: ImmutableNode)

    fun turnOnGroupevent(group: ImmutableGroup)

    fun turnOffGroupevent(group: ImmutableGroup)

    fun physicalDefaultEvent(defaultConfiguration: Boolean, modelName: String)

    /**
     * Device update calls take the new version before the old one, whereas the gateway calls below
     * take the old version first; mixing up the order swaps the two values.
     */
    fun deviceUpdateStartedEvent(typeName: String, newVersion: String, oldVersion: String, timeStamp: String)

    /**
     * Unlike the started event, the type name may be null here.
     */
    fun deviceUpdateCompletedEvent(typeName: String?, deviceNewVersion: String, deviceOldVersion: String, timeStamp :String)

    fun gatewayUpdateStartedEvent(deviceSSID: String, otaOldVersion: String, otaNewVersion: String, forcedUpdate: Boolean,
                                  timeStamp: String)

    /**
     * Identifies the gateway by deviceKey, while the started call takes deviceSSID.
     */
    fun gatewayUpdateCompletedEvent(deviceKey: String, otaOldVersion:String, otaNewVersion: String, forcedUpdate: Boolean,
                                    timeStamp: String)
}
