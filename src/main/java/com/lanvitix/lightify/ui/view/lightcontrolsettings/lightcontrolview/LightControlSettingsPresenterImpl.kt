/*
 * Drives a light or plug settings screen: it loads one node, the preset list and the custom
 * dynamic curves, then adapts the view's title, tabs and physical default button to that node.
 * getSelectedNodeById must run first, because GetNodeObserver is the only place that stores the
 * node that later click handlers read. Physical default changes go through dialogs and then
 * PhysicalDefaultUseCase, whose observer hides the loading bar and reports the result. pause
 * disposes the three loading use cases, while the physical default use case is disposed by its own
 * observer after each result.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase
import com.lanvitix.lightify.r2.domain.interactor.PhysicalDefaultUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightControlSettingsViewContract.ILightSettingsMvpView
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.ILightControlSettingsViewContract.ILightSettingsPresenter

import javax.inject.Inject

/**
 * A true result means the device accepted the physical default change, and false means it did not.
 */
private typealias PhysicalDefaultStatusResult = Boolean

class LightControlSettingsPresenterImpl @Inject constructor(
        private val getNodeUseCase: GetNodeByIdUseCase,
        private val getPresetListUseCase: GetPresetListUseCase,
        private val physicalDefaultUseCase: PhysicalDefaultUseCase,
        private val getCustomDynamicCurvesUseCase: GetCustomDynamicCurvesUseCase,
        private val appConfiguration: IAppConfiguration,
        private val adsHelper:AdsHelper):BasePresenter<ILightSettingsMvpView>(),
                                         ILightSettingsPresenter {

    /**
     * Assigned only in GetNodeObserver.onNext, so every handler that reads it needs the node to
     * have arrived first; only onPresetFABMenuClick and configurePhysicalDefaultButton check
     * isInitialized and return early.
     */
    private lateinit var node:ImmutableNode
    /**
     * Replaced as a whole by PresetsObserver; until that happens it is empty, so the preset limit
     * check in createStaticPreset counts zero presets.
     */
    var presetList:List<ImmutablePreset> = ArrayList()
    /**
     * Empty until getSelectedNodeById runs; it is the id passed on when navigating to the custom
     * dynamic curve editor.
     */
    private var nodeId = ""
    /**
     * Replaced as a whole by CustomPresetsObserver and counted against maxCustomDynamicCurveCount
     * before the editor opens.
     */
    var customPresetList:List<CustomDynamicCurveModel> = ArrayList()

    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>(){
        override fun onNext(immutableNode: ImmutableNode) {


            // A plug keeps its dynamic tab only when its config names a minimum version for
            // dynamic curves. Every other node type gets the light title and tabs, with the static
            // presets tab enabled.
            when (immutableNode.nodeType) {
                NodeTypeEnum.PLUG -> {
                    mvpView!!.updateTitleForPlug()
                    mvpView!!.updateBottomTabForPlug()
                    val minVersion = immutableNode.config.minVersionForDynamicCurve
                    if (minVersion.isNullOrBlank()){
                        mvpView!!.disableDynamicPresetsTab()
                    }
                }
                else -> {
                    mvpView!!.updateTitleForLight()
                    mvpView!!.updateBottomTabForLight()
                    mvpView!!.enableStaticPresetsTab()
                }
            }

            // Runs after the type branch, so an offline node loses the dynamic tab whatever its
            // type.
            if (!immutableNode.isOnline) {
                mvpView!!.disableDynamicPresetsTab()
                mvpView!!.showDeviceIsOfflineMessage()
            }

            // Stored before configurePhysicalDefaultButton because that method returns at once
            // while the node is uninitialized.
            node = immutableNode
            configurePhysicalDefaultButton()
        }
    }

    private inner class PresetsObserver : DefaultObserver<List<ImmutablePreset>>() {
        override fun onNext(list: List<ImmutablePreset>) {
            super.onNext(list)
            presetList = list
        }
    }

    private inner class CustomPresetsObserver : DefaultObserver<List<CustomDynamicCurveModel>>() {
        override fun onNext(list: List<CustomDynamicCurveModel>) {
            super.onNext(list)
            customPresetList = list
        }
    }

    override fun pause() {
        super.pause()
        getNodeUseCase.dispose()
        getPresetListUseCase.dispose()
        getCustomDynamicCurvesUseCase.dispose()
    }

    private inner class SetPhysicalDefaultStateObserver : DefaultObserver<PhysicalDefaultStatusResult>(){
        override fun onNext(isSuccess: PhysicalDefaultStatusResult) {
            super.onNext(isSuccess)
            // Disposed after each result so the next apply or reset starts a new execution. Both
            // result paths hide the loading bar that the dialog click showed.
            physicalDefaultUseCase.dispose()
            mvpView!!.hideLoadingBar()
            if (isSuccess){
                mvpView!!.showPhysicalDefaultSettingSuccessMessage()
                // The interstitial ad is considered only after a successful change.
                showIntestitialAdOnDefaultOnOff()
            }
            else {
                mvpView!!.showPhysicalDefaultSettingErrorMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            physicalDefaultUseCase.dispose()
            mvpView!!.hideLoadingBar()
            mvpView!!.showPhysicalDefaultSettingErrorMessage()
        }
    }

    /**
     * Starts all three loads together. The preset and curve requests get no node-specific
     * parameter, and their results may arrive in any order relative to the node.
     */
    override fun getSelectedNodeById(nodeId: String) {
        this.nodeId = nodeId
        getNodeUseCase.execute(GetNodeObserver(), nodeId)
        getPresetListUseCase.execute(PresetsObserver(), Any())
        getCustomDynamicCurvesUseCase.execute(CustomPresetsObserver(),Any())
    }

    override fun onCreateStaticPresetMenuClick() {
        // The first tap shows the coach mark; once its flag is set, the save dialog opens with the
        // configured name length limit. A null coachConfig makes the !! throw.
        if(coachConfig?.isLightViewFabCoachMarkDisplayedForStaticPreset!!) {

            mvpView!!.showSaveStaticPresetDialog(appConfiguration.maxNameLengthForPreset)
        }
        else {
            mvpView!!.showCoachMarkForStaticPreset()
        }

    }

    override fun createStaticPreset(name: String) {
        if(networkUtils.isConnected()) {
            // Compares for equality with the limit, e.g. with maxPresetCount 10 and 10 presets the
            // limit message is shown. Otherwise the view creates the preset, receiving the current
            // list along with the name.
            if(presetList.size == appConfiguration.maxPresetCount) {
                mvpView!!.hideSaveDialog()
                mvpView!!.displayMaxPresetCreationExceed(appConfiguration.maxPresetCount)
            }
            else {
                mvpView!!.hideSaveDialog()
                mvpView!!.showLoadingBar()
                mvpView!!.createStaticPresentForCurrentSettingsWithName(presetList, name)
            }
        }
        else {
            mvpView!!.showNetworkError()
        }
    }

    override fun onPresetFABMenuClick() {
        // Taps before the node arrives are ignored.
        if(!::node.isInitialized) return
        if(networkUtils.isConnected()) {

            // Presets are offered only for nodes that support colour temperature or colour.
            if (node.config.isCCTSupported ||
                node.config.isColorSupported) {
                mvpView!!.toggleFABMenu()

            } else {
                mvpView!!.showAddPresetNotSupportedMessage()
            }
        }
        else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onCreateCustomDynamicCurveMenuClick() {

        // Coach mark first, as in onCreateStaticPresetMenuClick. After that, a custom curve needs
        // colour support and fewer curves than the configured maximum.
        if(coachConfig?.isLightViewFabCoachMarkDisplayedForDynamicCurve!!) {

            mvpView!!.closeFabOptions()
            if(node.config.isColorSupported) {
                if(customPresetList.size == appConfiguration.maxCustomDynamicCurveCount) {
                    mvpView!!.showMaxCustomDynamicCurveReachedMessage(appConfiguration.maxCustomDynamicCurveCount)
                }
                else {
                    mvpView!!.navigateToCreateEditCustomDynamicCurveScreen(nodeId)
                }
            }
            else {
                mvpView!!.showAddPresetNotSupportedMessage()

            }

        }
        else {
            mvpView!!.showCoachMarkForCustomDynamicPreset()
        }
    }

    private fun configurePhysicalDefaultButton(){
        if (!::node.isInitialized) return

        // Any status other than these three leaves the button as it was.
        when(getSupportStateForPhysicalDefault(node)){
            FeatureSupportStatus.SUPPORTED ->{
                mvpView!!.showPhysicalDefaultButton()
                // Example: with minDimLevelForPhysicalDefault 20, a dim of 15 shows the
                // not-supported state and a dim of 20 shows the supported state; the on/off state
                // is passed along in both cases.
                if (node.status.dim < appConfiguration.minDimLevelForPhysicalDefault){
                    mvpView!!.setPhysicalDefaultNotSupported(node.status.isOn)
                }else{
                    mvpView!!.setPhysicalDefaultSupported(node.status.isOn)
                }
            }
            FeatureSupportStatus.DEVICEMODELNOTSUPPORTED ->{
                mvpView!!.hidePhysicalDefaultButton()
            }
            FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED ->{
                mvpView!!.showPhysicalDefaultButton()
                mvpView!!.setPhysicalDefaultSupportedWithFirmwareUpdate(node.status.isOn)
            }
            else -> {
            }
        }
    }

    private fun getSupportStateForPhysicalDefault(node: ImmutableNode) : FeatureSupportStatus{
        // A new validator is built on every call, so no validator state is shared between checks.
        val featureSupportValidator =
                FeatureSupportValidator()
        return featureSupportValidator.checkFeatureSupport(node, FeatureType.PHYSICAL_DEFAULT)
    }

    override fun openPickColorDialog() {
        if(networkUtils.isConnected()) {
            mvpView!!.openDialogForPickColor()
        }
        else {
            mvpView!!.showNetworkErrorMessage()

        }
    }

    override fun selectCameraClick() {
        mvpView!!.navigateToPickColorFromCamera()
    }

    override fun selectGalleryClick() {
        mvpView!!.navigateToPickColorFromGallery()
    }

    override fun onPhysicalDefaultSupportedClick() {
        // The coach mark takes priority only while it has not been displayed and isNewUser holds;
        // otherwise the click acts on the loaded node.
        if(!coachConfig?.isLightViewPhysicalCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForPhysicalIcon()

        }
        else {
            if (node.isOnline) {
                // The dialog opens only for a node that is on and only while no progress is
                // visible, so a second request is not started during one in flight. Example: with
                // warningDimLevel 30 and dim 25, the dialog gets the warning flag true.
                if (node.status.isOn && !mvpView!!.isProgressVisible()) {
                    mvpView!!.showApplyPhysicalDefaultDialog(
                            node,
                            node.status.dim < appConfiguration.warningDimLevel,
                            appConfiguration.warningDimLevel)
                }
            }
            else {
                mvpView!!.showDeviceIsOfflineMessage()
            }
        }
    }

    override fun onPhysicalDefaultNotSupportedOnCurrentFirmwareClick() {
        if(!coachConfig?.isLightViewPhysicalCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForPhysicalIcon()

        }
        else {
            if (node.isOnline) {
                // Nothing is shown when the node is off or progress is visible.
                if (node.status.isOn) {
                    if (!mvpView!!.isProgressVisible()) {
                        mvpView!!.showPhysicalDefaultNotSupportedOnCurrentFirmwareMessage()
                    }
                }
            } else {
                mvpView!!.showDeviceIsOfflineMessage()
            }
        }

    }

    override fun onPhysicalDefaultNotSupportedClick() {
        if(!coachConfig?.isLightViewPhysicalCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForPhysicalIcon()

        }
        else {
            if (node.isOnline) {
                // The message carries the minimum dim level the node would need.
                if (node.status.isOn) {
                    mvpView!!.showPhysicalDefaultNotSupportedMessage(
                            appConfiguration.minDimLevelForPhysicalDefault)
                }
            } else {
                mvpView!!.showDeviceIsOfflineMessage()
            }
        }

    }

    override fun onNavigatedToLightControlFragment() {
        // The node's status may have changed while another tab was shown, so the button is
        // recomputed on return.
        configurePhysicalDefaultButton()
    }

    override fun onNavigatedToStaticPresetFragment() {
        configurePhysicalDefaultButton()
    }

    override fun onNavigatedToDynamicPresetFragment() {
        // The dynamic presets tab never shows the physical default button.
        mvpView!!.hidePhysicalDefaultButton()
    }

    override fun onPhysicalDefaultDialogApplyClick() {
        // Checks the phone's connection, not node.isOnline; setDefault true stores the node's
        // current state as its default.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            val request = PhysicalDefaultUseCaseRequest(
                    node = node,
                    setDefault = true
            )
            physicalDefaultUseCase.execute(SetPhysicalDefaultStateObserver(), request)
        }else{
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onPhysicalDefaultDialogResetToFactoryDefaultClick() {
        // Only opens a confirmation dialog named after the node; the actual reset runs in
        // onPhysicalDefaultDialogResetClick.
        if (node.isOnline) {
            mvpView!!.showResetToFactoryDefaultDialog(node.name)
        } else {
            mvpView!!.showDeviceIsOfflineMessage()
        }
    }

    override fun onPhysicalDefaultDialogResetClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()

            // setDefault false sends the same request type, but as a reset rather than a new
            // default.
            val request =  PhysicalDefaultUseCaseRequest(
                    node = node,
                    setDefault = false
            )
            physicalDefaultUseCase.execute(SetPhysicalDefaultStateObserver(), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onPhysicalDefaultDialogSetNewDefaultClick() {
        if (node.isOnline) {
            // Same dialog as onPhysicalDefaultSupportedClick, but without the check that the node
            // is on.
            if (!mvpView!!.isProgressVisible()) {
                mvpView!!.showApplyPhysicalDefaultDialog(
                        node,
                        node.status.dim < appConfiguration.warningDimLevel,
                        appConfiguration.warningDimLevel)
            }
        } else {
            mvpView!!.showDeviceIsOfflineMessage()
        }
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // Reloads the active user's info whenever the app state changes.
        getActiveUserInfo()
    }

    fun showIntestitialAdOnDefaultOnOff() {
        // Either shows the interstitial for this screen id, using its ad unit id and
        // floatingBannerDuration, or hides any interstitial view.
        if(appConfiguration.isAdToBeShown(ScreenIdEnum.DEFAULT_ON_OFF_INTESTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.DEFAULT_ON_OFF_INTESTITIAL),appConfiguration.floatingBannerDuration)
        }
        else {
            mvpView!!.hideInterstitialAdView()
        }
    }

}
