/*
 * Drives a manual firmware update screen: the user enters a comma-separated type, version and URL,
 * and the presenter checks it, picks an update path and tells the view where to go next. Types
 * that match util.SOC_1 or util.SOC_2 are checked against the active device's current and package
 * versions, then sent to the WiFi or Zigbee system update use case. Any other type is treated as a
 * node model name and looked up among the lights, then routed to a switch screen or to the node
 * OTA use case. The parsed values live in fields that the asynchronous observers read when results
 * arrive, and pause disposes all four use cases.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateWifiUseCase
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateZigbeeUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeOTAUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.util.ManualUpdateUtils
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class ManualUpdatePresenterImpl @Inject constructor(
    private var updateZigbeeUseCase: SystemUpdateZigbeeUseCase,
    private val getLightUseCase: GetLightsUseCase,
    private val updateNodeOTAUseCase: UpdateNodeOTAUseCase,
    private val updateWiFiUseCase: SystemUpdateWifiUseCase,
    private val appConfig: IAppConfiguration
) : BasePresenter<IManualUpdateContract.IManualUpdateMvpView>(),
    IManualUpdateContract.IManualUpdatePresenter {

    /**
     * Assigned only once the entered URL passes validation, and every path that reads it (the OTA
     * helpers and all observers) starts after that assignment, so it is set whenever they run.
     */
    private lateinit var immutableManualOTA: ImmutableNodeOTA
    /**
     * Overwritten on each proceed from the first three comma fields; the observers read these
     * fields themselves when their results arrive.
     */
    var type: String = ""
    var version: String = ""
    var url: String = ""
    /**
     * Never changed in this class, so every navigation call passes true.
     */
    var isManualUpdate = true
    val util = ManualUpdateUtils()

    override fun onProceedClick(data: String) {
        // Every branch that ends without starting a use case hides the bar again, and each
        // observer hides it when its result or error arrives.
        mvpView?.showLoadingBar()
        validationForManualUpdateData(data)
    }

    override fun textChanged(data: CharSequence) {
        // Any non-empty text enables the button, even text made only of spaces; blank input is
        // caught later by validation.
        if (data != null && data.isNotEmpty()) {
            mvpView?.updateProcessButtonEnable()
        } else {
            mvpView?.updateProcessButtonDisable()
        }
    }

    private fun validationForManualUpdateData(data: String) {
        if (data.isNotBlank()) {
            val list = data.split(",")
            if (list.size >= 3) {
                type = list[0].trim()
                version = list[1].trim()
                url = list[2].trim()
                if (ValidationUtils.isValidURL(url)) {
                    // Built before branching so that the SOC path, the node path and all their
                    // observers navigate with the same object.
                    immutableManualOTA = ImmutableNodeOTA(0, type, version, url)
                    // The match ignores case here. The lookups below compare exactly with
                    // util.SOC_1, so SOC_1 in any case is passed on as util.SOC_1.
                    if (type.equals(util.SOC_1, ignoreCase = true) || type.equals(
                            util.SOC_2,
                            ignoreCase = true
                        )
                    ) {
                        //when type is SOC1 or SOC2 , will not check device type & version
                        processUpdateForManualOTA(if (type.equals(util.SOC_1, ignoreCase = true)) util.SOC_1 else type)
                    } else {
                        //This is for Manual Node update
                        getLightUseCase.execute(
                            GetNodeObserver(type),
                            Any()
                        )
                    }
                } else {
                    mvpView?.hideLoadingBar()
                    mvpView?.showInvalidUrlForManualUpdate()
                }
            } else {
                mvpView?.hideLoadingBar()
                mvpView?.showInvalidDataSizeError()
            }
        } else {
            mvpView?.hideLoadingBar()
            mvpView?.showEmptyDataError()
        }
    }

    private fun processUpdateForManualOTA(typeOTA: String) {
        // SOC_1 reads mc200Version and every other type reads mz100Version. With no active device
        // the version is null and is compared as an empty string.
        val currentOTAVersion: String? = if (typeOTA == util.SOC_1) {
            currentActiveDevice?.mc200Version
        } else {
            currentActiveDevice?.mz100Version
        }
        startOTAProcess(typeOTA, currentOTAVersion)
    }

    private fun startOTAProcess(typeOTA: String, currentOTAVersion: String?) {
        // Entering the version the device already runs stops here, before any package check.
        if (VersionUtils.isCurrentVersionEqualsToNewVersion(currentOTAVersion ?: "", version)) {
            mvpView?.hideLoadingBar()
            mvpView?.showOTAVersionSameError()
        } else {
            if (util.SOC_1 == typeOTA) {
                // The package check applies only when the device reports a forced SOC1 package
                // version; without one the update starts at once. Otherwise it goes on only if
                // VersionUtils reports that package version as equal to or lower than the entered
                // one.
                if (currentActiveDevice?.getSOC1ForcedOTAPackage()?.otaVersion != null) {
                    // Compare version
                    if (!VersionUtils.isVersionEqualsAndLessThanNewVersion(
                            currentActiveDevice!!.getSOC1ForcedOTAPackage()!!.otaVersion,
                            version
                        )
                    ) {
                        mvpView?.hideLoadingBar()
                        mvpView?.showOTAVersionSameOrLessError()
                        return
                    }
                }
                startOTAProcessForUpdate(typeOTA, immutableManualOTA)
            } else {
                // Same rule as the SOC_1 branch, but checked against the SOC2 package.
                if (currentActiveDevice?.getSOC2OTAPackage()?.otaVersion != null) {
                    // Compare version
                    if (!VersionUtils.isVersionEqualsAndLessThanNewVersion(
                            currentActiveDevice!!.getSOC2OTAPackage()!!.otaVersion,
                            version
                        )
                    ) {
                        mvpView?.hideLoadingBar()
                        mvpView?.showOTAVersionSameOrLessError()
                        return
                    }
                }
                startOTAProcessForUpdate(typeOTA, immutableManualOTA)
            }
        }
    }

    private fun startOTAProcessForUpdate(typeOTA: String, immutableManualOTA: ImmutableNodeOTA) {
        // A network connection or a local mode connection lets the request go out; with neither,
        // the view shows the no-internet error.
        if (networkUtils.isConnected() || isLocalModeConnected()) {
            val url = immutableManualOTA.url
            // SOC_1 goes to the WiFi system update. Every other type goes to the Zigbee one, and
            // here that can only be SOC_2 in whatever case was typed.
            if (typeOTA == util.SOC_1) {
                //WiFi update
                updateWiFiUseCase.execute(
                    UpdateWifiObserver(),
                    url
                )
            } else {
                //Zigbee update
                updateZigbeeUseCase.execute(
                    UpdateZigbeeObserver(),
                    url
                )
            }
        } else {
            mvpView?.hideLoadingBar()
            mvpView!!.noInternetConnectionError()
        }
    }

    override fun pause() {
        super.pause()
        // Disposing all four use cases covers whichever one is in flight when the screen pauses.
        updateZigbeeUseCase.dispose()
        getLightUseCase.dispose()
        updateNodeOTAUseCase.dispose()
        updateWiFiUseCase.dispose()
    }

    /**
     * modelName is used only for the product config lookup; the model and version matches read the
     * presenter's current type and version fields.
     */
    private inner class GetNodeObserver(val modelName: String) : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(nodeList: List<ImmutableNode>) {
            super.onNext(nodeList)
            // Disposed as soon as the list arrives, since only this one list is needed.
            getLightUseCase.dispose()
            if (!nodeList.isEmpty()) {
                if (nodeList.any { d -> d.modelName == type }) {
                    // Compare version
                    if (!nodeList.any { d -> d.modelName == type && d.firmwareVersion != version }) {
                        mvpView!!.hideLoadingBar()
                        mvpView?.showAllDeviceAreUpToDateWithVersion()
                        return
                    }
                    // A special handling for switch.
                    val config = appConfig.getProductForModel(modelName)
                    // Switch models leave this presenter without calling the node OTA use case;
                    // the switch screen gets the node type and the parsed OTA data.
                    if (config != null && config.isSwitch(util)) {
                        mvpView!!.hideLoadingBar()
                        mvpView!!.navigateToSwitchUpdateScreen(
                            config.nodeType(util),
                            immutableManualOTA,
                            isManualUpdate
                        )
                        return
                    }
                    // Hit the update node API
                    updateNodeOTAUseCase.execute(
                        UpdateNodeObserver(),
                        UpdateNodeOTARequest(type, url)
                    )
                    return
                }
            }
            // Reached for an empty list or when no node has the entered model name.
            mvpView!!.hideLoadingBar()
            mvpView!!.showNoDeviceForGivenModelNameError(type)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            // errorFactory is filled from the exception first and then handed to the view to show.
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class UpdateNodeObserver : DefaultObserver<Boolean>() {
        /**
         * The Boolean is not inspected; any emission navigates to the node update screen.
         */
        override fun onNext(isUpdateCommandSend: Boolean) {
            super.onNext(isUpdateCommandSend)
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToUpdateNode(
                immutableManualOTA,
                isManualUpdate
            )
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            // The three update observers log the exception before showing it, which the light
            // lookup observer does not do.
            logger.error(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class UpdateZigbeeObserver : DefaultObserver<Boolean>() {
        /**
         * As with the node observer, the result value is not checked before navigating.
         */
        override fun onNext(isSuccessful: Boolean) {
            super.onNext(isSuccessful)
            mvpView!!.hideLoadingBar()
            mvpView?.navigateToUpdateGatewayZigbee(
                immutableManualOTA,
                isManualUpdate
            )
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class UpdateWifiObserver : DefaultObserver<Boolean>() {
        /**
         * The WiFi result is handled like the Zigbee one, but it leads to the WiFi gateway update
         * screen.
         */
        override fun onNext(isSuccessful: Boolean) {
            super.onNext(isSuccessful)
            mvpView!!.hideLoadingBar()
            mvpView?.navigateToUpdateGatewayWifi(
                immutableManualOTA,
                isManualUpdate
            )
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    override fun onBackPressed() {
        // A back press only asks the view to go back; an in-flight use case is disposed only when
        // pause runs.
        mvpView!!.navigateToPreviousScreen()
    }


}
