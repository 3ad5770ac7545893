/*
 * Drives a screen where the user picks lights and one of three options for the light's state after
 * a firmware update, then applies that option to the chosen lights. resume starts loading the
 * lights, builds the option list and shows or hides the top banner ad. Each selection change
 * recomputes two flags, isLightSelected and isFirmwareOptionSelected, and the save button is
 * enabled only when both are true. Saving sends the selected supported lights to the edit use
 * case. FirmwareUpdateObserver then reports progress, and on completion or error resets the screen
 * and reports the outcome through the shared successCount.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnFirmwareUpdateUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class LightStatusAfterFirmwareUpdatePresenterImpl @Inject constructor(private val getLightList: GetLightsUseCase, private val editLightOnFirmwareUpdateUseCase: EditLightOnFirmwareUpdateUseCase, private val appConfig: AppConfiguration, private val adsHelper: AdsHelper) :
        BasePresenter<ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdateMvpView>(), ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter {

    private var isLightSelected: Boolean = false //Indicate if specific light is selected
    private var isFirmwareOptionSelected: Boolean = false // Indicate is firmware option is selected

    /**
     * Number of supported selected lights, captured at save and passed with every progress update
     * so the view can relate the response to the total.
     */
    private var selectedListSize: Int = 0
    /**
     * Replaced, not added to, by each progress response's own successCount. It is zeroed at save
     * and read by onError and onStopLightStatusApplying to decide between a partial-success and a
     * failure message.
     */
    private var successCount : Float = 0f

    private var firmareUpdateOptionList : List<EditLightModel> = ArrayList() //List for storing firmware options

    private var lightList: List<ImmutableNode> = ArrayList()

    private inner class FirmwareUpdateObserver : DefaultObserver<LightStatusUpdateResponse>() {
        override fun onNext(response: LightStatusUpdateResponse) {
            super.onNext(response)
            logger.verbose("Light update status is: ${response.percentage}")

            logger.verbose("Light status successfully applied on device: ${response.deviceId}")

            // Each response names one device, so that row is deselected as soon as its status is
            // applied.
            mvpView!!.setUnselected(response.deviceId)
            mvpView!!.updateApplyLightStatusProgress(response, selectedListSize)

            successCount = response.successCount.toFloat()

            // A percentage of 100 or more counts as completion. The use case is disposed,
            // selections and flags are cleared, and the success message shows the last reported
            // count, whether or not every light succeeded.
            if(response.percentage >= 100) {
                editLightOnFirmwareUpdateUseCase.dispose()

                mvpView!!.hideLoadingBar()
                resetUI()
                mvpView!!.hideSetLightStatusDialog()
                mvpView!!.showPartialSuccessMessage(successCount.toInt())
                showInterstitialAd()
            }
        }

        // Lights applied before the error are still reported. For example, if 2 of 4 lights were
        // applied before failing, the count 2 is shown as partial success with the interstitial
        // check. Only a count of 0 shows the failure message.
        override fun onError(exception: Throwable) {
            super.onError(exception)
            editLightOnFirmwareUpdateUseCase.dispose()

            resetUI()
            mvpView!!.hideSetLightStatusDialog()

            if(successCount.toInt() > 0) {
                mvpView!!.showPartialSuccessMessage(successCount.toInt())
                showInterstitialAd()
            } else {
                mvpView!!.showStatusUpdateFailedMessage()
            }
        }
    }

    private inner class LightListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            // Non-light nodes are dropped here; sorting is left to getSortedLightList so the
            // stored list keeps the received order.
            lightList = list.filter { immutableNode -> immutableNode.isLight() }

            mvpView!!.setLightList(getSortedLightList())
        }
    }

    override fun resume() {
        super.resume()
        // Loading is asynchronous, so setUpUI below first shows whatever lightList already holds
        // (empty on the first resume), and LightListObserver replaces it once the lights arrive.
        getLightList.execute(LightListObserver(), "any")
        setUpUI()
        getLightEditOnFirmawareUdpateList()

        if (appConfig.isAdToBeShown(ScreenIdEnum.LIGHT_STATUS_ON_OTA_UPDATE))
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.LIGHT_STATUS_ON_OTA_UPDATE))
        else
            mvpView!!.hideTopBannerAdView()
    }

    private fun setUpUI() {
        mvpView!!.setLightList(getSortedLightList())
    }

    /**
     * Only the light loading is stopped here; a status update already running with
     * editLightOnFirmwareUpdateUseCase is not disposed on pause.
     */
    override fun pause() {
        super.pause()

        getLightList.dispose()
    }

    /**
     * Returns a new list sorted by name on every call; lightList itself is not reordered.
     */
    private fun getSortedLightList(): List<ImmutableNode> {
        return lightList.sortedBy { it.name }
    }

    override fun onItemClick(item: ImmutableNode, position: Int, stateToSet: Boolean) {
        if (stateToSet)
            mvpView!!.setSelected(item.id)
        else
            mvpView!!.setUnselected(item.id)


        val selectedItemList = getSelectedSupportedItemList()
        val selectedItemCount = selectedItemList.size

        // The select-all box is checked when the filtered selection count equals the number of
        // online lights, e.g. 3 of 5 lights online and 3 supported ones selected.
        if (selectedItemCount == lightList.filter { it.isOnline }.size) {
            mvpView!!.setSelectAllOptionChecked()
        } else
            mvpView!!.setSelectAllOptionUnchecked()

        //Check if there is at least one selected item
        isLightSelected = selectedItemList.isNotEmpty()

        //Enable or disable save button based on selected item and firmware option
        enableSaveButton()
    }

    /**
     * The view's selection may include offline or unsupported rows, so every decision about
     * saving, counting and back navigation goes through this filter instead of the raw selection.
     */
    private fun getSelectedSupportedItemList(): List<ImmutableNode> {
        val selectedItemList = mvpView!!.getSelectedItemList()

        //Ignore items that have either offline state or do not support editing light status
        return selectedItemList.filter { node -> node.isOnline && FeatureSupportValidator().checkFeatureSupport(node, FeatureType.LIGHT_STATUS_AFTER_OTA) == FeatureSupportStatus.SUPPORTED && node.config.isSoftOnOffSupported(node.firmwareVersion) }
    }

    /**
     * The flag is recomputed from the filtered selection because selecting all rows can still
     * leave no supported light.
     */
    override fun onSelectAllCheckChanged(checked: Boolean) {
        //Toggle
        if (checked) {
            mvpView!!.setAllSelected()
            mvpView!!.setTextDeselectAll()
        } else {
            mvpView!!.setTextSelectAll()
            mvpView!!.setAllDeselected()
        }

        isLightSelected = getSelectedSupportedItemList().isNotEmpty()
        enableSaveButton()
    }

    /**
     * successCount is zeroed before the request so a count from an earlier run cannot leak into
     * this run's messages. The flag update at the end runs on both the connected and the offline
     * branch.
     */
    override fun onSaveClick(item: EditLightModel) {
        if (networkUtils.isConnected()) {
            successCount = 0f
            selectedListSize = getSelectedSupportedItemList().size

            mvpView!!.showSetFirmwareUpdateDialog(selectedListSize)

            // The selection is filtered again here rather than reusing the size computed above, so
            // nodeList is whatever the view reports at this moment.
            val request = EditLightStatusRequest(item.statusValue, item.statusValue, 0, false, nodeList = getSelectedSupportedItemList())

            editLightOnFirmwareUpdateUseCase.execute(FirmwareUpdateObserver(), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }

        isLightSelected = getSelectedSupportedItemList().isNotEmpty()
        enableSaveButton()
    }

    private fun enableSaveButton() {
        mvpView!!.enableSaveButton(isLightSelected && isFirmwareOptionSelected)
    }

    /**
     * Only a supported light selection triggers the discard prompt; a chosen option with no lights
     * selected goes straight back.
     */
    override fun onBackPressed() {
        if(getSelectedSupportedItemList().isNotEmpty()) {
            mvpView!!.showDiscardChangesDialog()
        }
        else {
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    override fun onFirmwareNotSupportedRowClick(item: ImmutableNode) {
        mvpView!!.showUpdateFirmwareDialog(item)
    }

    /**
     * Rebuilt on every resume, so the option list is recreated from fresh view strings each time.
     */
    private fun getLightEditOnFirmawareUdpateList() {

        firmareUpdateOptionList = getFirmwareUpdateOptionList()
        mvpView!!.setFirmwareUpdateOptionsToRecyclerView(firmareUpdateOptionList)

    }

    /**
     * Options are always built in the order on, retain, off. Their labels and descriptions come
     * from the view and their status ids from app configuration; the chosen item's statusValue is
     * what onSaveClick sends.
     */
    fun getFirmwareUpdateOptionList() : ArrayList<EditLightModel> {

        val editableLightOptionList = ArrayList<EditLightModel>()

        var onTitle = EditLightModel(mvpView!!.getFirmwareUpdateOnString(), mvpView!!.getFirmwareUpdateOnDescription(), appConfig.lightUpdateOnStatusId, false)
        var retainTitle = EditLightModel(mvpView!!.getFirmwareUpdateRetainString(), mvpView!!.getFirmwareUpdateRetainDescription(), appConfig.lightUpdateRetainStatusId, false)
        var offTitle = EditLightModel(mvpView!!.getFirmwareUpdateOffString(), mvpView!!.getFirmwareUpdateOffDescription(), appConfig.lightUpdateOffStatusId, false)

        editableLightOptionList.add(onTitle)
        editableLightOptionList.add(retainTitle)
        editableLightOptionList.add(offTitle)

        return editableLightOptionList
    }

    /**
     * Tapping the option that is already selected does nothing. Outside this method, the option
     * flag is only ever set back to false by resetUI, so once set it stays true until a run
     * finishes or fails.
     */
    override fun onFirmwareUpdateOptionSelected(item: EditLightModel, position: Int) {

        /** Select the tapped option unless it is already selected */
        if (!mvpView!!.isFirmwareItemSelectedInList(item)) {
            mvpView!!.setSelectedFirmwareItemInRecyclerViewTo(item, position)

            /** An option is now selected, so saving only depends on the light selection */
            isFirmwareOptionSelected = true
            enableSaveButton()
        }
    }

    /**
     * Unlike completion and error, stopping neither resets the selections nor checks for an
     * interstitial ad; it only hides the loading bar and reports a positive count.
     */
    override fun onStopLightStatusApplying() {
        //Dispose use case, successCount represents number of lights that have been applied
        // light status in a case light status updating was stopped by user
        editLightOnFirmwareUpdateUseCase.dispose()
        mvpView!!.hideLoadingBar()
        if (successCount.toInt() > 0) {
            mvpView!!.showPartialSuccessMessage(successCount.toInt())
        }
    }

    /**
     * Both flags are cleared before enableSaveButton, so the save button always ends up disabled
     * after a reset.
     */
    private fun resetUI() {
        setUpUI()
        isLightSelected = false
        isFirmwareOptionSelected = false

        mvpView!!.setAllDeselected()
        mvpView!!.setSelectAllOptionUnchecked()
        mvpView!!.deselectAllPowerCycleOptions()
        enableSaveButton()
    }

    /**
     * Gated by its own screen id, separate from the banner check in resume; the display duration
     * comes from appConfig.floatingBannerDuration.
     */
    fun showInterstitialAd(){
        if (appConfig.isAdToBeShown(ScreenIdEnum.FIRMWARE_UPDATE_INTERSTITIAL))
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.FIRMWARE_UPDATE_INTERSTITIAL), appConfig.floatingBannerDuration)
        else
            mvpView!!.hideInterstitialAdView()
    }
}
