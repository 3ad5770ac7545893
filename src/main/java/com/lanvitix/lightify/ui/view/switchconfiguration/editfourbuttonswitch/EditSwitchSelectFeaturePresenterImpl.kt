/*
 * Presenter for a screen where the user picks which feature a switch button's short press and long
 * press trigger, for a chosen node, group or the all-devices option. setData must run first: it
 * stores the endpoint being edited and has iDefaultSwitchConfiguration parse the configuration for
 * the switch type. resume then loads the node list, and NodeListObserver calls updateEndpointData,
 * which routes by id prefix to a node lookup, a group lookup followed by its moods, or a locally
 * built all-devices config. Each route turns SwitchOperation lists into SwitchOperationModels,
 * hands them to the view and resolves the saved selection. Picks made through the click handlers
 * are written back into switchEndPoint only when getUpdatedEndpointConfig is called.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchOperation
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.switches.SwitchConfigTarget
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SwitchOperationModel
import com.lanvitix.lightify.r2.domain.utils.ByteUtil
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchOperationUIUtils
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationPresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectFeatureContract.IEditSwitchSelectOperationViewMvpView
import javax.inject.Inject

/**
 * The node, group and mood observers dispose their own use case once they get a result or an
 * error. All four use cases, including the node list one, are disposed again in pause.
 */
