/*
 * Loads a switch's JSON configuration and an operation catalogue through ConfigurationFactory,
 * then answers lookups on them. parseSwitchConfig must run first, because it fills switchConfig
 * and defaultSwitchConfigOperation, and most other methods force those with !!. getEndpointList
 * builds one EndPointConfigModel per button from the stored endpoint selections, falling back to
 * the endpoint defaults, and updateEndPoint writes UI choices back into those same endpoint
 * objects. The supported-operation methods filter the catalogue by the light's capabilities and
 * append one scene operation per mood, numbered from SCENE_START_INDEX.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.lanvitix.lightify.r2.device.config.ConfigurationFactory
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.util.ConfigurationKeys
import javax.inject.Inject

/**
 * Holds mutable parsed state per instance, so each switch being configured needs its own parsed
 * instance.
 */
class SwitchConfiguration @Inject constructor(private val configurationFactory: ConfigurationFactory) : IDefaultSwitchConfiguration{
    /**
     * The new object shares the factory but has neither model parsed, so parseSwitchConfig must be
     * called on it before use.
     */
    override fun getNewInstance(): IDefaultSwitchConfiguration {
        return SwitchConfiguration(configurationFactory)
    }

    /**
     * Both stay null until parseSwitchConfig runs; getSwitchConfigOperation and the lookups throw
     * NullPointerException if read earlier.
     */
    private var defaultSwitchConfigOperation: DefaultSwitchConfigOperation? = null
    private var switchConfig: SwitchConfigModel? = null
    /**
     * A selected id at or above SCENE_START_INDEX marks a mood scene and is mapped to one of the
     * scene operation ids when the command is looked up.
     */
    val SHORTPRESS_SCENE_OPERATION_ID = 7
    val LONGPRESS_SCENE_OPERATION_ID = 25
    val SCENE_START_INDEX = 30
    val SWITCH_MINI_DEFAULT_SHORT_PRESS_OPERATION_ID = 8

    /**
     * The second lookup's key does not depend on switchType, while commands and defaults come from
     * the switch-type entry.
     */
    override fun parseSwitchConfig(switchType: String) {
        val jsonObjectFromSwitchConfiguration = configurationFactory.getJsonObjectFromSwitchConfiguration(switchType)
        switchConfig = configurationFactory.gson.fromJson<SwitchConfigModel>(jsonObjectFromSwitchConfiguration, SwitchConfigModel::class.java)


        val jsonObjectFromSwitchOperation = configurationFactory.getJsonObjectFromSwitchConfiguration(ConfigurationKeys.Operation)
        defaultSwitchConfigOperation = configurationFactory.gson.fromJson<DefaultSwitchConfigOperation>(jsonObjectFromSwitchOperation, DefaultSwitchConfigOperation::class.java)
    }

    override fun getDefaultConfiguration(): DefaultSwitchConfig? {
        return switchConfig?.getDefaultSwitchConfig
    }

    override fun getSwitchName() : String?{
        return switchConfig?.getSwitchName
    }

    override fun getSwitchConfigCommand(): DefaultSwitchConfigCommand? {
        return switchConfig?.getDefaultConfigCommands
    }

    override fun getSwitchConfigOperation(): DefaultSwitchConfigOperation {
        return defaultSwitchConfigOperation!!
    }

    /**
     * Falls back to the entry with id 0, so an unknown id such as 99 yields that default; it
     * throws NullPointerException if neither exists.
     */
    override fun getShortPressCommand(id: Int): ConfigCommand {
        val shortPressCommandList = getSwitchConfigCommand()!!.getShortPressCommandList
        val withId = shortPressCommandList.firstOrNull { it.id == id }
        return withId ?: shortPressCommandList.firstOrNull { (it.id == 0) }!!
    }

    /**
     * Same id-then-0 fallback as the short press lookup, over the long press command list.
     */
    override fun getLongPressCommand(id: Int): ConfigCommand {
        val longPressCommandList = getSwitchConfigCommand()!!.getLongPressCommandList
        val withId = longPressCommandList.firstOrNull { it.id == id }
        return withId?:longPressCommandList.firstOrNull{it.id == 0}!!
    }

