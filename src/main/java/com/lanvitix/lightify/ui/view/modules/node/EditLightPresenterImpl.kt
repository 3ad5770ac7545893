/*
 * Drives a screen for editing one light or plug node: its name, its fade on/off duration, and the
 * state it takes after a firmware update or a power cycle. initNode stores the node id and starts
 * a fetch. Unless the view is in edit mode, GetNodeObserver caches the node, fills the view and
 * builds the option lists for each feature the validator reports as supported. Each save path
 * checks that the cached node is online and the network is connected, disposes the node fetch and
 * runs its use case. Its observer then runs the node fetch again on success or error, so the
 * baselines reload from the device. The baselines are lastUpdateTime and the two last-selected
 * values, and onBackPressed compares the view against them.
 */
package com.lanvitix.lightify.ui.view.modules.node

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnFirmwareUpdateUseCase
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnPowercycleUseCase
import com.lanvitix.lightify.r2.domain.interactor.FadeOnOffUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeNamesUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.models.LightStateAfterOTAAndPowerCycle
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.modules.node.IEditLightViewContract.IEditLightViewMvpView
import com.lanvitix.lightify.ui.view.modules.node.IEditLightViewContract.IEditLightViewPresenter
import java.util.ArrayList
import java.util.regex.Pattern
import javax.inject.Inject