class EditSwitchSelectFeaturePresenterImpl @Inject
constructor(private val getNodeByIdUseCase: GetNodeByIdUseCase,
            private val getGroupByIdUseCase: GetGroupByIdUseCase,
            private val getNodesUseCase: GetLightsListUseCase,
            private val getMoodsForGroupUseCase: GetMoodsForGroupUseCase,
            private val iDefaultSwitchConfiguration: IDefaultSwitchConfiguration,
            private val appConfig: IAppConfiguration,
            private val adsHelper: AdsHelper) : BasePresenter<IEditSwitchSelectOperationViewMvpView>(), IEditSwitchSelectOperationPresenter {

    // Holds the name from setData, later replaced by the loaded node or group name or the
    // all-devices string. The press click handlers read it to decide whether a device is selected.
    private lateinit var deviceName: String
    // The user's latest long-press pick, set by onLongOperationClick or by the view through
    // setLongPressOperationData. While it is null, setLongPressConfiguration keeps the endpoint's
    // existing long-press configuration.
    private var longPressOperationData : SwitchOperationModel? = null
    // Short-press counterpart of longPressOperationData. While it is null,
    // setShortPressConfiguration keeps the endpoint's existing short-press configuration.
    private var shortPressOperationData : SwitchOperationModel? = null
    // Set only by setData, and read or written by almost every other method, so setData has to
    // come before resume or any click. Otherwise the lateinit access throws.
    private lateinit var switchEndPoint: EndPointConfigModel
    // Filled only by MoodsListObserver, that is only for groups. It gives the display name of a
    // selected scene, so for a node or for all devices the name falls back to "".
    private var moodList: List<ImmutableMood> = arrayListOf()
    // Lights and plugs from the last successful node list load. It is only read for the
    // all-devices option, where an empty list makes every capability flag false.
    private var nodeList : List<ImmutableNode> = arrayListOf()
    // Passed to parseSwitchConfig in setData.
    private var switchTypeWithVersion : String = ""
    // Compared with the THREE_BUTTON_SWITCH name in setShortPressConfiguration to decide whether
    // to skip the short-press id clamp.
    private var nodeType : String = ""
    // Set once a device is picked, so every later load writes the picked device into
    // switchEndPoint.
    private var isDeviceChanged = false

    // Disposing here drops any lookup still running from resume. The next resume starts the whole
    // chain again from the node list.
    override fun pause() {
        super.pause()
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getMoodsForGroupUseCase.dispose()
        getNodesUseCase.dispose()
    }

    // Shows the stored images and selected ids right away, before any feature list has loaded. The
    // configuration is parsed here, ahead of any later request to iDefaultSwitchConfiguration for
    // operation lists or commands.
    override fun setData(switchEndPoint: EndPointConfigModel, deviceName: String, switchTypeWithVersion: String, nodeType : String) {
        this.switchEndPoint = switchEndPoint
        this.deviceName = deviceName
        this.switchTypeWithVersion = switchTypeWithVersion
        this.nodeType = nodeType

        // The stored image names are mapped to drawable resource ids through
        // SwitchOperationUIUtils.
        val shortOperationImageResId = SwitchOperationUIUtils.getSwitchConfigImageResId(switchEndPoint.shortOperationImageName)
        val longOperationImageResId = SwitchOperationUIUtils.getSwitchConfigImageResId(switchEndPoint.longOperationImageName)
        mvpView!!.showImageForEndPoint(shortOperationImageResId, longOperationImageResId, switchEndPoint.selectedShortPressId, switchEndPoint.selectedLongPressId)
        iDefaultSwitchConfiguration.parseSwitchConfig(switchTypeWithVersion)
    }

    // The endpoint's own data loads only after the node list call finishes, whether it succeeds or
    // fails. That way the all-devices option can combine the capabilities of the loaded lights and
    // plugs.
    override fun resume() {
        super.resume()

        // A plain Any() is passed as the use case parameter.
        getNodesUseCase.execute(NodeListObserver(), Any())

        // Shows or hides the bottom banner depending on the app configuration for this screen id.
        if (appConfig.isAdToBeShown(ScreenIdEnum.SWITCH_SELECT_FEATURE)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.SWITCH_SELECT_FEATURE))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    /**
     * Load the currently selected group or device to obtain its available features.
     */
    private fun updateEndpointData() {
        if (switchEndPoint.selectedEndPointDeviceId.startsWith(appConfig.groupIdPrefix)) {
            updateGroup(switchEndPoint.selectedEndPointDeviceId, isDeviceChanged)
        }

        if (switchEndPoint.selectedEndPointDeviceId.startsWith(appConfig.nodeIdPrefix) ||
                switchEndPoint.selectedEndPointDeviceId == appConfig.idForAllDevicesOption) {
            updateNode(switchEndPoint.selectedEndPointDeviceId, isDeviceChanged)
        }
    }

    // The all-devices option is handled locally with no lookup. Any other id is fetched, and the
    // flag travels to GetNodeObserver to control whether the endpoint fields are overwritten.
    override fun updateNode(nodeId: String, isModelUpdateRequired: Boolean) {

        if(nodeId == appConfig.idForAllDevicesOption) {
            updateAllDevicesOptionSelection(isModelUpdateRequired)
        } else {
            getNodeByIdUseCase.execute(GetNodeObserver(isModelUpdateRequired), nodeId)
        }
    }

    // Builds a ProductConfig in which each capability is true when at least one light or plug in
    // nodeList supports it. Example: a colour bulb plus an on/off-only plug gives colour true and
    // on/off true, while CCT and dim depend only on what the bulb reports. An empty mood list is
    // passed, as on the single-node route.
    private fun updateAllDevicesOptionSelection(isModelUpdateRequired: Boolean) {
        if (isModelUpdateRequired) {
            switchEndPoint.selectedEndPointDeviceId = appConfig.idForAllDevicesOption
            switchEndPoint.selectedDeviceName = mvpView!!.getAllDevicesString()
            // Both target arguments are null: the group route fills only the first with a group
            // number, and the node route fills only the second with a MAC address.
            switchEndPoint.targetDevice = SwitchConfigTarget(null, null)
        }
        // Set even without a model update, so the click handlers treat the all-devices option as a
        // selected device.
        deviceName = mvpView!!.getAllDevicesString()
        val lightDeviceConfig = ProductConfig()
        lightDeviceConfig.isColorSupported = nodeList.any { it.config.isColorSupported}
        lightDeviceConfig.isCCTSupported = nodeList.any { it.config.isCCTSupported}
        lightDeviceConfig.isDimSupported = nodeList.any { it.config.isDimSupported}
        lightDeviceConfig.isOnOffSupported = nodeList.any { it.config.isOnOffSupported}
        // Long-press list first, then short-press, the same order every route uses.
        setLongPressSwitchOperationList(iDefaultSwitchConfiguration.getNodeSupportedLongOperationList(lightDeviceConfig, emptyList()))
        setShortPressSwitchOperationList(iDefaultSwitchConfiguration.getNodeSupportedShortOperationList(lightDeviceConfig, emptyList()))
    }
    // Only starts the lookup. GetGroupObserver then loads the group's moods, and the feature lists
    // are built only after that second call returns.
    override fun updateGroup(groupId: String, isModelUpdateRequired: Boolean) {
        getGroupByIdUseCase.execute(GetGroupObserver(isModelUpdateRequired), groupId)
    }

    // The network check comes first, then the device check, and only then is the list toggled. A
    // deviceName that is blank, or equal to the view's disabled string in any letter case, counts
    // as no device and shows the select-device message.
    override fun onShortPressClick(isShortPressListVisible: Boolean) {
        val isDeviceSelected = deviceName.isNotBlank() && !deviceName.equals(mvpView!!.getDisabledString(), true)
        if (networkUtils.isConnected()) {
            if (isDeviceSelected) {
                if (!isShortPressListVisible) {
                    mvpView!!.shortPressFeatureListVisible()
                } else {
                    mvpView!!.shortPressFeatureListVisibilityGone()
                }
            } else {
                mvpView!!.showSelectDeviceMessage()
            }
        } else {
            mvpView!!.displayNetworkErrorMessage()
        }
    }

    // Same decision order as onShortPressClick, applied to the long-press list.
    override fun onLongPressClick(isLongPressListVisible: Boolean) {
        val isDeviceSelected = deviceName.isNotBlank() && !deviceName.equals(mvpView!!.getDisabledString(), true)
        if (networkUtils.isConnected()) {
            if (isDeviceSelected) {
                if (!isLongPressListVisible) {
                    mvpView!!.longPressFeatureListVisible()
                } else {
                    mvpView!!.longPressFeatureListVisibilityGone()
                }
            } else {
                mvpView!!.showSelectDeviceMessage()
            }
        } else {
            mvpView!!.displayNetworkErrorMessage()
        }
    }


    // Each SwitchOperation becomes a SwitchOperationModel with its id, name and image name. Group
    // id, colour list, mood id and mood icon are copied only when the operation has a group id. An
    // empty input leaves the view untouched and does not re-resolve the saved selection.
    private fun setLongPressSwitchOperationList(operationList: List<SwitchOperation>) {
        val updatedLongPressList: ArrayList<SwitchOperationModel> = arrayListOf()

        if (!operationList.isEmpty()) {
            operationList.map { item ->
                val model = SwitchOperationModel(item.getId, item.getName)
                if (item.groupId != null) {
                    model.setGroupId(item.groupId)
                    model.setColorList(item.colorList)

                    model.setMoodId(item.moodId)
                    model.setMoodIcon(item.moodIcon)
                }
                model.setDisplayIconForNode(item.getImageName)
                updatedLongPressList.add(model)
            }

            // The built list keeps the input order, so a firstOrNull lookup in
            // setLongPressSwitchOperation returns the earliest entry with a given id.
            if (!updatedLongPressList.isEmpty()) {
                mvpView!!.setLongPressOperationList(updatedLongPressList)
                setLongPressSwitchOperation(updatedLongPressList)
            }
        }
    }


    // Resolves switchEndPoint.selectedLongPressId against the new list, first by operation id. If
    // nothing matches and the saved id is the generic scene operation id, the saved command's
    // param1 is passed through ByteUtil.leftPadZeros with width 2 and appended to moodIdPrefix to
    // find the scene's model by mood id. The outcome is either the model shown, the saved values
    // kept for the all-devices option, or long press disabled with id -1.
    private fun setLongPressSwitchOperation(longPressSwitchOperationList: List<SwitchOperationModel>) {
        var selectedModel = longPressSwitchOperationList.firstOrNull {
            it.getOperationId() == switchEndPoint.selectedLongPressId
        }
        if ((selectedModel == null) && (switchEndPoint.selectedLongPressId == iDefaultSwitchConfiguration.getLongPressSceneOperationId())) {
            val moodId = ByteUtil.leftPadZeros(switchEndPoint.getLongPressConfiguration.getParam1().toString(), 2)
            val searchedMoodId = appConfig.moodIdPrefix + moodId
            selectedModel = longPressSwitchOperationList.firstOrNull {
                it.getMoodId() == searchedMoodId
            }
            // When no mood matches, the id becomes 0 and selectedModel stays null. Control then
            // reaches the all-devices branch, or the final else, which sets the id to -1.
            switchEndPoint.selectedLongPressId = selectedModel?.getOperationId() ?: 0
        }
        if (switchEndPoint.selectedLongPressId != -1 && selectedModel != null) {
            mvpView!!.setLongPressOperation(switchEndPoint.selectedLongPressId.toString())
            val longPressImage: Int
            // Operation ids at or above the scene start index are scenes. They show the mood icon
            // if there is one, or otherwise a swatch built from the colour list. Their name comes
            // from moodList, so it is "" when the mood is not loaded.
            if (selectedModel.getOperationId() >= iDefaultSwitchConfiguration.getSceneStartIndex()) {
                if(selectedModel.getMoodIcon() != null) {
                    mvpView!!.updateLongPressMoodIcon(selectedModel.getMoodIcon() ?: "")
                } else {
                    mvpView!!.setLongPressImageIconWithColorList(selectedModel.getColorList())
                }
                val selectedMood = moodList.firstOrNull { it.id == selectedModel.getMoodId() }
                mvpView!!.setLongPressOperationName(selectedMood?.name ?: "")
            } else {
                // Non-scene entries are assumed to carry an image name, and the !! throws if one
                // does not.
                longPressImage = SwitchOperationUIUtils.getSwitchConfigImageResId(selectedModel.getDisplayIconForNode()!!)
                mvpView!!.setLongPressImageIcon(longPressImage)
                mvpView!!.updateLongPressOperationName(selectedModel.getOperationId())
            }
        } else if(selectedModel == null && switchEndPoint.selectedEndPointDeviceId == appConfig.idForAllDevicesOption) {
            mvpView!!.setLongPressOperation(switchEndPoint.selectedLongPressId.toString())
            val longPressImage = SwitchOperationUIUtils.getSwitchConfigImageResId(switchEndPoint.longOperationImageName)
            mvpView!!.setLongPressImageIcon(longPressImage)
            mvpView!!.updateLongPressOperationName(switchEndPoint.selectedLongPressId)
        } else {
            // -1 is the disabled marker that the first branch above rules out. The image name is
            // set to the view's disabled string.
            switchEndPoint.selectedLongPressId = -1
            switchEndPoint.longOperationImageName = mvpView!!.getDisabledString()
            mvpView!!.setLongPressDisabled()
        }
    }

    // Lets the view restore or clear a pick. Passing null makes getUpdatedEndpointConfig keep the
    // stored long-press configuration.
    override fun setLongPressOperationData(data: SwitchOperationModel?) {
        longPressOperationData = data
    }

    // Short-press counterpart. Passing null makes getUpdatedEndpointConfig keep the stored
    // short-press configuration.
    override fun setShortPressOperationData(data: SwitchOperationModel?) {
        shortPressOperationData = data
    }

    // Same conversion as setLongPressSwitchOperationList: group fields are copied only for
    // operations with a group id, and an empty input changes nothing in the view.
    private fun setShortPressSwitchOperationList(operationList: List<SwitchOperation>) {
        val updatedShortPressList: ArrayList<SwitchOperationModel> = arrayListOf()

        if (!operationList.isEmpty()) {
            operationList.map { item ->
                val model = SwitchOperationModel(item.getId, item.getName)
                if (item.groupId != null) {
                    model.setGroupId(item.groupId)
                    model.setColorList(item.colorList)
                    model.setMoodId(item.moodId)
                    model.setMoodIcon(item.moodIcon)
                }
                model.setDisplayIconForNode(item.getImageName)
                updatedShortPressList.add(model)
            }
            if (!updatedShortPressList.isEmpty()) {
                mvpView!!.setShortPressOperationList(updatedShortPressList)
                setShortPressSwitchOperation(updatedShortPressList)
            }
        }
    }

    // Same resolution as setLongPressSwitchOperation, using the short-press scene operation id and
    // getShortPressConfiguration's param1. It ends in a shown model, the kept all-devices values,
    // or id -1.
    private fun setShortPressSwitchOperation(shortPressSwitchOperationList: List<SwitchOperationModel>) {

        var selectedModel = shortPressSwitchOperationList.firstOrNull {
            it.getOperationId() == switchEndPoint.selectedShortPressId
        }
        if ((selectedModel == null) && (switchEndPoint.selectedShortPressId == iDefaultSwitchConfiguration.getShortPressSceneOperationId())) {
            val moodId = ByteUtil.leftPadZeros(switchEndPoint.getShortPressConfiguration.getParam1().toString(), 2)
            val searchedMoodId = appConfig.moodIdPrefix + moodId
            selectedModel = shortPressSwitchOperationList.firstOrNull {
                it.getMoodId() == searchedMoodId
            }
            // An unmatched mood leaves id 0 and a null model, so the final else below disables
            // short press unless the all-devices option is selected.
            switchEndPoint.selectedShortPressId = selectedModel?.getOperationId() ?: 0
        }
        if (switchEndPoint.selectedShortPressId != -1 && selectedModel != null ) {
            mvpView!!.setShortPressOperation( switchEndPoint.selectedShortPressId.toString())
            val shortPressImage: Int
            if (selectedModel.getOperationId() >= iDefaultSwitchConfiguration.getSceneStartIndex()) {
                if(selectedModel.getMoodIcon() != null) {
                    mvpView!!.updateShortPressMoodIcon(selectedModel.getMoodIcon()?: "")
                } else {
                    mvpView!!.setShortPressImageIconWithColorList(selectedModel.getColorList())
                }
                val selectedMood = moodList.firstOrNull { it.id == selectedModel.getMoodId() }
                mvpView!!.setShortPressOperationName(selectedMood?.name ?: "")
            } else {
                shortPressImage = SwitchOperationUIUtils.getSwitchConfigImageResId(selectedModel.getDisplayIconForNode()!!)
                mvpView!!.setShortPressImageIcon(shortPressImage)
                mvpView!!.updateShortPressOperationName(selectedModel.getOperationId())
            }
        } else if(selectedModel == null && switchEndPoint.selectedEndPointDeviceId == appConfig.idForAllDevicesOption){
            mvpView!!.setShortPressOperation(switchEndPoint.selectedShortPressId.toString())
            val shortPressImage = SwitchOperationUIUtils.getSwitchConfigImageResId(switchEndPoint.shortOperationImageName)
            mvpView!!.setShortPressImageIcon(shortPressImage)
            mvpView!!.updateShortPressOperationName(switchEndPoint.selectedShortPressId)
        } else {
            switchEndPoint.selectedShortPressId = -1
            switchEndPoint.shortOperationImageName = mvpView!!.getDisabledString()
            mvpView!!.setShortPressDisabled()
        }
    }

    // Records the pick in both the endpoint and longPressOperationData. A feature with an image
    // name and an id below the long-press scene operation id gets a resource icon, and
    // longOperationImageName keeps the operation name. Anything else is treated like a scene: the
    // image name becomes the display icon name or "", and the mood icon or colour swatch is shown
    // with the operation name.
    override fun onLongOperationClick(item: SwitchOperationModel) {
        switchEndPoint.selectedLongPressId = item.getOperationId()
        switchEndPoint.longOperationImageName = item.getOperationName()
        longPressOperationData = item // Set the long press operation data details in order to proceed for further commandList addition.
        mvpView!!.longOperationClicked(item)

        // This compares against the long-press scene operation id, whereas
        // setLongPressSwitchOperation uses getSceneStartIndex to tell scenes apart.
        if (item.getDisplayIconForNode() != null && item.getOperationId() < iDefaultSwitchConfiguration.getLongPressSceneOperationId()) {
            mvpView!!.setLongPressImageIcon(SwitchOperationUIUtils.getSwitchConfigImageResId(item.getDisplayIconForNode()!!))
        } else {
            switchEndPoint.longOperationImageName = item.getDisplayIconForNode() ?: ""
            if(item.getMoodIcon() != null) {
                mvpView!!.updateLongPressMoodIcon(item.getMoodIcon() ?: "")
            } else {
                mvpView!!.setLongPressImageIconWithColorList(item.getColorList())
            }
            mvpView!!.setLongPressOperationName(item.getOperationName())
        }
    }


    // Short-press mirror of onLongOperationClick, using the short-press scene operation id as the
    // cut-off between plain features and scenes.
    override fun onShortOperationClick(item: SwitchOperationModel) {
        switchEndPoint.selectedShortPressId = item.getOperationId()
        switchEndPoint.shortOperationImageName = item.getOperationName()
        shortPressOperationData = item // Set the short press operation data details in order to proceed for further commandList addition.
        mvpView!!.shortOperationClicked(item)

        if (item.getDisplayIconForNode() != null && item.getOperationId() < iDefaultSwitchConfiguration.getShortPressSceneOperationId()) {
            mvpView!!.setShortPressImageIcon(SwitchOperationUIUtils.getSwitchConfigImageResId(item.getDisplayIconForNode()!!))
        } else {
            switchEndPoint.shortOperationImageName = item.getDisplayIconForNode() ?: ""
            if(item.getMoodIcon() != null) {
                mvpView!!.updateShortPressMoodIcon(item.getMoodIcon() ?: "")
            } else {
                mvpView!!.setShortPressImageIconWithColorList(item.getColorList())
            }
            mvpView!!.setShortPressOperationName(item.getOperationName())
        }
    }

    // Applies short then long press, mutates the same endpoint object handed to setData, and
    // returns it. When getSwitchConfigCommand returns null, both steps do nothing and the endpoint
    // comes back as it was.
    override fun getUpdatedEndpointConfig() : EndPointConfigModel {
        setShortPressConfiguration()
        setLongPressConfiguration()
        return switchEndPoint
    }

    // Chooses the command stored as the long config. A plain pick below the scene operation id
    // takes the matching command from the list, and first throws NoSuchElementException if none
    // has that id. A scene pick builds the scene command from the mood and group ids. With no pick
    // or an empty list, the existing configuration is kept.
    private fun setLongPressConfiguration() {
        val switchConfigCommand = iDefaultSwitchConfiguration.getSwitchConfigCommand()
        if(switchConfigCommand != null) {
            val longPressList = switchConfigCommand.getLongPressCommandList
            switchEndPoint.setLongConfig(
                    if (longPressList.isNotEmpty() && longPressOperationData != null) {
                        if ((longPressOperationData!!.getOperationId()) < iDefaultSwitchConfiguration.getLongPressSceneOperationId()) {
                            longPressList.first { it.getId == longPressOperationData!!.getOperationId() }
                        } else {
                            val configCommand = iDefaultSwitchConfiguration.getLongPressCommand(iDefaultSwitchConfiguration.getLongPressSceneOperationId())
                            var moodId = (longPressOperationData?.getMoodId() ?: "")
                            // Only the last two characters of the mood id are used. Example: a
                            // mood id ending in "12" gives 12, and a one-character id such as "7"
                            // is used whole. A blank id gives 0, and non-digit characters make
                            // toInt throw NumberFormatException.
                            if (moodId.length >= 2) {
                                moodId = moodId.substring(moodId.length - 2)
                            }
                            configCommand.setParam1(HexUtil.intToHexString(if (moodId.isNotBlank()) moodId.toInt() else 0)) // Extracted mood param and converting into  its hex value
                            var groupId = (longPressOperationData?.getGroupId() ?: "")
                            // Same trimming for the group id. Example: one ending in "03" becomes
                            // 3 before the hex conversion.
                            if (groupId.length >= 2) {
                                groupId = groupId.substring(groupId.length - 2)
                            }
                            configCommand.setParam2(HexUtil.intToHexString(if (groupId.isNotBlank()) groupId.toInt() else 0)) // Extracted group param and converting into  its hex value
                            // As we have found scene configuration command then we need to add in configuration command hence check if previous command
                            // is available in the list if yes then will remove it and add new configuration command to list.
                            switchConfigCommand.getLongPressCommandList.filter {
                                it.getId == iDefaultSwitchConfiguration.getLongPressSceneOperationId()
                            }.forEach { it ->
                                switchConfigCommand.getLongPressCommandList.remove(it)
                            }
                            switchConfigCommand.addSceneInLongCommandList(configCommand)
                            // If long press operation id is exceeded from scene operation id and it is scene index then
                            // default switch selected index needs to be update from scene configuration command.
                            switchEndPoint.selectedLongPressId = iDefaultSwitchConfiguration.getLongPressSceneOperationId()
                            configCommand
                        }
                    } else {
                        // If long press operation id is exceeded from scene operation id and it is scene index then
                        // default switch selected index needs to be updated from scene configuration command.
                        if(switchEndPoint.selectedLongPressId > iDefaultSwitchConfiguration.getLongPressSceneOperationId()) {
                            switchEndPoint.selectedLongPressId = iDefaultSwitchConfiguration.getLongPressSceneOperationId()
                        }
                        switchEndPoint.getLongPressConfiguration
                    }
            )
            // Update long press operation image icon according to selected long press configuration.
            if (switchEndPoint.selectedLongPressId == iDefaultSwitchConfiguration.getLongPressSceneOperationId()) {
                // With no pick, the elvis keeps the current image name. With a pick, its display
                // icon name is used, or the current name if the pick has none.
                switchEndPoint.longOperationImageName = (longPressOperationData?.getDisplayIconForNode() ?: switchEndPoint.longOperationImageName)
            }
        }
    }

    // Same three cases as setLongPressConfiguration, using the short-press command list and scene
    // id. The no-pick path has one extra rule for three-button switches.
    private fun setShortPressConfiguration() {
        val switchConfigCommand = iDefaultSwitchConfiguration.getSwitchConfigCommand()
        if(switchConfigCommand != null) {
            val shortPressList = switchConfigCommand.getShortPressCommandList
            switchEndPoint.setShortConfig(
                    if (shortPressList.isNotEmpty() && shortPressOperationData != null) {
                        if ((shortPressOperationData!!.getOperationId()) < iDefaultSwitchConfiguration.getShortPressSceneOperationId()) {
                            shortPressList.first { it.getId == shortPressOperationData!!.getOperationId() }
                        } else {
                            val configCommand = iDefaultSwitchConfiguration.getShortPressCommand(iDefaultSwitchConfiguration.getShortPressSceneOperationId())
                            var moodId = (shortPressOperationData?.getMoodId() ?: "")
                            if (moodId.length >= 2) {
                                moodId = moodId.substring(moodId.length - 2)
                            }
                            configCommand.setParam1(HexUtil.intToHexString(if (moodId.isNotBlank()) moodId.toInt() else 0)) // Extracted mood param and converting into  its hex value
                            var groupId = (shortPressOperationData?.getGroupId() ?: "")
                            if (groupId.length >= 2) {
                                groupId = groupId.substring(groupId.length - 2)
                            }
                            configCommand.setParam2(HexUtil.intToHexString(if (groupId.isNotBlank()) groupId.toInt() else 0)) // Extracted group param and converting into  its hex value
                            // As we have found scene configuration command then we need to add in configuration command hence check if previous command
                            // is available in the list if yes then will remove it and add new configuration command to list.
                            switchConfigCommand.getShortPressCommandList.filter {
                                it.getId == iDefaultSwitchConfiguration.getShortPressSceneOperationId()
                            }.forEach { it ->
                                switchConfigCommand.getShortPressCommandList.remove(it)
                            }
                            switchConfigCommand.addSceneInShortCommandList(configCommand)
                            // If short press operation id is exceeded from scene operation id and it is scene index then
                            // default switch selected index needs to be update from scene configuration command.
                            switchEndPoint.selectedShortPressId = iDefaultSwitchConfiguration.getShortPressSceneOperationId()
                            configCommand
                        }
                    } else {
                        // On a THREE_BUTTON_SWITCH whose saved short id equals the mini default
                        // short-press id, the clamp below is skipped. That id is kept even if it
                        // is above the scene operation id.
                        val ignoreMiniReset = if(nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH.name) {
                            switchEndPoint.selectedShortPressId == iDefaultSwitchConfiguration.getSwitchMiniDefaultShortPressOperationId()}
                        else {false}
                        if(!ignoreMiniReset) {
                            // If short press operation id is exceeded from scene operation id and it is scene index then
                            // default switch selected index needs to be updated from scene configuration command.
                            if (switchEndPoint.selectedShortPressId > iDefaultSwitchConfiguration.getShortPressSceneOperationId()) {
                                switchEndPoint.selectedShortPressId = iDefaultSwitchConfiguration.getShortPressSceneOperationId()
                            }
                        }
                        switchEndPoint.getShortPressConfiguration
                    }
            )
            // Update short press operation image according to selected short press configuration.
            if(switchEndPoint.selectedShortPressId == iDefaultSwitchConfiguration.getShortPressSceneOperationId()) {
                switchEndPoint.shortOperationImageName = (shortPressOperationData?.getDisplayIconForNode() ?: switchEndPoint.shortOperationImageName)
            }
        }
    }

    // Passes the configuration's scene start index on to the view, which can use the same
    // threshold this presenter uses to tell scenes apart.
    override fun getSceneStartIndex() : Int {
        return iDefaultSwitchConfiguration.getSceneStartIndex()
    }

    // Only the id is stored here. The feature lists change only through updateNode or updateGroup,
    // which from now on also write the device's name and target into switchEndPoint.
    override fun onDeviceChanged(deviceId: String) {
        switchEndPoint.selectedEndPointDeviceId = deviceId
        isDeviceChanged = true
    }

    // One-shot observer for a single node. When isModelUpdateRequired is set, it overwrites the
    // endpoint's id, name and target, with a MAC address and no group number. Both feature lists
    // are built from the node's own config with an empty mood list.
    private inner class GetNodeObserver(val isModelUpdateRequired: Boolean) : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            // Disposed on the first value, since the node is looked up once per load.
            getNodeByIdUseCase.dispose()

            if (isModelUpdateRequired) {
                switchEndPoint.selectedEndPointDeviceId = immutableNode.id
                switchEndPoint.selectedDeviceName = immutableNode.name
                switchEndPoint.targetDevice = SwitchConfigTarget(null, immutableNode.macAddress)
            }
            deviceName = immutableNode.name

            // Obtain supported long press features and short press features of device.
            setLongPressSwitchOperationList(iDefaultSwitchConfiguration.getNodeSupportedLongOperationList(immutableNode.config, emptyList()))
            setShortPressSwitchOperationList(iDefaultSwitchConfiguration.getNodeSupportedShortOperationList(immutableNode.config, emptyList()))
        }

        /**
         * Only the base handling and errorFactory run. No lists are built, so the view keeps what
         * it showed before.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
        }
    }

    // When the flag is set, the endpoint gets the group's id, name and group number as its target.
    // Building the lists is deferred to MoodsListObserver, which needs the group's moods.
    private inner class GetGroupObserver(val isModelUpdateRequired: Boolean) : DefaultObserver<ImmutableGroup>() {
        override fun onNext(group: ImmutableGroup) {
            getGroupByIdUseCase.dispose()

            if (isModelUpdateRequired) {
                switchEndPoint.selectedEndPointDeviceId = group.id
                switchEndPoint.selectedDeviceName = group.name
                switchEndPoint.targetDevice = SwitchConfigTarget(group.groupNumber, null)
            }
            deviceName = group.name

            getMoodsForGroupUseCase.execute(MoodsListObserver(group), group.id)
        }

        /**
         * Logs and disposes only, so neither the mood load nor the feature lists follow a failed
         * group lookup.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            getGroupByIdUseCase.dispose()
        }
    }

    // moodList is stored before the lists are built, because the selection step reads it to name
    // the selected scene. The first node's config stands for the whole group, so a group with no
    // nodes makes nodes[0] throw IndexOutOfBoundsException.
    private inner class MoodsListObserver(val group: ImmutableGroup) : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            moodList = list
            getMoodsForGroupUseCase.dispose()
            setLongPressSwitchOperationList(iDefaultSwitchConfiguration.getNodeSupportedLongOperationList(group.nodes[0].config, list))
            setShortPressSwitchOperationList(iDefaultSwitchConfiguration.getNodeSupportedShortOperationList(group.nodes[0].config, list))
        }

        /**
         * Logs and disposes without building any list, so the group's features are not shown after
         * a mood load error.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            getMoodsForGroupUseCase.dispose()
        }
    }

    // Keeps only nodes for which isLightOrPlug() is true, then loads the endpoint. onError loads
    // the endpoint too, using whatever nodeList already holds: empty on the first resume, or the
    // previous list on later ones.
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            nodeList = list.filter { it.isLightOrPlug() }
            updateEndpointData()
        }
        override fun onError(exception: Throwable) {
            super.onError(exception)
            updateEndpointData()
        }
    }
}
