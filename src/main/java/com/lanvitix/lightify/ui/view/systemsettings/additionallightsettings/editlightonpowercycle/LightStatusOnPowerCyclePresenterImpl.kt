/*
 * Runs a screen where the user picks online lights and one power-cycle option, then applies that
 * option to the picked lights and reports progress. On resume it loads the nodes through
 * LightListObserver, shows them sorted by name and fills the two option rows. Two flags, one for
 * lights and one for the option, must both be true to enable saving. A save sends one request for
 * all eligible lights, and FirmwareUpdateObserver then takes per-device progress until the run
 * finishes, fails or is stopped.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnPowercycleUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class LightStatusOnPowerCyclePresenterImpl @Inject
constructor(private val getLightList: GetLightsUseCase, private val editLightOnPowercycleUseCase: EditLightOnPowercycleUseCase, private val appConfig: AppConfiguration, private val adsHelper: AdsHelper) : BasePresenter<ILightStatusOnPowerCycleContract.ILightStatusOnPowerCycleMvpView>(), ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter {

    // Set from the eligible selection, not from every checked row, so checked but unsupported
    // lights alone keep saving disabled.
    private var isLightSelected: Boolean = false
    private var isPowercycleOptionSelected: Boolean = false
    // Light count captured at save time and handed to the progress dialog on each update as the
    // total.
    private var selectedListSize: Int = 0
    private var lightList: List<ImmutableNode> = ArrayList()
    private var powercycleOptionList: List<EditLightModel> = ArrayList()
    // Reset to zero on each save and replaced by each response, so it holds the latest count the
    // use case reported.
    private var successCount: Float = 0.0F

    override fun onItemClick(item: ImmutableNode, position: Int, stateToSet: Boolean) {
        if(stateToSet)
            mvpView!!.setSelected(item.id)
        else
            mvpView!!.setUnselected(item.id)

        // Counts only eligible lights, so with 3 online lights of which one lacks support,
        // checking all gives 2 against 3 and "select all" stays unchecked.
        var selectedItems = getSelectedSupportedItemList()

        // "Select all" is checked once every online light is selected
        if (selectedItems.size != lightList.filter { it.isOnline }.size) {
            mvpView!!.setSelectAllOptionUnchecked()
        } else {
            mvpView!!.setSelectAllOptionChecked()
        }

        isLightSelected = selectedItems.isNotEmpty()
        enableSaveButton()
    }

    override fun onSelectAllCheckChanged(checked: Boolean) {
        if (checked) {
            mvpView!!.setAllSelected()
            mvpView!!.setTextDeselectAll()

        } else {
            mvpView!!.setTextSelectAll()
            mvpView!!.setAllDeselected()
        }
        // Re-read from the view after the change because select-all may also check lights that do
        // not count as eligible.
        isLightSelected = getSelectedSupportedItemList().isNotEmpty()
        enableSaveButton()
    }

    override fun onSaveClick(item: EditLightModel) {
        if (networkUtils.isConnected()) {
            successCount = 0.0F
            // The eligible list is read again for the request below, so it must not change between
            // these two reads.
            selectedListSize = getSelectedSupportedItemList().size
            mvpView!!.showSetPowerCycleUpdateDialog(selectedListSize)

            // Both update-type fields get the chosen option's status value.
            val request = EditLightStatusRequest(
                    updateTypeOTA = item.statusValue,
                    updateTypePowerCycle = item.statusValue,
                    isSingleLight = false,
                    nodeList = getSelectedSupportedItemList())

            // Progress, completion and errors arrive on FirmwareUpdateObserver.
            editLightOnPowercycleUseCase.execute(FirmwareUpdateObserver(), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
        // Runs whether or not a request was sent, so without a connection the save button state is
        // just refreshed.
        isLightSelected = getSelectedSupportedItemList().isNotEmpty()
        enableSaveButton()
    }

    private fun enableSaveButton() {
        mvpView!!.enableSaveButton(isLightSelected && isPowercycleOptionSelected)
    }

    override fun onBackPressed() {
        // Any eligible selection counts as unsaved work and asks before leaving.
        if (getSelectedSupportedItemList().isNotEmpty()) {
            mvpView!!.showDiscardChangesDialog()
        } else {
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    override fun onFirmwareNotSupportedRowClick(item: ImmutableNode) {
        mvpView!!.showUpdateFirmwareDialog(item)
    }

    override fun resume() {
        super.resume()
        // Loads asynchronously, so setUpUI below first shows whatever list is held already, which
        // is empty on the first resume.
        getLightList.execute(LightListObserver(), "any")
        setUpUI()
        getLightEditOnPowercycleList()

        if (appConfig.isAdToBeShown(ScreenIdEnum.LIGHT_STATUS_ON_POWERCYCLE)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.LIGHT_STATUS_ON_POWERCYCLE))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun pause() {
        super.pause()
        // Only the light-list subscription is dropped here; a running power-cycle update keeps
        // going.
        getLightList.dispose()
    }

    private fun setUpUI() {
        mvpView!!.setLightList(getSortedLightList())
    }


    // Clears both flags and all selections, which leaves saving disabled until the user chooses
    // again.
    private fun resetUI() {
        setUpUI()
        isLightSelected = false
        isPowercycleOptionSelected = false
        mvpView!!.setAllDeselected()
        mvpView!!.setSelectAllOptionUnchecked()
        mvpView!!.deselectAllPowerCycleOptions()
        enableSaveButton()
    }

    private fun getSortedLightList(): List<ImmutableNode> {
        return lightList.sortedBy { it.name }
    }

    // A light is eligible only if it is online, supports the power-cycle status feature and
    // supports soft on/off for its firmware version.
    private fun getSelectedSupportedItemList(): List<ImmutableNode> {
        return mvpView!!.getSelectedItemList()
                .filter { item ->
                    item.isOnline && FeatureSupportValidator().checkFeatureSupport(item,
                            FeatureType.LIGHT_STATUS_AFTER_POWERCYCLE) == FeatureSupportStatus.SUPPORTED && item.config.isSoftOnOffSupported(item.firmwareVersion)
                }
    }

    private fun getLightEditOnPowercycleList() {
        powercycleOptionList = getPowercycleOptionList()
        mvpView!!.setPowerCycleOptionsToRecyclerView(powercycleOptionList)
    }

    // Builds two unchecked options, "on" then "off", with their ids from the app configuration;
    // only the "off" option is flagged to show a warning.
    fun getPowercycleOptionList(): ArrayList<EditLightModel> {

        val powerCycleOptionList = ArrayList<EditLightModel>()

        powerCycleOptionList.add(EditLightModel(mvpView!!.getPowerCycleUpdateOnString(),
                mvpView!!.getPowerCycleUpdateOnDescription(), appConfig.lightUpdateOnStatusId, isChecked = false))

        powerCycleOptionList.add(EditLightModel(
                mvpView!!.getPowerCycleUpdateOffString(),
                mvpView!!.getPowerCycleUpdateOffDescription().toString(),
                appConfig.lightUpdateOffStatusId,
                isChecked = false, showWarningMsg = true))

        return powerCycleOptionList
    }

    override fun onPowerCycleOptionSelected(item: EditLightModel, position: Int) {
        // Picking the option that is already selected changes nothing.
        if (!mvpView!!.isPowerCycleItemSelectedInList(item)) {
            mvpView!!.setSelectedPowerCycleItemInRecyclerViewTo(item, position)
            isPowercycleOptionSelected = true
            enableSaveButton()
        }

    }


    private inner class LightListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            // Non-light nodes are dropped before the list is stored and shown.
            lightList = list.filter {
                it.isLight()
            }
            mvpView!!.setLightList(getSortedLightList())
        }
    }

    // Cancels the running update; a partial-success message appears only if at least one light
    // succeeded.
    override fun onStopLightStatusApplying() {
        editLightOnPowercycleUseCase.dispose()
        mvpView!!.hideLoadingBar()
        if (successCount.toInt() > 0) {
            mvpView!!.showPartialSuccessMessage(successCount.toInt())
        }
    }


    private inner class FirmwareUpdateObserver : DefaultObserver<LightStatusUpdateResponse>() {

        override fun onNext(response: LightStatusUpdateResponse) {

            super.onNext(response)
            logger.verbose("Light update status is: ${response.percentage}")
            logger.verbose("Light status successfully applied on device: ${response.deviceId}")
            // Each reported device is unchecked, so lights already handled drop out of the
            // selection.
            mvpView!!.setUnselected(response.deviceId)
            mvpView!!.updateApplyLightStatusProgress(response, selectedListSize)
            successCount = response.successCount
            // A percentage of 100 or more ends the run: the selection resets and the final success
            // count is shown.
            if (response.percentage >= 100) {
                editLightOnPowercycleUseCase.dispose()
                mvpView!!.hideLoadingBar()
                resetUI()
                mvpView!!.hideSetLightStatusDialog()
                mvpView!!.showPartialSuccessMessage(successCount.toInt())
                showInterstitialAd()
            }

        }

        /**
         * An error ends the run; lights done before the failure are still reported as a partial
         * success.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            editLightOnPowercycleUseCase.dispose()
            resetUI()
            mvpView!!.hideSetLightStatusDialog()
            if (successCount.toInt() > 0) {
                mvpView!!.showPartialSuccessMessage(successCount.toInt())
                showInterstitialAd()
            } else {
                mvpView!!.showStatusUpdateFailedMessage()
            }

        }
    }

    // Shows the interstitial for the configured floating-banner duration when ads are enabled for
    // the power-cycle update, otherwise hides it.
    fun showInterstitialAd() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.POWERCYCLE_UPDATE_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.POWERCYCLE_UPDATE_INTERSTITIAL),
                    appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }

    }
}