    /**
     * Same fallback, but over the operation catalogue rather than the command list.
     */
    override fun getShortPressSwitchOperation(id: Int): SwitchOperation {
        val shortPressOperationList = getSwitchConfigOperation().getShortPressOperationList
        val operation = shortPressOperationList.firstOrNull { it.getId == id }
        return operation ?: shortPressOperationList.firstOrNull { (it.getId == 0) }!!
    }

    override fun getLongPressSwitchOperation(id: Int): SwitchOperation {
        val longPressOperationList = getSwitchConfigOperation().getLongPressOperationList
        val operation = longPressOperationList.firstOrNull { it.getId == id }
        return operation ?: longPressOperationList.firstOrNull { (it.getId == 0) }!!
    }

    /**
     * Runs under the instance lock, so concurrent calls on one instance are serialized. Endpoints
     * are numbered from 1, and any type not listed, including an unknown one, gives an empty list.
     */
    @Synchronized
    override fun getEndpointList(switchType: String): List<EndPointConfigModel> {
        val endpointList = arrayListOf<EndPointConfigModel>()

        val intProgression = when (switchType) {
            "2B-switch" -> 1..2
            "3B-switch" -> 1..3
            "4B-switch-v1",
            "4B-switch-v2",
            "4B-switch-v4" -> 1..4
            else -> IntRange.EMPTY
        }
        for (endPointIndex in intProgression) {
            endpointList.add(getEndPointConfiguration(endPointIndex))
        }
        return endpointList
    }

    /**
     * Changes the stored endpoint in place, so later getEndpointList calls return these
     * selections. If no configuration is parsed, every assignment is skipped.
     */
    override fun updateEndPoint(endPointConfigModel: EndPointConfigModel) {
        var endPoint = getDefaultConfiguration()?.getEndpoint(endPointConfigModel.getEndPointIndex)
        endPoint?.selectedShortPressId = endPointConfigModel.selectedShortPressId
        endPoint?.selectedLongPressId = endPointConfigModel.selectedLongPressId
        endPoint?.targetDevice = endPointConfigModel.targetDevice
        endPoint?.selectedDeviceName = endPointConfigModel.selectedDeviceName
        endPoint?.selectedEndPointDeviceId = endPointConfigModel.selectedEndPointDeviceId
        endPoint?.selectedLongPressIconName = endPointConfigModel.longOperationImageName
        endPoint?.selectedShortPressIconName = endPointConfigModel.shortOperationImageName
    }