class EditLightPresenterImpl
@Inject constructor(private val updateNodeNameUseCase: UpdateNodeNameUseCase,
                    private val fadeOnOffUseCase: FadeOnOffUseCase,
                    private val appConfig: IAppConfiguration,
                    private val editLightOnFirmwareUpdateUseCase: EditLightOnFirmwareUpdateUseCase,
                    private val getNodesNamesList: GetNodeNamesUseCase,
                    private val getNodeByIdUseCase: GetNodeByIdUseCase,
                    private val editLightOnPowerCycleUseCase: EditLightOnPowercycleUseCase) : BasePresenter<IEditLightViewMvpView>(), IEditLightViewPresenter {

    // Cached node from the latest GetNodeObserver delivery. It stays null until the first fetch
    // arrives, so the save methods treat a null node as offline.
    private var immutableNode : ImmutableNode? = null
    // Set once the longer-duration warning has been shown, so onStopProgressChanged raises it at
    // most once for this presenter.
    private var isDurationAlertShown = false
    // Reused one-element list passed in every EditLightStatusRequest; each save clears it and adds
    // the cached node.
    private var filterNodeList = ArrayList<ImmutableNode>()
    // Holds the names from the last GetNodeNameList delivery, although the duplicate check uses
    // the list passed to onNext.
    private var nodeNamesList = listOf<String>()
    private var nodeId = ""
    // Slider maximum in tenths of a second, so 80 steps is 8.0 seconds.
    private val maxTime = 80
    // Converts the configured duration to slider steps: a configured 0.5 becomes 5, and toInt
    // drops any remainder below a tenth.
    private val defaultTime = (appConfig.defaultFadeOnOffDuration*10).toInt()
    // Current slider value in tenths of a second; onProgressChanged writes it and onSaveClick
    // sends it.
    private var progress = defaultTime
    // Fade duration last saved or read from the node. Comparing progress with it decides whether
    // Save is enabled and whether back press asks to discard.
    private var lastUpdateTime = progress
    private val featureSupportValidator = FeatureSupportValidator()
    private var firmareUpdateOptionList = ArrayList<EditLightModel>()
    private var powercycleOptionList = ArrayList<EditLightModel>()
    // Baselines for the two after-event options. They start at 3 and are replaced with the node's
    // status whenever an option list is built, or after a successful save. Each
    // EditLightStatusRequest sends them as the unchanged half.
    private var lastPowerCycleSelectedValue = 3
    private var lastFirmwareUpdateSelectedValue = 3
    // Name last confirmed by a fetch or a successful rename.
    private var updatedNodeName = ""

    override fun resume() {
        super.resume()
        mvpView!!.hideLoadingBar()
    }

    override fun initNode(nodeId: String, nodeType : String) {
        this.nodeId = nodeId
        // The result arrives in GetNodeObserver. Until then the slider shows the default value,
        // which is later replaced by the node's fadeOnoff.
        getNodeByIdUseCase.execute(GetNodeObserver(), this.nodeId)
        mvpView!!.setProgress(progress)
        mvpView!!.setMaxProgress(maxTime)
        // Node types are compared by enum name; a plug gets no fade layout.
        if(nodeType == NodeTypeEnum.PLUG.name)
            mvpView!!.hideFadeOnOffLayout()
        // Set Max Limit for Node Name
        mvpView!!.setMaxLimitForNodeName(appConfig.maxNodeNameLength)
    }

    override fun pause() {
        super.pause()
        getNodesNamesList.dispose()
        getNodeByIdUseCase.dispose()
    }


    // Checks the text in this order. Whitespace-only text is put back in the view with its spaces
    // removed. Empty text disables save, and so does text whose first character is a space when
    // start is 0. Anything else enables save. Example: "  " becomes "", " a" with start 0 is
    // disabled, and "a b" is enabled.
    override fun enableNodeNameSaveIcon(nodeName: CharSequence, start: Int) {
        val pattern = Pattern.compile("\\s+")
        if (pattern.matcher(nodeName.toString()).matches()) {
            val newNodeName = nodeName.toString().replace(" ","",true)
            mvpView!!.updateNodeName(newNodeName)
        } else if (nodeName.toString().isEmpty()){ // Empty node name
            mvpView!!.disableSaveNodeNameClick()
        }else if (start == 0 && nodeName[0].toString().equals(" ")){ // If name starts with spaces
            mvpView!!.disableSaveNodeNameClick()
        } else {
            mvpView!!.enableSaveNodeNameClick()
        }
    }

    override fun onEditNodeNameClick() {
        // The coach mark replaces edit mode only for a new user who has not yet seen it; a null
        // coachConfig or flag throws here.
        val isCoachMarkDisplayedForEditName = coachConfig?.isEditNameViewCoachMarkDisplayed!!
        if(!isCoachMarkDisplayedForEditName && isNewUser())
            mvpView!!.showCoachMarkForEditName()
        else
            mvpView!!.enableEditNodeName()
    }

    override fun onSaveNodeNameClick() {
            // Saving a name first loads all node names; GetNodeNameList then does the duplicate
            // check and starts the rename.
            getNodesNamesList.execute(GetNodeNameList(), "")
    }

    // Case-sensitive exact match, so "Lamp" and "lamp" do not clash; an empty list never reports a
    // duplicate.
    fun isDuplicateName(name: String, names: List<String>) = names.any { it.equals(name, ignoreCase = false) }


    // Runs after onSaveNodeNameClick loads the names. A duplicate shows an error. Otherwise a
    // non-empty name is sent with the cached node through updateNodeNameUseCase, provided the
    // network is connected. The name-list use case is disposed after every delivery or error.
    private inner class GetNodeNameList : DefaultObserver<List<String>>(){
        override fun onNext(nodeNames: List<String>) {
            nodeNamesList = nodeNames
            if(isDuplicateName(mvpView!!.getNodeName(),nodeNames)){
                mvpView!!.showDuplicateNameErrorMessage()
            } else if(mvpView!!.getNodeName().length > 0){
                if (networkUtils.isConnected()) {
                    mvpView!!.showLoadingBar()
                    mvpView!!.resetNodeName()
                    // Requires a node fetch to have delivered first; a null cached node throws
                    // here.
                    val node: ImmutableNode = immutableNode!!
                    val request = UpdateNodeNameRequest(node, mvpView!!.getNodeName())
                    updateNodeNameUseCase.execute(UpdateNodeNameObserver(request),request)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            }
            getNodesNamesList.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            getNodesNamesList.dispose()
        }
    }

    private fun enableDisableSaveButton(){
        // Save is enabled only while the slider differs from the saved duration.
        mvpView!!.enableDisableSaveButton(progress != lastUpdateTime)
    }

    override fun onProgressChanged(progress: Int) {
        this.progress = progress
        // Example: progress 25 is shown as 2.5 seconds.
        mvpView!!.setTime(getDurationInSeconds(progress))
        enableDisableSaveButton()
    }

    override fun onStopProgressChanged(progress: Int) {
        // Only a move beyond the saved duration triggers the warning, for example from 10 to 30; a
        // move down never does.
        if (progress > lastUpdateTime && !isDurationAlertShown) {
            mvpView!!.showSlowerDurationAffectsVisibilityMessage()
            isDurationAlertShown = true
            enableDisableSaveButton()
        }
    }

    override fun onBackPressed() {
        // While the loading bar is visible, back always proceeds. Otherwise the discard dialog
        // opens in three cases: the slider differs from the saved duration; the first selected
        // firmware option differs from its baseline; or, with the duration unchanged, the first
        // selected power-cycle option differs from its baseline. A baseline of 0 is ignored.
        // Example: saved 20 and slider 30 opens the dialog whatever the options are.
        if (!mvpView!!.isProgressVisible()) {
            if (progress != lastUpdateTime || (mvpView!!.getSelectedFirwareUpdateValue().isNotEmpty() &&
                            (lastFirmwareUpdateSelectedValue != mvpView!!.getSelectedFirwareUpdateValue().get(0).statusValue) && lastFirmwareUpdateSelectedValue != 0) ||
                    (progress == lastUpdateTime && mvpView!!.getlastPowerCycleSelectedValue().isNotEmpty() && (lastPowerCycleSelectedValue != mvpView!!.getlastPowerCycleSelectedValue().get(0).statusValue) && lastPowerCycleSelectedValue != 0)){
                mvpView!!.showDiscardChangesDialog()
            } else
                mvpView!!.processBackPress()
        } else {
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    // Sends the slider duration together with both baseline after-event values, so only the fade
    // setting changes. The pending node fetch is disposed first, and FadeOnOffObserver starts it
    // again. A node that is null or not online shows the offline message instead.
    override fun onSaveClick() {
        if (immutableNode != null && immutableNode!!.isOnline) {
            if (networkUtils.isConnected()) {
                mvpView!!.enableDisableSaveButton(false)
                mvpView!!.showLoadingBar()
                filterNodeList.clear()
                filterNodeList.add(immutableNode!!)
                val request = EditLightStatusRequest(lastFirmwareUpdateSelectedValue,lastPowerCycleSelectedValue,progress,true,filterNodeList)
                getNodeByIdUseCase.dispose()
                fadeOnOffUseCase.execute(FadeOnOffObserver(),request)
                // The baseline moves as soon as the request is sent, not on success. On error the
                // observer re-enables Save, and the refetch reloads the baseline from the node.
                lastUpdateTime = progress
            } else {
                mvpView!!.showNetworkErrorMessage()
                // Save stays enabled when there is no network, so the user can retry.
                mvpView!!.enableDisableSaveButton(true)
            }
        } else {
            mvpView!!.showDeviceOfflineMessage()
        }
    }



    // On true, records the requested name as the confirmed name; on false or error, puts the
    // cached node's name back in the view. Both paths hide the loading bar and dispose the rename
    // use case.
    private inner class UpdateNodeNameObserver(val request: UpdateNodeNameRequest) : DefaultObserver<Boolean>() {

        override fun onNext(sucess: Boolean) {
            super.onNext(sucess)
            mvpView!!.hideLoadingBar()
            updateNodeNameUseCase.dispose()
            if(sucess) {
                updatedNodeName = request.nodeName
                mvpView!!.showSuccessMessage()
            } else {
                mvpView!!.updateNodeName(immutableNode?.name ?: "")
                mvpView!!.showFailurMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.updateNodeName(immutableNode?.name ?: "")
            mvpView!!.showFailurMessage()
            updateNodeNameUseCase.dispose()
        }
    }

    // Both outcomes dispose the fade use case and fetch the node again, so GetNodeObserver resets
    // lastUpdateTime from the node's stored fade value; on error, Save is also re-enabled.
    private inner class FadeOnOffObserver : DefaultObserver<SetFadeOnOffResponse>() {

        override fun onNext(response: SetFadeOnOffResponse) {
            super.onNext(response)
            mvpView!!.hideLoadingBar()
            mvpView!!.showSuccessMessage()
            fadeOnOffUseCase.dispose()
            getNodeByIdUseCase.dispose()
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showFailurMessage()
            mvpView!!.enableDisableSaveButton(true)
            fadeOnOffUseCase.dispose()
            getNodeByIdUseCase.dispose()
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
        }
    }

    // Handles a saved firmware-update option. Success moves the firmware baseline to the chosen
    // item's statusValue; error re-enables the firmware apply control and leaves the baseline as
    // it was. Both outcomes fetch the node again.
    private inner class LightStatusUpdateObserver(val item : EditLightModel) : DefaultObserver<LightStatusUpdateResponse>() {

        override fun onNext(response: LightStatusUpdateResponse) {
            super.onNext(response)
            mvpView!!.hideLoadingBar()
            mvpView!!.showSuccessMessage()
            lastFirmwareUpdateSelectedValue = item.statusValue
            editLightOnFirmwareUpdateUseCase.dispose()
            getNodeByIdUseCase.dispose()
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showFailurMessage()
            mvpView!!.enableDisableLightUpdateOnFirmware(true)
            editLightOnFirmwareUpdateUseCase.dispose()
            getNodeByIdUseCase.dispose()
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
        }
    }

    // Same flow for the power-cycle option: only success moves the power-cycle baseline, and error
    // re-enables its apply control.
    private inner class LightStatusAfterPowercycleObserver(val item : EditLightModel) : DefaultObserver<LightStatusUpdateResponse>() {

        override fun onNext(response: LightStatusUpdateResponse) {
            super.onNext(response)
            mvpView!!.hideLoadingBar()
            mvpView!!.showSuccessMessage()
            lastPowerCycleSelectedValue = item.statusValue
            editLightOnPowerCycleUseCase.dispose()
            getNodeByIdUseCase.dispose()
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showFailurMessage()
            mvpView!!.enableDisableLightUpdateOnPowercycle(true)
            editLightOnPowerCycleUseCase.dispose()
            getNodeByIdUseCase.dispose()
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
        }
    }


    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }


    /**
     * Creating Update on Firmware List on availability
     */
    private fun getLightEditOnFirmawareUdpateList() {

        // The builder also resets the firmware baseline from the node. Its result starts from
        // three entries, so the check passes whenever it returns.
        val updateDecription = getFirmwareUpdateOptionList()

        if (updateDecription.isNotEmpty()) {
            firmareUpdateOptionList = updateDecription
            mvpView!!.setFirmawareUpdateOptionsToRecyclerView(firmareUpdateOptionList)
            // The view is given the first checked entry; none is checked if the status matches no
            // known state.
            val deviceItem = firmareUpdateOptionList.firstOrNull { it.isChecked }
            if (deviceItem != null) mvpView!!.setSelectedFirmwareUpdateOption(deviceItem)
        }
    }

    /**
     * Creating Update on Power Cycle List on availability
     */
    private fun getLightEditOnPowerCycleUdpateList() {
        // getPowercycleOptionList runs twice, once for the check and once for the stored list, and
        // each call rebuilds the list and resets the power-cycle baseline.
        if (getPowercycleOptionList().isNotEmpty()) {
            powercycleOptionList = getPowercycleOptionList()
            mvpView!!.setPowercycleOptionsToRecyclerView(powercycleOptionList)
            val powercycleItem = powercycleOptionList.firstOrNull { it.isChecked }
            if (powercycleItem != null) mvpView!!.setSelectedPowerCycleOption(powercycleItem)
        }
    }


    /**
     * Get Selected Update on Firmware Item
     */
    override fun onFirmwareUpdateOptionSelected(item: EditLightModel, position: Int) {
        // Reacts only to a tap on an option that is not already selected: it moves the selection
        // and enables applying it. Nothing is saved until saveLightStatusAfterFirewareUpdate.
        if (!mvpView!!.isFirmwareItemSelectedInList(item)) {
            mvpView!!.setSelectedFirmwareItemInRecyclerViewTo(item, position)
            mvpView!!.enableDisableLightUpdateOnFirmware(true)
        }
    }

    /**
     * Get Selected Update on Power Cycle Item
     */
    override fun onPowercycleOptionSelected(editLightModel: EditLightModel, position: Int) {
        if (!mvpView!!.isPowercycleItemSelectedInList(editLightModel)) {
            mvpView!!.setSelectedPowercycleItemInRecyclerViewTo(editLightModel, position)
            mvpView!!.enableDisableLightUpdateOnPowercycle(true)
        }
    }

    // Sends the chosen firmware option with the current power-cycle baseline and with
    // lastUpdateTime rather than the slider value, so an unsaved slider change is not sent.
    override fun saveLightStatusAfterFirewareUpdate(item: EditLightModel) {
        if (immutableNode != null && immutableNode!!.isOnline) {
            if (networkUtils.isConnected()) {
                mvpView!!.enableDisableLightUpdateOnFirmware(false)
                mvpView!!.showLoadingBar()
                filterNodeList.clear()
                filterNodeList.add(immutableNode!!)
                val request = EditLightStatusRequest(item.statusValue,
                        lastPowerCycleSelectedValue,lastUpdateTime,true,filterNodeList)
                getNodeByIdUseCase.dispose()
                editLightOnFirmwareUpdateUseCase.execute(LightStatusUpdateObserver(item),request)

            } else {
                mvpView!!.showNetworkErrorMessage()
                mvpView!!.enableDisableLightUpdateOnFirmware(true)
            }
        } else {
            mvpView!!.showDeviceOfflineMessage()
        }
    }

    override fun saveLightStatusAfterPowercycle(item: EditLightModel,isDialogButtonClick: Boolean) {
        // An option flagged showWarningMsg opens a warning popup first. A call with
        // isDialogButtonClick true skips the popup and saves the firmware baseline, the chosen
        // power-cycle value and the saved duration.
        if(item.showWarningMsg && !isDialogButtonClick) {
            mvpView!!.showPowercycleWarningPopUp()
        } else {
            if (immutableNode != null && immutableNode!!.isOnline) {
                if (networkUtils.isConnected()) {
                    mvpView!!.enableDisableLightUpdateOnPowercycle(false)
                    mvpView!!.showLoadingBar()
                    filterNodeList.clear()
                    filterNodeList.add(immutableNode!!)
                    getNodeByIdUseCase.dispose()
                    val request = EditLightStatusRequest(lastFirmwareUpdateSelectedValue,
                            item.statusValue,lastUpdateTime,true,filterNodeList)
                    editLightOnPowerCycleUseCase.execute(LightStatusAfterPowercycleObserver(item),request)
                }else {
                    mvpView!!.showNetworkErrorMessage()
                    mvpView!!.enableDisableLightUpdateOnPowercycle(true)
                }
            } else {
                mvpView!!.showDeviceOfflineMessage()
            }
        }
    }


    /**
     * helper method for firmware Update Options
     * setSelectedItem on light selected status
     */
    private fun getFirmwareUpdateOptionList(): ArrayList<EditLightModel> {

        // Plugs and lights get different descriptions for the on option.
        val optionDescription : String =
                if(mvpView!!.getNodeType() == NodeTypeEnum.PLUG.name) mvpView!!.getPlugFirmwareUpdateOnDescription()
                else mvpView!!.getLightFirmwareUpdateOnDescription()

        // Logs the raw status before 0 is mapped to on.
        logger.info("OTA Status"+ immutableNode?.status?.deviceStatusAfterOTA)
        // Starts from three unchecked entries; the entry that matches the status is replaced at
        // the same index by a checked copy. Example: status OFF replaces index 2, giving on,
        // retain, off (checked).
        firmareUpdateOptionList = getInitialFirmwareUpdateOptionList()
        var lightStatus = immutableNode?.status?.deviceStatusAfterOTA ?: 0
        if (lightStatus == 0) {
            // Status null condition will be treated as On
            lightStatus = LightStateAfterOTAAndPowerCycle.ON.value
        }
        // Each rebuild sets the baseline to the node's status, with 0 already mapped to ON.
        lastFirmwareUpdateSelectedValue = lightStatus
        if (lightStatus == LightStateAfterOTAAndPowerCycle.ON.value) {
            // Entries are found by label text taken from the view, and the first match is
            // replaced. A status other than on, off or retain leaves every entry unchecked.
            val i = firmareUpdateOptionList.indexOfFirst { it.lightStatus == mvpView!!.getFirmwareUpdateOnString() }

            firmareUpdateOptionList.removeAt(i)
            val item = EditLightModel(mvpView!!.getFirmwareUpdateOnString(), optionDescription,
                    appConfig.lightUpdateOnStatusId, isChecked = true)
            firmareUpdateOptionList.add(i, item)
        } else if (lightStatus == LightStateAfterOTAAndPowerCycle.OFF.value) {
            val i = firmareUpdateOptionList.indexOfFirst { model -> model.lightStatus == mvpView!!.getFirmwareUpdateOffString() }
            firmareUpdateOptionList.removeAt(i)
            val item = EditLightModel(mvpView!!.getFirmwareUpdateOffString(), mvpView!!.getFirmwareUpdateOffDescription(),
                    appConfig.lightUpdateOffStatusId, isChecked = true)
            firmareUpdateOptionList.add(i, item)

        } else if (lightStatus == LightStateAfterOTAAndPowerCycle.RETAIN_STATUS.value) {
            val i = firmareUpdateOptionList.indexOfFirst { model -> model.lightStatus == mvpView!!.getFirmwareUpdateRetainString() }
            firmareUpdateOptionList.removeAt(i)
            val item = EditLightModel(mvpView!!.getFirmwareUpdateRetainString(), mvpView!!.getFirmwareUpdateRetainDescription(),
                    appConfig.lightUpdateRetainStatusId, isChecked = true)
            firmareUpdateOptionList.add(i, item)

        }
        return firmareUpdateOptionList
    }

    /**
     * Helper Method to create Update on Firmware List
     */
    private fun getInitialFirmwareUpdateOptionList(): ArrayList<EditLightModel> {
        // The order on, retain, off fixes the positions that the replacement keeps.
        val updatedList = ArrayList<EditLightModel>()
        val deviceOption : String =
                if(mvpView!!.getNodeType() == NodeTypeEnum.PLUG.name) mvpView!!.getPlugFirmwareUpdateOnDescription()
                else mvpView!!.getLightFirmwareUpdateOnDescription()
        updatedList.add(EditLightModel(mvpView!!.getFirmwareUpdateOnString(), deviceOption,
                appConfig.lightUpdateOnStatusId, isChecked = false))
        updatedList.add(EditLightModel(mvpView!!.getFirmwareUpdateRetainString(), mvpView!!.getFirmwareUpdateRetainDescription(),
                appConfig.lightUpdateRetainStatusId, isChecked = false))
        updatedList.add(EditLightModel(mvpView!!.getFirmwareUpdateOffString(), mvpView!!.getFirmwareUpdateOffDescription(),
                appConfig.lightUpdateOffStatusId, isChecked = false))
        return updatedList
    }

    /**
     * helper method for powerCycle Options
     * setSelectedItem on light selected status
     */

    private fun getPowercycleOptionList(): ArrayList<EditLightModel> {
        // Power cycle has only on and off. Any other status still becomes the baseline but leaves
        // both entries unchecked.
        powercycleOptionList = getInitialPowerCycleOptionList()
        var lightStatus = immutableNode?.status?.deviceStatusAfterPowerCycle ?: 0
        if (lightStatus == 0) {
            // Status null condition will be treated as On
            lightStatus = LightStateAfterOTAAndPowerCycle.ON.value
        }
        lastPowerCycleSelectedValue = lightStatus
        if (lightStatus == LightStateAfterOTAAndPowerCycle.ON.value) {
            // The power-cycle entries reuse the firmware-update on and off label strings, so
            // lookups match on those labels.
            val i = powercycleOptionList.indexOfFirst { it.lightStatus == mvpView!!.getFirmwareUpdateOnString() }
            powercycleOptionList.removeAt(i)
            // showWarningMsg is false for on and true for off, as in the initial list, so the
            // replaced entry keeps its popup behaviour.
            val item = EditLightModel(mvpView!!.getFirmwareUpdateOnString(), mvpView!!.getPowercycleOnDescription(),
                    appConfig.lightUpdateOnStatusId, isChecked = true, showWarningMsg = false)
            powercycleOptionList.add(i, item)
        } else if (lightStatus == LightStateAfterOTAAndPowerCycle.OFF.value) {
            val i = powercycleOptionList.indexOfFirst { powercycleItem -> powercycleItem.lightStatus == mvpView!!.getFirmwareUpdateOffString() }
            powercycleOptionList.removeAt(i)
            val item = EditLightModel(mvpView!!.getFirmwareUpdateOffString(), mvpView!!.getPowercycleOffDescription(),
                    appConfig.lightUpdateOffStatusId, isChecked = true, showWarningMsg = true)
            powercycleOptionList.add(i, item)
        }
        return powercycleOptionList
    }

    /**
     *  Helper method to create Update on Power Cycle List
     */
    private fun getInitialPowerCycleOptionList(): ArrayList<EditLightModel> {
        val updatedList = ArrayList<EditLightModel>()
        updatedList.add(EditLightModel(mvpView!!.getFirmwareUpdateOnString(), mvpView!!.getPowercycleOnDescription(),
                appConfig.lightUpdateOnStatusId, isChecked = false, showWarningMsg = false))
        updatedList.add(EditLightModel(mvpView!!.getFirmwareUpdateOffString(), mvpView!!.getPowercycleOffDescription(),
                appConfig.lightUpdateOffStatusId, isChecked = false, showWarningMsg = true))
        return updatedList
    }

    private fun getDurationInSeconds(progress: Int): Double {
        // Slider steps are tenths of a second: 35 becomes 3.5.
        return progress.toDouble() / 10
    }

    // A delivery that arrives while the view reports edit mode is dropped entirely, including the
    // cached node and the option lists. Otherwise the observer caches the node, fills the name and
    // model, and sets the name and fade baselines. It then runs three feature checks that choose
    // which layouts and sections appear.
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(node: ImmutableNode) {
            if(!mvpView!!.isEditModeOn()) {
                this@EditLightPresenterImpl.immutableNode = node
                mvpView!!.updateNodeName(this@EditLightPresenterImpl.immutableNode?.name ?: "")
                mvpView!!.setModelName(this@EditLightPresenterImpl.immutableNode?.modelName ?: "")
                updatedNodeName = immutableNode?.name ?: ""
                // The node's fade value becomes both the saved baseline and the slider position;
                // the progress field is not set here.
                lastUpdateTime = immutableNode?.status?.fadeOnoff ?: 0
                mvpView!!.setProgress(this@EditLightPresenterImpl.immutableNode?.status?.fadeOnoff ?: 0)
                val status = featureSupportValidator.checkFeatureSupport(immutableNode!!, FeatureType.SOFT_ON_OFF)
                // Three-way split on soft on/off support: the update-available status gets its own
                // layout, and any other status that is not SUPPORTED gets the generic
                // not-supported layout.
                if (status == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE
                ) {
                    mvpView!!.showDeviceFirmwareNotSupportedLayout()
                } else if (status != FeatureSupportStatus.SUPPORTED) {
                    mvpView!!.showLayoutDeviceNotSupported()
                } else {
                    mvpView!!.showDeviceSupportedWithControls()
                }


                // The power-cycle and OTA sections are each filled and shown only when SUPPORTED.
                // Since building a list resets its baseline, an unsupported feature keeps its
                // previous baseline, which starts at 3.
                val powerCycleStatus = featureSupportValidator.checkFeatureSupport(immutableNode!!, FeatureType.LIGHT_STATUS_AFTER_POWERCYCLE)

                when (powerCycleStatus) {
                    FeatureSupportStatus.SUPPORTED -> {
                        getLightEditOnPowerCycleUdpateList()
                        mvpView!!.showPowerCycleSection()
                    }

                    else -> {
                        mvpView!!.hidePowerCycleSection()
                    }
                }

                val otaStatus = featureSupportValidator.checkFeatureSupport(immutableNode!!, FeatureType.LIGHT_STATUS_AFTER_OTA)

                when (otaStatus) {
                    FeatureSupportStatus.SUPPORTED -> {
                        getLightEditOnFirmawareUdpateList()
                        mvpView!!.showOTASupportSection()
                    }
                    else -> {
                        mvpView!!.hideOTASupportSection()
                    }
                }
            }


        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // Errors go to errorFactory, and the cached node and the view stay as they were.
            errorFactory.setErrorMessage(exception)
        }
    }

}
