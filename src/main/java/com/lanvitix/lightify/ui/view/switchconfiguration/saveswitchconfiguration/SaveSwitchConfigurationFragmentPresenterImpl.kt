/*
 * Drives the screen that writes edited button settings to a two-, three- or four-button switch,
 * one endpoint at a time. setData parses the edited endpoints from JSON and loads the node;
 * GetNodeObserver then sets up the matching view, stores the MAC and the stored cloud config, and
 * either resumes saving or shows a config dialog whose OK starts saving.
 * saveConfigurationForNextEndPoint sends the first PENDING endpoint, SaveSwitchConfigObserver maps
 * each status code to a state and calls it again after SAVED or RETRY, and once nothing is PENDING
 * the config mode is stopped and Done re-enabled. isConfigInProgress, editedEndPointList and
 * switchCloudConfigList are shared by all these paths.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveSwitchConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveSwitchConfigUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.StopSwitchConfigUseCase
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchConfigUtils
import javax.inject.Inject

class SaveSwitchConfigurationFragmentPresenterImpl @Inject constructor(private val saveSwitchConfigUseCase: SaveSwitchConfigUseCase, private val getNodeUseCase: GetNodeByIdUseCase, private val stopSwitchConfigUseCase: StopSwitchConfigUseCase, val iSwitchRepo: ISwitchRepo, private val appConfig: IAppConfiguration,
                                                                                                                                                                                                                          private val iDefaultSwitchConfiguration: IDefaultSwitchConfiguration, private val adsHelper: AdsHelper) :
    BasePresenter<ISwitchSaveConfigurationFragmentContract.IViewFourButtonSwitchSaveConfigurationFragmentMvpView>(),
    ISwitchSaveConfigurationFragmentContract.IViewSwitchConfigurationFragmentPresenter {
    /**
     * Set true when an endpoint save starts and false when no PENDING endpoint is left or the
     * switch reports a config mode reset; the retry and node-load paths check it so that a second
     * save chain is not started alongside a running one.
     */
    private var isConfigInProgress = false
    /**
     * Assigned only in GetNodeObserver.onNext; the finishing path of
     * saveConfigurationForNextEndPoint and onInstructionOKClick read it, so they must not run
     * before the node has loaded or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var node: ImmutableNode
    private var switchId: String? = null
    /**
     * Holds the configuration already stored for the switch; it supplies the old config sent with
     * each save and is updated as each endpoint reaches SAVED.
     */
    private var switchCloudConfigList: MutableList<EndPointConfigModel> = ArrayList()

    //This object keeps changing over time depending on user actions.
    private var editedEndPointList: ArrayList<EndPointConfigModel>? = ArrayList()

    /**
     * Empty until the node loads; it is passed in every save request as the switch MAC.
     */
    private var macOfSwitch: String = ""

    /**
     * Adds the parsed endpoints to the existing list rather than replacing it; JSON that Gson
     * rejects with an exception yields an empty list, so no endpoint becomes PENDING.
     */
    override fun setData(switchId: String, endpointString: String) {
        this.switchId = switchId
        val type = object : TypeToken<List<EndPointConfigModel>>() {
        }.type
        val list: ArrayList<EndPointConfigModel> = try {
            Gson().fromJson(endpointString, type)
        } catch (e: Exception) {
            ArrayList<EndPointConfigModel>()
        }
        // Sorting by endpoint index fixes the order in which PENDING endpoints are later saved,
        // e.g. indices 3, 1, 2 arrive and are saved as 1, 2, 3.
        this.editedEndPointList!!.addAll(list.sortedBy { it.getEndPointIndex })
        // The node is loaded asynchronously; everything after this continues in
        // GetNodeObserver.onNext.
        getNodeUseCase.execute(GetNodeObserver(), switchId)
    }

    /**
     * All three use cases are disposed so no observer calls back into the view after the presenter
     * is destroyed.
     */
    override fun destroy() {
        getNodeUseCase.dispose()
        saveSwitchConfigUseCase.dispose()
        stopSwitchConfigUseCase.dispose()
        super.destroy()
    }

    override fun resume() {
        super.resume()
        // The banner is shown or hidden on every resume, so a change in the ad setting takes
        // effect when the screen returns.
        if (appConfig.isAdToBeShown(ScreenIdEnum.SWITCH_CONFIGURATION)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.SWITCH_CONFIGURATION))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }


    /**
     * Rebuilds the list in the order ONE, THREE, TWO; only the first endpoint with each of these
     * indices is kept, and endpoints with any other index are dropped. For example, indices ONE,
     * TWO, THREE become ONE, THREE, TWO, which is also the save order.
     */
    private fun sortedEndpointListForSwitchMini() {
        val list = ArrayList<EndPointConfigModel>()
        if (editedEndPointList!!.any { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_ONE }) {
            list.add(editedEndPointList!!.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_ONE })

        }
        if (editedEndPointList!!.any { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_THREE }) {
            list.add(editedEndPointList!!.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_THREE })

        }
        if (editedEndPointList!!.any { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_TWO }) {
            list.add(editedEndPointList!!.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_TWO })
        }

        // The field now points to a new list, so only lists handed out after this call see the new
        // order.
        editedEndPointList = list

    }

    /**
     * Starts at most one endpoint save per call and returns; the next call comes from
     * SaveSwitchConfigObserver after SAVED or via setRetryForEndPoint, which makes the saves run
     * one after another in list order.
     */
    private fun saveConfigurationForNextEndPoint(nodeTypeEnum: NodeTypeEnum) {
        if (editedEndPointList!!.isNotEmpty()) {
            if (editedEndPointList!!.any { it.endPointConfigState == ConfigState.PENDING }) {
                isConfigInProgress = true
                // Done stays disabled until StopSwitchConfigObserver reports back after the last
                // endpoint.
                mvpView!!.disableDoneButton()
                val model = editedEndPointList!!.first { it.endPointConfigState == ConfigState.PENDING }

                // getUpdatedEndPointConfig changes the model in place, so the entry in
                // editedEndPointList also gets the scene operation ids.
                val updatedEndPointConfig = getUpdatedEndPointConfig(model)
                var oldConfigEndPoint = getOldConfigEndPoint(updatedEndPointConfig.getEndPointIndex)
                // The stored old config is normalised the same way; it is null when the switch has
                // no stored entry for this index.
                oldConfigEndPoint = if (oldConfigEndPoint != null) getUpdatedEndPointConfig(oldConfigEndPoint) else oldConfigEndPoint
                saveSwitchConfigUseCase.execute(SaveSwitchConfigObserver(updatedEndPointConfig.getEndPointIndex, nodeTypeEnum), SaveSwitchConfigUseCaseRequest(switchId, macOfSwitch, updatedEndPointConfig, oldConfigEndPoint, switchCloudConfigList))
                return
            }
        }
        //If editedEndPointList list is empty, or has no PENDING state endpoints, destroy the observable, we are done with this switch

        saveSwitchConfigUseCase.dispose()
        isConfigInProgress = false
        mvpView!!.hideDialog()
        val observer = StopSwitchConfigObserver()
        stopSwitchConfigUseCase.execute(observer, node.macAddress)

    }

    /**
     * Returns the same instance it was given. A press id at or above the scene start index is
     * replaced by the short or long press scene operation id, and an id below it is left
     * unchanged.
     */
    private fun getUpdatedEndPointConfig(config: EndPointConfigModel): EndPointConfigModel {
        //Press ids pointing to scenes are replaced by the generic scene operation ids
        if (config.selectedShortPressId >= iDefaultSwitchConfiguration.getSceneStartIndex())
            config.selectedShortPressId = iDefaultSwitchConfiguration.getShortPressSceneOperationId()
        if (config.selectedLongPressId >= iDefaultSwitchConfiguration.getSceneStartIndex())
            config.selectedLongPressId = iDefaultSwitchConfiguration.getLongPressSceneOperationId()
        return config
    }

    override fun onSwitchConfigDialogAbortButtonClick() {
        mvpView!!.hideDialog()
        mvpView!!.abortConfigProcess()
    }

    /**
     * RETRY takes the endpoint out of the PENDING search, so the chain skips it and moves on; it
     * is saved again only after onRetryConfigurationForButton sets it back to PENDING.
     */
    private fun setRetryForEndPoint(endPointConfig: EndPointConfigModel, nodeTypeEnum: NodeTypeEnum) {
        endPointConfig.endPointConfigState = ConfigState.RETRY
        if (nodeTypeEnum == NodeTypeEnum.TWO_BUTTON_SWITCH)
            mvpView!!.displayRetryStateForTwoButton(endPointConfig)
        else if (nodeTypeEnum == NodeTypeEnum.THREE_BUTTON_SWITCH)
            mvpView!!.displayRetryStateForThreeButton(endPointConfig)
        else if (nodeTypeEnum == NodeTypeEnum.FOUR_BUTTON_SWITCH)
            mvpView!!.displayRetryStateForFourButton(endPointConfig)


        saveConfigurationForNextEndPoint(nodeTypeEnum)
    }

    /**
     * Offline, only an error message is shown and no state changes.
     */
    override fun onRetryConfigurationForButton(endPoint: EndPointConfigModel, nodeTypeEnum: NodeTypeEnum) {
        if (networkUtils.isConnected()) {

            //Get the corresponding endpoint from main list, and update the state to pending and send to configuration again.
            val model = editedEndPointList!!.first { endPoint.getEndPointIndex == it.getEndPointIndex }

            // The view is refreshed with the endPoint argument, while the state change is made on
            // the list's own model.
            model.endPointConfigState = ConfigState.PENDING
            if (nodeTypeEnum == NodeTypeEnum.TWO_BUTTON_SWITCH) {
                mvpView!!.refreshTwoButtonItemInList(endPoint)
            } else if (nodeTypeEnum == NodeTypeEnum.THREE_BUTTON_SWITCH) {
                mvpView!!.refreshThreeButtonItemInList(endPoint)
            } else if (nodeTypeEnum == NodeTypeEnum.FOUR_BUTTON_SWITCH) {
                mvpView!!.refreshFourButtonItemInList(endPoint)
            }

            //We now have a pending endpoint to setup
            if (!isConfigInProgress) {
                // With a save already running, the running chain reaches this endpoint when it
                // next searches for a PENDING one.
                saveConfigurationForNextEndPoint(nodeTypeEnum)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    //Method to show proper config dialog depending upon node type.
    private fun showConfigDialog(type: NodeTypeEnum) {
        // Other node types show no dialog, so saving for them starts only when the switch is
        // already in config mode.
        if (type == NodeTypeEnum.TWO_BUTTON_SWITCH)
            mvpView!!.showTwoButtonSwitchConfigurationDialog()
        else if (type == NodeTypeEnum.THREE_BUTTON_SWITCH)
            mvpView!!.showThreeButtonSwitchConfigurationDialog()
        else if (type == NodeTypeEnum.FOUR_BUTTON_SWITCH)
            mvpView!!.showFourButtonSwitchConfigurationDialog()
    }

    //Return the endpoint from the list of endpoints that have old config and not the edited config
    private fun getOldConfigEndPoint(index: Int): EndPointConfigModel? {
        // first throws when no stored entry has the index; the exception is logged and null is
        // returned, so an endpoint with no stored config is saved without an old one.
        if (this.switchCloudConfigList != null && !this.switchCloudConfigList!!.isEmpty()) {
            try {
                return this.switchCloudConfigList!!.first { it.getEndPointIndex == index }
            } catch (e: Exception) {
                logger!!.error(e)
            }
        }
        return null
    }

    override fun onDoneClicked() {
        // The view receives the edited endpoints with whatever state each has reached, including
        // RETRY or PENDING ones.
        mvpView!!.onDoneWithResult(editedEndPointList!!)
    }

    override fun onInstructionOKClick() {
        // Uses the loaded node's type, so this requires that the node has already loaded.
        saveConfigurationForNextEndPoint(node.nodeType)
    }

    override fun onInstructionCancelClick() {
        onSwitchConfigDialogAbortButtonClick()
    }

    /**
     * Handles the loaded node and decides whether saving resumes at once, waits for the dialog, or
     * does not start.
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            val nodeType = immutableNode.nodeType
            when (nodeType) {

                NodeTypeEnum.TWO_BUTTON_SWITCH -> {
                    mvpView!!.init2ButtonView()
                    // Custom configuration new UI for Button
                    mvpView!!.setTwoButtonSwitchConfigurations(editedEndPointList!!)
                }
                NodeTypeEnum.THREE_BUTTON_SWITCH -> {
                    mvpView!!.init3ButtonView()
                    // Only the three-button layout is reordered, before its list is passed to the
                    // view.
                    sortedEndpointListForSwitchMini()
                    mvpView!!.setThreeButtonSwitchConfigurations(editedEndPointList!!)
                }
                NodeTypeEnum.FOUR_BUTTON_SWITCH -> {
                    // Custom configuration new UI for Button
                    mvpView!!.init4ButtonView()
                    mvpView!!.setFourButtonSwitchConfigurations(editedEndPointList!!)
                }
                else -> {
                }
            }
            // These fields are set before any save can start, because the save request needs the
            // MAC and the old config list.
            node = immutableNode
            macOfSwitch = immutableNode.macAddress
            // A node with no status or no stored config gives an empty list, so every save is sent
            // with a null old config.
            switchCloudConfigList = immutableNode.switchStatus?.switchCloudConfigList?.toMutableList() ?: ArrayList()
            // Offline, nothing is saved and no dialog is shown.
            if (!networkUtils.isConnected()) {
                mvpView!!.showNetworkErrorMessage()
            } else {
                if (networkUtils.isConnected()) {
                    //If the switch is already in configuring mode, continue saving the pending endpoints.
                    if (immutableNode.switchStatus?.isInConfigMode == true) {
                        mvpView!!.hideDialog()
                        if (!isConfigInProgress) {
                            saveConfigurationForNextEndPoint(immutableNode.nodeType)
                        }
                        return
                    }
                }
                // Otherwise the dialog appears only when no save is running and some endpoint is
                // PENDING; its OK click starts the chain.
                if (!isConfigInProgress) {
                    if (!editedEndPointList!!.isEmpty()) {
                        if (editedEndPointList!!.any { it.endPointConfigState == ConfigState.PENDING }) {
                            //We have pending endpoints to be configured, show a configuration dialog
                            showConfigDialog(immutableNode.nodeType)
                        }
                    }
                }
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
        }
    }

    /**
     * Each instance is bound to one endpoint index and node type; onNext can be called several
     * times as the repository reports progress codes.
     */
    inner class SaveSwitchConfigObserver(val endpointIndex: Int, val nodeTypeEnum: NodeTypeEnum) : DefaultObserver<Int>() {
        override fun onNext(result: Int) {

            // If no edited endpoint has this index, the code is ignored.
            val model = editedEndPointList!!.firstOrNull { it.getEndPointIndex == endpointIndex }
            if (model != null)
                when (result) {
                    // Both the clearing code and the clear command success code show the clearing
                    // state for this button.
                    iSwitchRepo.CLEARING_OLD_CONFIG, iSwitchRepo.CLEAR_OLD_CONFIG_COMMAND_SUCCESS -> {
                        model.endPointConfigState = ConfigState.CLEARING_OLD_CONFIG
                        if (nodeTypeEnum == NodeTypeEnum.TWO_BUTTON_SWITCH) mvpView!!.displayClearingOldConfigStateForTwoButton(model) else if (nodeTypeEnum == NodeTypeEnum.THREE_BUTTON_SWITCH) mvpView!!.displayClearingOldConfigStateForThreeButton(model) else if (nodeTypeEnum == NodeTypeEnum.FOUR_BUTTON_SWITCH) mvpView!!.displayClearingOldConfigStateForFourButton(model)
                    }

                    iSwitchRepo.CLEAR_OLD_CONFIG_SUCCESS, iSwitchRepo.SAVING, iSwitchRepo.SAVE_CONFIG_COMMAND_SUCCESS -> {
                        model.endPointConfigState = ConfigState.SAVING
                        if (nodeTypeEnum == NodeTypeEnum.TWO_BUTTON_SWITCH) mvpView!!.displaySavingStateTwoButton(model) else if (nodeTypeEnum == NodeTypeEnum.THREE_BUTTON_SWITCH) mvpView!!.displaySavingStateThreeButton(model) else if (nodeTypeEnum == NodeTypeEnum.FOUR_BUTTON_SWITCH) mvpView!!.displaySavingStateFourButton(model)
                    }
                    // Both the success and the failure code of the config JSON update mark the
                    // endpoint SAVED and move on to the next one.
                    iSwitchRepo.UPDATE_SWITCH_CONFIG_JSON_SUCCESS, iSwitchRepo.UPDATE_SWITCH_CONFIG_JSON_FAILED -> {
                        model.endPointConfigState = ConfigState.SAVED
                        if (nodeTypeEnum == NodeTypeEnum.TWO_BUTTON_SWITCH) mvpView!!.displaySaveStateForTwoButton(model) else if (nodeTypeEnum == NodeTypeEnum.THREE_BUTTON_SWITCH) mvpView!!.displaySaveStateForThreeButton(model) else if (nodeTypeEnum == NodeTypeEnum.FOUR_BUTTON_SWITCH) mvpView!!.displaySaveStateForFourButton(model)
                        //Replace the old model of this endpoint in switchCloudConfigList with the edited one
                        switchCloudConfigList!!.removeAll { it.getEndPointIndex == model.getEndPointIndex }
                        switchCloudConfigList!!.add(editedEndPointList!!.first { it.getEndPointIndex == model.getEndPointIndex })


                        //Continue with the next endpoint to configure, if any
                        saveConfigurationForNextEndPoint(nodeTypeEnum)
                    }
                    // A failed save marks the endpoint for retry and continues with the next
                    // PENDING endpoint.
                    iSwitchRepo.SAVE_CONFIG_COMMAND_FAILED, iSwitchRepo.SAVE_NEW_CONFIG_FAILED -> setRetryForEndPoint(model, nodeTypeEnum)
                    // The flag is cleared and the endpoint set back to PENDING, so the dialog's OK
                    // click restarts the chain from this endpoint.
                    iSwitchRepo.SWITCH_CONFIG_MODE_RESET -> {
                        isConfigInProgress = false
                        //Reset this endpoint.
                        model.endPointConfigState = ConfigState.PENDING
                        showConfigDialog(nodeTypeEnum)
                    }
                }
        }

        override fun onError(exception: Throwable) {
            logger!!.error(exception)
            errorFactory.setErrorMessage(exception)

            // Any stream error also marks the endpoint RETRY, so the chain continues instead of
            // stopping at this endpoint.
            val model = editedEndPointList!!.firstOrNull { it.getEndPointIndex == endpointIndex }
            if (model != null)
                setRetryForEndPoint(model, nodeTypeEnum)
        }
    }

    /**
     * Done is re-enabled whether stopping config mode succeeds or fails, so the user is not left
     * without a way to finish.
     */
    private inner class StopSwitchConfigObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            mvpView!!.enableDoneButton()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.enableDoneButton()
        }
    }
}