    /**
     * Combines the stored endpoint with the catalogue and command list; every first call throws
     * NoSuchElementException when no entry matches.
     */
    private fun getEndPointConfiguration(endPointIndex: Int): EndPointConfigModel {
        val endPoint = getDefaultConfiguration()!!.getEndpoint(endPointIndex)

        // An empty stored icon name means nothing was chosen, so the icon of the endpoint's
        // default short press operation is used.
        val shortOperationImageName = if (endPoint.selectedShortPressIconName.isNotEmpty()) endPoint.selectedShortPressIconName else {
            getSwitchConfigOperation().getShortPressOperationList.first {
                it.getId == endPoint.getShortPress
            }.getImageName
        }
        val longOperationImageName = if (endPoint.selectedLongPressIconName.isNotEmpty()) endPoint.selectedLongPressIconName else getSwitchConfigOperation().getLongPressOperationList.first {
            it.getId == endPoint.getLongPress
        }.getImageName

        // A selectedLongPressId of -1 means no user choice, so the endpoint's default long press
        // id picks the command.
        val longPressCommand : ConfigCommand
        if(endPoint.selectedLongPressId!= -1) {

            //this id is for scene identification
            var id = endPoint.selectedLongPressId
            // All scenes share one command. For example, a selection of 32 (the third mood, 30+2)
            // is looked up as id 25.
            if(endPoint.selectedLongPressId >= SCENE_START_INDEX){
                id = LONGPRESS_SCENE_OPERATION_ID
            }
            longPressCommand = getSwitchConfigCommand()?.getLongPressCommandList!!.first {
                it.getId == id
            }
        }else {
            longPressCommand = getSwitchConfigCommand()?.getLongPressCommandList!!.first {
                it.getId == endPoint.getLongPress
            }
        }

        val shortPressCommand : ConfigCommand
        // Same rule as long press. For example, a selection of 31 is looked up as command id 7,
        // while 5 is looked up unchanged.
        if(endPoint.selectedShortPressId != -1) {
            var id = endPoint.selectedShortPressId
            if(endPoint.selectedShortPressId >= SCENE_START_INDEX){
                id = SHORTPRESS_SCENE_OPERATION_ID
            }
            shortPressCommand = getSwitchConfigCommand()?.getShortPressCommandList!!.first {
                it.getId == id
            }
        }else {
            shortPressCommand = getSwitchConfigCommand()?.getShortPressCommandList!!.first {
                it.getId == endPoint.getShortPress
            }
        }

        // The raw selected ids are copied unchanged, including scene ids of 30 and above, so
        // callers can still tell which mood was chosen.
        val endPointConfigurationModel = EndPointConfigModel(endPointIndex, shortPressCommand, longPressCommand)
        endPointConfigurationModel.shortOperationImageName = shortOperationImageName
        endPointConfigurationModel.longOperationImageName = longOperationImageName
        endPointConfigurationModel.selectedLongPressId = endPoint.selectedLongPressId
        endPointConfigurationModel.selectedShortPressId = endPoint.selectedShortPressId
        endPointConfigurationModel.selectedDeviceName = endPoint.selectedDeviceName
        endPointConfigurationModel.targetDevice = endPoint.targetDevice
        endPointConfigurationModel.selectedEndPointDeviceId = endPoint.selectedEndPointDeviceId
        return endPointConfigurationModel

    }

    /**
     * Capability codes matched against SwitchOperation.getCapability; operationScene marks the
     * generated mood entries.
     */
    private val operationNone = 0
    private val operationTurnOnOff = 8
    private val operationSaturtionUpDown = 9
    private val operationDimUpDown = 10
    private val operationWarmerColder = 12
    private val operationColorForwardBackWard = 13
    private val operationScene = 16//external scene capability

    /**
     * None and TurnOnOff are always offered; the rest is added only when on/off is supported, and
     * when takes the first matching branch. CCT+color+dim gives 0,8,9,12. CCT without color gives
     * 0,8,9. Color without CCT gives 0,8,12. CCT+color without dim adds nothing.
     */
    override fun getNodeSupportedShortOperationList(config: ProductConfig, moodList: List<ImmutableMood>): List<SwitchOperation> {
        val operationList = mutableListOf(operationNone, operationTurnOnOff)

        if (config.isOnOffSupported) {
            when {
                config.isCCTSupported && config.isColorSupported && config.isDimSupported -> {
                    operationList.add(operationSaturtionUpDown)
                    operationList.add(operationWarmerColder)
                }

                config.isCCTSupported && !config.isColorSupported -> operationList.add(operationSaturtionUpDown)

                !config.isCCTSupported && config.isColorSupported -> operationList.add(operationWarmerColder)
            }
        }

        // Rebuilt from the catalogue on every call, so scenes added by earlier calls do not pile
        // up.
        getSwitchConfigOperation().shortListWithMood = arrayListOf()
        getSwitchConfigOperation().shortListWithMood.addAll( getSwitchConfigOperation().getShortPressOperationList)
        if (moodList.isNotEmpty()) {
            // Scene ids follow mood order. Three moods get 30, 31 and 32, the range
            // getEndPointConfiguration treats as scenes.
            var sceneId = SCENE_START_INDEX
            moodList.forEach {
                var temp = SwitchOperation(sceneId, it.name, "Scene", operationScene).apply {
                    moodId = it.id
                    moodIcon = it.moodBackgroundResourceImage
                    getCapability
                    groupId = it.group.id
                    colorList = it.initialRGBColors()
                }
                getSwitchConfigOperation().addSceneInShortOperationList(temp)
                sceneId++
            }
            // The scene code is added only when there are moods, so the scene entries are not
            // offered for an empty mood list.
            operationList.add(operationScene)
        }

        // The output is grouped in operationList order, with catalogue order kept inside each
        // group. Operations whose capability is not in operationList are dropped.
        var operationSupportedList = arrayListOf<SwitchOperation>()
        val listWithMood = getSwitchConfigOperation().shortListWithMood
        for (position in operationList.indices) {
            val subList = listWithMood.indices.filter { operationList[position] == listWithMood[it].getCapability }
            for (i in subList) {
                operationSupportedList.add(listWithMood[i])
            }
        }

        return operationSupportedList
    }

