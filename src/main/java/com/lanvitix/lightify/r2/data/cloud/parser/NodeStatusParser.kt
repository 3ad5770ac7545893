/*
 * Turns a node's cloud status string into plain fields, choosing a parser by the numeric node type
 * in the init block: 0–1 as light or plug, 2, 3, 4, 7 and 9 as switches, 11–13 as sensors; any
 * other type leaves every field at its default. Callers read the public fields after construction,
 * or build models through getSwitchStatusModel and getSensorStatusModel. When isFullParseRequired
 * is set, the switch path merges default endpoint settings with cloud settings from
 * nodeDeviceConfig and fills in target names from the database. The sensor path builds its
 * activity list only later, when getSensorStatusModel is called, using the *Blocking database
 * lookups.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import com.google.gson.Gson
import com.lanvitix.lightify.r2.SwitchBatteryParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.converter.ColorConverter
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.sensors.config.ISensorActivityConfigModel
import com.lanvitix.lightify.r2.domain.sensors.config.SensorConfigModel
import com.lanvitix.lightify.r2.domain.sensors.config.SensorDataModel
import com.lanvitix.lightify.r2.domain.sensors.config.contactsensor.ContactSensorDataModel
import com.lanvitix.lightify.r2.domain.sensors.config.contactsensor.IContactSensorActivityConfigModel
import com.lanvitix.lightify.r2.domain.switches.EndpointConfigModelFactory
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.SensorStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.SwitchModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser
import com.lanvitix.lightify.r2.domain.utils.battery.SensorBatteryParser
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils
import java.util.concurrent.TimeUnit

//Parses the cloud status string of a node depending on its node type
class NodeStatusParser(
    val id: String,
    val nodeType: Int,
    val nodeStatus: String,
    private val nodeDeviceConfig: String,
    private val defaultSwitchConfiguration: IDefaultSwitchConfiguration,
    private val db: IDBService,
    private val sensorUIUtils: SensorUIUtils,
    var isFullParseRequired : Boolean //Whether switch endpoint and sensor activity configuration is parsed too
) {
    /**
     * An activity whose mode value equals this is built with the corridor flag set in
     * MotionSensorAdditionalInfo; any other mode value sets it to false.
     */
    private val MODE_CORRIDOR = 8
    private var MODE_NORMAL = 0

    var isNodeOn: Boolean = false
    var cct: Int = 0
    /**
     * These prefixes are joined to raw ids from the config to form database ids, so group id "5"
     * is looked up as "group5".
     */
    private val NODE_PREFIX = "device"
    private val GROUP_PREFIX = "group"
    private val MOOD_PREFIX = "scene"
    /**
     * These one-letter markers start contact-sensor target ids and are matched case-insensitively,
     * so "g12" becomes a group lookup of "group12"; any other first letter, or an empty id, falls
     * through to a node lookup.
     */
    private val DEVICE_NODE = "d"
    private val DEVICE_GROUP = "g"
    private val DEVICE_MOOD = "s"
    var color: String? = ""
    var isLastOperationCCT = false
    var isOnline: Boolean = false
    var dimeLevel: Int = 0
    var batteryParser: IBatteryParser? = null
    var isSwitchInConfigMode = false
    /**
     * The merge in parseSwitchStatus casts this list to MutableList and edits it in place, so the
     * list returned by getEndpointList must be mutable at runtime.
     */
    var switchConfigList: List<EndPointConfigModel> = ArrayList()
    var switchCloudConfigList: List<EndPointConfigModel> = ArrayList()
    var nodeUpdateOTAStatus: Int = 0
    var downloadedOTAFileSize: Long = 0
    var totalOTAFileSize: Long = 0
    var sensorParser : SensorParser? = null
    var deviceStateAfterOTAUpdate: Int = 0
    var deviceStateAfterPowerCycle: Int = 0
    var fadeOnOffValue: Int = 0
    /**
     * Starts as off, color -1, CCT 0, dim level 100 and not CCT; only the light and plug path
     * replaces it.
     */
    var nodeStateActual: NodeStateStatus = NodeStateStatus(false, -1, 0, 100, false)

    /**
     * Constructor properties are assigned before this block runs, so isFullParseRequired and
     * nodeDeviceConfig are already set when the parsers read them.
     */
    init {
        when(nodeType) {
            0,1 ->
                parseLightAndPlugStatus()
            2,3,4,7,9 ->
                parseSwitchStatus()
            11,12,13 ->
                parseSensorStatus()
        }
    }

    private fun parseLightAndPlugStatus() {
        val lightParse =
            LightDeviceStatusParser(nodeStatus);

        //ON/OFF mode
        isNodeOn = lightParse.isNodeOn()
        //CCT value
        cct = lightParse.getCCT()
        //DIME level
        dimeLevel = lightParse.getDimLevel()
        //color value
        color = lightParse.getLastOperationColor()
        //last operation CCT or RGB
        isLastOperationCCT = lightParse.isLastOperationCCT()
        //Isonline
        isOnline = lightParse.isOnline()
        //current OTA status
        nodeUpdateOTAStatus = lightParse.getOTAUpdateStatus()
        //Current downloaded file size
        downloadedOTAFileSize = lightParse.getDownloadedFileSize()
        //Total download file size
        totalOTAFileSize = lightParse.getTotalFileSize()

        // Snapshot of the parsed light state, with the color string turned into an int by
        // ColorConverter.toInt.
        nodeStateActual = NodeStateStatus(
            isNodeOn,
            ColorConverter().toInt(color),
            cct,
            dimeLevel,
            lightParse.isLastOperationCCT()
        )

        fadeOnOffValue = lightParse.getFadeOnOff()

        deviceStateAfterOTAUpdate = lightParse.getDeviceStatusAfterOTAUpdate()
        deviceStateAfterPowerCycle = lightParse.getDeviceStatusAfterPowerCycle()
    }

    fun parseSwitchStatus() {
        val parser =
            SwitchDeviceStatusParser(nodeStatus)

        //Config mode
        isSwitchInConfigMode = parser.getConfigMode() == 1

        //Isonline
        isOnline = parser.isOnline()

        // Type 2 reads its raw battery value with the sensor battery parser; every other switch
        // type uses the switch battery parser.
        batteryParser = when (nodeType) {
            2 -> {
                SensorBatteryParser()
            }
            else -> {
                SwitchBatteryParser()
            }
        }.apply {
            this.setBatteryLevelValue(parser.getBatteryStatus())
        }

        //current OTA status
        nodeUpdateOTAStatus = parser.getOTAUpdateStatus()

        //Current downloaded file size
        downloadedOTAFileSize = parser.getDownloadedFileSize()

        //Total download file size
        totalOTAFileSize = parser.getTotalFileSize()

        // Loads the default configuration for this switch model; the keys match getSwitchType, so
        // getEndpointList below asks for the same model that was loaded here.
        when(nodeType) {
            2 -> defaultSwitchConfiguration.parseSwitchConfig("2B-switch")
            3 -> defaultSwitchConfiguration.parseSwitchConfig("3B-switch")
            4 -> defaultSwitchConfiguration.parseSwitchConfig("4B-switch-v1")
            7 -> defaultSwitchConfiguration.parseSwitchConfig("4B-switch-v2")
            9 -> defaultSwitchConfiguration.parseSwitchConfig("4B-switch-v4")
        }

        // Without the flag, or when no default configuration was loaded, both endpoint lists stay
        // empty.
        if (isFullParseRequired && defaultSwitchConfiguration.getDefaultConfiguration() != null) {

            //Parse Default configuration
            switchConfigList =
               defaultSwitchConfiguration.getEndpointList(getSwitchType())
            //Parse cloud configuration if any
            if (parser.getEndPointConfig() != 0 && !nodeDeviceConfig.isBlank()) {
                val modelFactory =
                    EndpointConfigModelFactory(nodeDeviceConfig, defaultSwitchConfiguration)

                switchCloudConfigList = modelFactory.getSwitchConfigurationList()

                for (switch in switchCloudConfigList) {
                    // For each cloud endpoint that the status marks as configured, the default
                    // entry with the same index is removed and the cloud entry is appended, so
                    // replaced entries move to the end of the list. getSwitchStatusModel re-parses
                    // the status on every pass.
                    if (getSwitchStatusModel().isEndpointConfigured(switch.getEndPointIndex)) {
                        (switchConfigList as MutableList<EndPointConfigModel>).removeAll { it.getEndPointIndex == switch.getEndPointIndex }
                        (switchConfigList as MutableList<EndPointConfigModel>).add(switch)
                    }
                }
            }

            // An id of -1 means nothing is selected, so the endpoint's own long-press and
            // short-press configuration ids are used instead.
            for (config in switchConfigList) {
                if (config.selectedLongPressId == -1)
                    config.selectedLongPressId = config.getLongPressConfiguration.getId
                if (config.selectedShortPressId == -1)
                    config.selectedShortPressId = config.getShortPressConfiguration.getId

                // A blank target id is resolved first by MAC and then by group number; when both
                // are set and both are found, the group result wins because it is written second.
                if (config.selectedEndPointDeviceId.isBlank()) {
                    if (config.targetDevice.mac != null) {
                        val model =
                            db.getNodeByMacBlocking(config.targetDevice.mac!!)
                        if (model != null) {
                            config.selectedEndPointDeviceId = model.id
                            config.selectedDeviceName = model.name
                        }
                    }
                    if (config.targetDevice.groupId != null) {
                        val model =
                            db.getGroupByNumberBlocking(config.targetDevice.groupId!!)
                        if (model != null) {
                            config.selectedEndPointDeviceId = model.id
                            config.selectedDeviceName = model.name
                        }
                    }
                }
            }
        }
    }

    /**
     * A blank status leaves sensorParser null, so getSensorStatusModel then returns null.
     */
    private fun parseSensorStatus() {
        if(nodeStatus.isNotBlank()) {
            val parser = SensorParser(nodeStatus, nodeType)
            isOnline = parser.isOnline()
            isNodeOn = parser.isOn()

            val batteryParser = SensorBatteryParser()
            batteryParser.setBatteryLevelValue(parser.getBatteryStatus())
            this.batteryParser = batteryParser
            sensorParser = parser
        }
    }

    /**
     * Maps switch node types to configuration keys; any other type gives an empty string.
     */
    private fun getSwitchType() : String {
        return when(nodeType) {
            2 ->
                return "2B-switch"
            3 ->
                return "3B-switch"
            4 ->
                return "4B-switch-v1"
            7 ->
                return "4B-switch-v2"
            9 ->
                return "4B-switch-v4"
            else -> ""
        }
    }

    val switchTypeWithVersion: String
        get() = getSwitchType()

    /**
     * Builds a fresh status parser on each call, so the endpoint config value always reflects
     * nodeStatus, while the other parts come from the fields set during parsing.
     */
    fun getSwitchStatusModel() : SwitchModel {
        val parser =
            SwitchDeviceStatusParser(nodeStatus)
        return SwitchModel(
            batteryParser,
            isSwitchInConfigMode,
            switchConfigList,
            switchCloudConfigList,
            parser.getEndPointConfig()
        )
    }

    /**
     * The endpoint activity bit value from the sensor status decides which activities in the list
     * are marked enabled.
     */
    fun getSensorStatusModel(node: ImmutableNode) : SensorStatusModel?{
        sensorParser?.let {
            return SensorStatusModel(batteryParser, it.lastAlarm(), it.isSensorInConfigMode(),
                it.getSensorEndpointMaskValue(), it.getSensorEndpointInvalidMaskValue(), it.isTemperatureSupported(), it.getTemperatureValue(), it.getAmbientLevel(),
                getSensorConfigList(node, it.getSensorEndpointActivityBitValue()))
        } ?: return null
    }

    /**
     * A contact sensor yields exactly one activity, and other sensors yield one per config entry.
     * The list is assigned only after every entry has been built, so any exception, such as bad
     * JSON, a failed cast or a null time, is printed and leaves the list empty.
     */
    private fun getSensorConfigList(node: ImmutableNode, sensorActivityBitValue: Int): List<SensorActivityModel> {
        if(!isFullParseRequired) {
            return emptyList()
        }
        var activityList = mutableListOf<SensorActivityModel>()
        try {
            val sensorConfig = Gson().fromJson<SensorConfigModel?>(nodeDeviceConfig, SensorConfigModel::class.java)
            if (sensorConfig != null) {
                if(node.nodeType ==  NodeTypeEnum.CONTACT_SENSOR) {
                    val dataModel = sensorConfig.getDataModel(node.nodeType) as ContactSensorDataModel
                    val activityConfig = dataModel.getParseData(sensorConfig.version, sensorConfig.dataElement)
                    activityList.add(activityConfig.toContactSensorActivityConfig(node,sensorActivityBitValue))
                } else {
                    val dataModel = sensorConfig.getDataModel(node.nodeType) as SensorDataModel
                    activityList = getSensorActivityList(node, sensorActivityBitValue, dataModel.getParseData(sensorConfig.version)).toMutableList()
                }
            }
        } catch (e : Exception){
            e.printStackTrace()
        }

        // Unnamed activities get the default name plus a two-digit id, so id 3 becomes "<default>
        // 03".
        activityList.forEach{
            if(it.activityName.isBlank()) {
                it.activityName =
                    sensorUIUtils.getDefaultActivityName() + " " + String.format("%02d", it.id)
            }
        }

        return activityList;
    }

    /**
     * The caller catches any exception thrown here, including a failed null assertion on a time
     * that cannot be parsed, and the whole list is dropped.
     */
    private fun getSensorActivityList(node: ImmutableNode, sensorActivityBitValue : Int, configList: List<ISensorActivityConfigModel>) : List<SensorActivityModel>{
        if(!isFullParseRequired) {
            return emptyList()
        }
        val finalList = ArrayList<SensorActivityModel>()

        if(configList.isNullOrEmpty()){
            return  finalList
        }

        for(model in configList) {
            val startActivityTime = model.getStartActivityTime()
            val startTimeModel = TimeModel.createFromCloudString(startActivityTime)!!
            val stopActivityTime = model.getStopActivityTime()
            val stopTimeModel = TimeModel.createFromCloudString(stopActivityTime)!!
            // Target priority is mood, then group, then node; when neither a mood id nor a group
            // id is set, the node id is used even if it is null or blank.
            val deviceItem = if(!model.getMoodId().isNullOrBlank()) {
                db.getMoodByIdBlocking(MOOD_PREFIX + model.getMoodId())
            }  else if(!model.getGroupId().isNullOrBlank()) {
                db.getGroupBlocking(GROUP_PREFIX + model.getGroupId())
            } else {
                db.getNodeByIdBlocking(NODE_PREFIX + model.getNodeId())
            }
            // The post-off delay in seconds is split into hours, minutes and seconds for display.
            val postOffDelayTime = getDelayTimeModel(model.getPostOffDelayTimeInSeconds().toLong())

            val activityModel = SensorActivityModel(
                model.getId(),
                node,
                model.getName() ?: "",
                startTimeModel,
                stopTimeModel,
                DaySelectionModel().setDayMapMask(model.getStartDayMask()),
                DaySelectionModel().setDayMapMask(model.getStopDayMask()),
                isActivityEnabled(model.getId(), sensorActivityBitValue),
                model.getIfContinuousActivity(),
                MotionSensorAdditionalInfo(deviceItem,
                    model.getModeValue() == MODE_CORRIDOR,
                    model.getMotionBrightnessLevel() ?: 0,
                    model.getNoMotionBrightnessLevel() ?: 0,
                    model.getIfDelayOn(),
                    postOffDelayTime
                )
            )
            finalList.add(activityModel)
        }
        return finalList
    }

    /**
     * Reads the binary form of the bit value from the right, 1-based, so if intToBinary returns
     * "101" for 5, activity 1 reads '1' (enabled) and activity 2 reads '0'. An index past the
     * string's length throws an index exception rather than NumberFormatException, so it is not
     * caught here; in getSensorConfigList the outer catch handles it and the list ends up empty.
     */
    private fun isActivityEnabled(activityIndex: Int, sensorActivityBitValue : Int) : Boolean {
        val sensorActivityString = HexUtil.intToBinary(sensorActivityBitValue)
        return try {
            sensorActivityString.toCharArray()[sensorActivityString.length - activityIndex].toString()
                .toInt() == 1
        } catch (e: NumberFormatException){
            e.printStackTrace()
            false
        }
    }

    /**
     * Converts the color with fromHexString, while nodeStateActual uses ColorConverter.toInt.
     */
    fun colorAsInt() : Int = ColorConverter().fromHexString(color)

    /**
     * The total minutes and seconds minus whole hours and minutes give the parts: 3725 s gives 1
     * hour, 62 total minutes, so 62 − 60 = 2 minutes, and 3725 − 3720 = 5 seconds, which is
     * 1:02:05.
     */
    private fun getDelayTimeModel(timeCountInSeconds : Long) : DelayTimeModel {
        val hourMS = TimeUnit.SECONDS.toHours(timeCountInSeconds)
        val minuteMS = TimeUnit.SECONDS.toMinutes(timeCountInSeconds)
        val seconds = TimeUnit.SECONDS.toSeconds(timeCountInSeconds)

        val hour = (hourMS).toInt()
        val min = (minuteMS - 60 * hourMS).toInt()
        val sec = (seconds - 60 * minuteMS).toInt()

        return DelayTimeModel(hour, min,  sec)
    }

    /**
     * A contact sensor has one activity, always with id 1, so its enabled state is the lowest bit
     * of the activity bit value.
     */
    private fun IContactSensorActivityConfigModel.toContactSensorActivityConfig(node: ImmutableNode,
        sensorActivityBitValue : Int
    ) : SensorActivityModel{
        val startActivityTime = getActivityStartTime()
        val startTimeModel = TimeModel.createFromCloudString(startActivityTime)!!
        val activityStopTime = getActivityStopTime()
        val stopTimeModel = TimeModel.createFromCloudString(activityStopTime)!!

        val openDeviceIdWithPrefix = getDeviceIdForDoorOpen() ?: ""
        // The first character is the type marker checked below; the rest is the raw id given to
        // the lookup.
        val openDeviceId = if(!openDeviceIdWithPrefix.isNullOrBlank()) openDeviceIdWithPrefix.substring(1) else ""

        val openDeviceItem = if(openDeviceIdWithPrefix.startsWith(DEVICE_MOOD, true)) {
            db.getMoodByIdBlocking(MOOD_PREFIX + openDeviceId)
        } else if(openDeviceIdWithPrefix.startsWith(DEVICE_GROUP, true)) {
            db.getGroupBlocking(GROUP_PREFIX + openDeviceId)
        } else {
            db.getNodeByIdBlocking(NODE_PREFIX + openDeviceId)
        }

        val closeDeviceIdWithPrefix = getDeviceIdForDoorClose() ?: ""
        val closeDeviceId = if(!closeDeviceIdWithPrefix.isNullOrBlank()) closeDeviceIdWithPrefix.substring(1) else ""

        // Action code 0 means no action (null), 1 means true, and any other code means false; a
        // delayed action is null for 0 and true otherwise. Each side counts as active when its
        // action is not null.
        val openAction = if(getDoorOpenAction() == 0) null else getDoorOpenAction() == 1
        val openDelayedAction = if(getDelayedDoorOpenAction() == 0) null else true

        val closeDeviceItem = if(closeDeviceIdWithPrefix.startsWith(DEVICE_MOOD, true)) {
            db.getMoodByIdBlocking(MOOD_PREFIX + closeDeviceId)
        } else if(closeDeviceIdWithPrefix.startsWith(DEVICE_GROUP, true)) {
            db.getGroupBlocking(GROUP_PREFIX + closeDeviceId)
        } else {
            db.getNodeByIdBlocking(NODE_PREFIX + closeDeviceId)
        }

        val closeAction = if(getDoorCloseAction() == 0) null else getDoorCloseAction() == 1
        val closeDelayedAction = if(getDelayedDoorCloseAction() == 0) null else true
        return SensorActivityModel(
            1,
            node,
            getActivityName() ?: "",
            startTimeModel,
            stopTimeModel,
            DaySelectionModel().setDayMapMask(getActivityStartWeekdayMask()),
            DaySelectionModel().setDayMapMask(getActivityStopWeekdayMask()),
            isActivityEnabled(1, sensorActivityBitValue),
            getIfContinuousActivity(),
            ContactSensorAdditionalInfo(
                openAction != null, openDeviceItem,
                openAction, openDelayedAction,
                getDelayTimeModel(getActivityDelayForOpenDelayedAction().toLong()),
                closeAction != null, closeDeviceItem,  closeAction, closeDelayedAction,
                getDelayTimeModel(getActivityDelayForCloseDelayedAction().toLong()))
        )
    }
}