    /**
     * Like the short list, but adds dim and color forward/backward. The dim-only branch is reached
     * only when no earlier one matches: dim alone gives 0,8,10, while CCT+color without dim adds
     * nothing.
     */
    override fun getNodeSupportedLongOperationList(config: ProductConfig, moodList: List<ImmutableMood>): List<SwitchOperation> {
        val operationList = mutableListOf(operationNone, operationTurnOnOff)
        if (config.isOnOffSupported) {
            when {
                config.isCCTSupported && config.isColorSupported && config.isDimSupported -> {
                    operationList.add(operationSaturtionUpDown)
                    operationList.add(operationDimUpDown)
                    operationList.add(operationWarmerColder)
                    operationList.add(operationColorForwardBackWard)
                }
                config.isCCTSupported && !config.isColorSupported -> {
                    operationList.add(operationSaturtionUpDown)
                    operationList.add(operationDimUpDown)
                }
                !config.isCCTSupported && config.isColorSupported -> {
                    operationList.add(operationWarmerColder)
                    operationList.add(operationColorForwardBackWard)
                }
                config.isDimSupported -> operationList.add(operationDimUpDown)
            }
        }

        // Rebuilt per call for the same reason as shortListWithMood.
        getSwitchConfigOperation().longListWithMood = arrayListOf()
        getSwitchConfigOperation().longListWithMood.addAll( getSwitchConfigOperation().getLongPressOperationList)

        if (moodList.isNotEmpty()) {
            // Numbered exactly as in the short list, so a mood keeps the same scene id for both
            // presses.
            var sceneId = SCENE_START_INDEX
            moodList.forEach {
                var temp = SwitchOperation(sceneId, it.name, "Scene", operationScene).apply {
                    moodId = it.id
                    moodIcon = it.moodBackgroundResourceImage
                    groupId = it.group.id
                    colorList = it.initialRGBColors()
                }
                getSwitchConfigOperation().addSceneInLongOperationList(temp)
                sceneId++
            }
            operationList.add(operationScene)
        }
        // Same capability grouping and filtering as the short list.
        var operationSupportedList = arrayListOf<SwitchOperation>()
        val listWithMood = getSwitchConfigOperation().longListWithMood
        for (position in operationList.indices) {
            val subList = listWithMood.indices.filter { operationList[position] == listWithMood[it].getCapability }
            for (i in subList) {
                operationSupportedList.add(listWithMood[i])
            }
        }
        return operationSupportedList
    }

    /**
     * This is the command id that getEndPointConfiguration substitutes for short press scene
     * selections.
     */
    override fun getShortPressSceneOperationId(): Int {
        return SHORTPRESS_SCENE_OPERATION_ID
    }

    /**
     * This is the command id that getEndPointConfiguration substitutes for long press scene
     * selections.
     */
    override fun getLongPressSceneOperationId(): Int {
        return LONGPRESS_SCENE_OPERATION_ID
    }

    /**
     * Ids from this value upward are treated as scene selections.
     */
    override fun getSceneStartIndex(): Int {
        return SCENE_START_INDEX
    }

    override fun getSwitchMiniDefaultShortPressOperationId(): Int {
        return SWITCH_MINI_DEFAULT_SHORT_PRESS_OPERATION_ID
    }
}
