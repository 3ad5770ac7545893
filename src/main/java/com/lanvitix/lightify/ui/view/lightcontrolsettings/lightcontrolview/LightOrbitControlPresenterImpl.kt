/*
 * Drives the control screen for one light node. It loads the node by id, then applies on/off,
 * brightness, colour temperature and colour changes first to the local node and view and then
 * sends them through the matching use case. It can also save the current settings as a static
 * preset after local duplicate checks. Most handlers read the lateinit node, so
 * getSelectedNodeById must have delivered a node first. Fast-mode slider changes are throttled to
 * one per 500 ms, and node reloads within 5 s of a user change don't reinitialise the view.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import android.graphics.Color

import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.util.PresetSettingsUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class LightOrbitControlPresenterImpl @Inject constructor(private val changeNodeBrightnessUseCase: ChangeNodeBrightnessUseCase,
                                                         private val changeNodeCCTValueUseCase: ChangeNodeCCTValueUseCase,
                                                         private val changeNodeColorUseCase: ChangeNodeColorUseCase,
                                                         private val changeNodeStatusUseCase: ChangeControllableItemStatusUseCase,
                                                         private val createStaticPresetUseCase: CreateStaticPresetUseCase,
                                                         private val getNodeUseCase: GetNodeByIdUseCase,
                                                         private val appConfig: IAppConfiguration) :
        BasePresenter<ILightOrbitControlViewContract.ILightOrbitControlMvpView>(),
        ILightOrbitControlViewContract.ILightOrbitControlPresenter {


    /**
     * Set after each dispatched toggle, dim, CCT or colour request. GetNodeObserver skips
     * initLightView while less than 5000 ms have passed since this time.
     */
    private var lastOperationTime: Long = 0
    /**
     * Holds the send time only when the last request was fast mode; a non-fast send resets it to
     * 0, so the next fast change always passes the throttle.
     */
    private var lastOperationTimestampForRealTimeOperation: Long = 0
    /**
     * Assigned only in GetNodeObserver.onNext. Every handler except onPickColorClick reads it
     * unchecked, so calling them before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var node: ImmutableNode

    override fun onAddPresetClick() {
        mvpView!!.onClickAddPresetView()
    }

    /**
     * Runs the base pause and then calls dispose on all six use cases, including the node fetch
     * and preset creation.
     */
    override fun pause() {
        super.pause()
        changeNodeBrightnessUseCase.dispose()
        changeNodeCCTValueUseCase.dispose()
        changeNodeColorUseCase.dispose()
        changeNodeStatusUseCase.dispose()
        getNodeUseCase.dispose()
        createStaticPresetUseCase.dispose()
    }

    override fun getSelectedNodeById(nodeId: String) {
        getNodeUseCase.execute(GetNodeObserver(), nodeId)
    }

    /**
     * The status is changed on the node and the view before the request is sent. If the device is
     * offline or the network is down, updateOrbitSettings redraws the view from the unchanged
     * node, which puts the switch back.
     */
    override fun onToggleStateChanged(nodeStatus: Boolean) {

        if (networkUtils.isConnected()) {
            if (node.isOnline) {

                node.status.isOn = nodeStatus
                mvpView!!.updateLightState(nodeStatus)

                val request = UpdateNodeStatusRequest(node as IControllableItem, nodeStatus)

                changeNodeStatusUseCase.execute(UpdateNodeOnOffStateObserver(), request)
                lastOperationTime = System.currentTimeMillis()
            } else {
                mvpView!!.updateOrbitSettings(node)
            }

        } else {
            mvpView!!.showNetworkErrorMessage()
            mvpView!!.updateOrbitSettings(node)
        }
    }

    /**
     * The throttle check comes first, so a dropped fast event shows no message and does not redraw
     * the view. A send needs a network connection, an online node and a light that is on.
     * Otherwise the view is resynced from the node, and the network error is shown only for
     * non-fast changes, so dragging while offline doesn't repeat the message.
     */
    override fun onDimLevelChanged(brightness: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            if (node.isOnline) {
                if (node.status.isOn) {

                    node.status.dim = brightness
                    mvpView!!.updateLightState(node.status.isOn)
                    mvpView!!.updateBrightness(node.status.dim)

                    val request = UpdateNodeBrightnessRequest(node as IControllableItem, brightness)
                    request.fastMode = fastMode

                    changeNodeBrightnessUseCase.execute(UpdateNodeBrightnessObserver(), request)
                    lastOperationTime = System.currentTimeMillis()
                    // Example: a fast send at t=1000 makes a fast event at t=1300 fail the
                    // throttle (300 < 500), while one at t=1600 passes.
                    lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                } else {
                    mvpView!!.updateOrbitSettings(node)
                }
            } else {
                mvpView!!.updateOrbitSettings(node)
            }

        } else {
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateOrbitSettings(node)
        }
    }

    /**
     * Unlike dim and colour, updateOrbitSettings runs on every path here, including after a
     * successful send. Setting isLastOperationCCT to true marks the light as in CCT mode, and the
     * preset matching below relies on that.
     */
    override fun onTemperatureChanged(cctValue: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }

        if (networkUtils.isConnected()) {
            if (node.isOnline) {
                if (node.status.isOn) {

                    node.status.cct = cctValue
                    node.status.isLastOperationCCT = true

                    node.status.lastUpdatedTimestamp = System.currentTimeMillis()

                    val request = UpdateNodeCCTRequest(node as IControllableItem, cctValue)
                    request.fastMode = fastMode

                    changeNodeCCTValueUseCase.execute(UpdateNodeCCTValueObserver(), request)
                    lastOperationTime = System.currentTimeMillis()
                    lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                }
            }
        } else {
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
        }
        mvpView!!.updateOrbitSettings(node)
    }

    /**
     * Clearing isLastOperationCCT puts the node in colour mode. Only the light appearance is
     * refreshed on success; failing cases resync the whole view.
     */
    override fun onColorChanged(rgbValue: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }

        if (networkUtils.isConnected()) {
            if (node.isOnline) {
                if (node.status.isOn) {

                    node.status.colorValue = rgbValue
                    node.status.isLastOperationCCT = false

                    mvpView!!.updateLightColorInLightAppearance(rgbValue, node.name)

                    val request = UpdateNodeColorRequest(node as IControllableItem, rgbValue)
                    request.fastMode = fastMode

                    changeNodeColorUseCase.execute(UpdateNodeColorObserver(), request)
                    lastOperationTime = System.currentTimeMillis()
                    lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                } else {
                    mvpView!!.updateOrbitSettings(node)
                }
            } else {
                mvpView!!.updateOrbitSettings(node)
            }

        } else {
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateOrbitSettings(node)
        }
    }

    /**
     * Non-fast changes are never throttled. A fast change is dropped while less than 500 ms have
     * passed since the last fast send.
     */
    private fun isRealTimeOperationNotAllowed(fastMode: Boolean): Boolean {
        return fastMode && System.currentTimeMillis() - lastOperationTimestampForRealTimeOperation < 500
    }

    /**
     * Until the camera coach mark is flagged as shown, this handler only shows it. After that, it
     * returns silently if no node has loaded yet, then checks the network, then online and on,
     * then reports offline before reporting off.
     */
    override fun onPickColorClick() {
        if (!coachConfig!!.isLightViewCameraCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForCamera()
        } else {
            if (!::node.isInitialized) {
                return
            }

            if (networkUtils.isConnected()) {
                if (node.isOnline && node.status.isOn) {
                    mvpView!!.openPickColorOptionView()
                } else if (!node.isOnline) {
                    mvpView!!.showDeviceIsOfflineMessage()
                } else {
                    mvpView!!.showDeviceIsOffMessage()
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }

    }

    /**
     * The request captures the node's current mode, colour, CCT and dim level. A duplicate name is
     * checked before duplicate settings. Either match hides the loading bar here; otherwise
     * CreateStaticPresetObserver hides it.
     */
    override fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        val request: CreateStaticPresetRequest = CreateStaticPresetRequest(presetName,
                node.isLastOperationCCT,
                node.status.getColor(),
                node.status.cct,
                node.status.dim)
        if (PresetSettingsUtils().isDuplicateName(request.getName(), presetList)) {
            mvpView!!.hideLoadingBar()
            mvpView!!.showErrorSamePresetNameExist()
        } else if (isPresetWithSameSettingsExists(presetList, request)) {
            mvpView!!.hideLoadingBar()
            mvpView!!.showPresetWithSameSettingsAlreadyExists()
        } else {
            createStaticPresetUseCase.execute(CreateStaticPresetObserver(request), request)
        }
    }

    /**
     * A preset matches when its brightness equals the request's dim level and both are in the same
     * mode with the same value: CCT presets compare cct, and colour presets compare the parsed
     * colour with request.getColor(). Example: a preset with brightness 80, CCT supported and cct
     * 4000 matches a request with dim 80, CCT mode and cct 4000. It does not match the same
     * request in colour mode. Color.parseColor throws IllegalArgumentException for a string it
     * can't parse.
     */
    private fun isPresetWithSameSettingsExists(presetList: List<ImmutablePreset>, request: CreateStaticPresetRequest): Boolean {
        for (preset in presetList) {
            if (preset.brightness == request.getDimLevel()) {
                if ((preset.isCCTSupported && request.isLastOperationCCT() && preset.cct == request.getCctValue()) ||
                        (!preset.isCCTSupported && !request.isLastOperationCCT() && Color.parseColor(preset.color) == request.getColor())) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The top and bottom banner ads are hidden on every resume, after the base resume.
     */
    override fun resume() {
        super.resume()
        mvpView!!.hideTopBannerAdView()
        mvpView!!.hideBottomBannerAdView()
    }

    /**
     * Each emission replaces the node. Plugs lose the pick-colour option. Example: a user change
     * at t=10000 followed by a reload at t=13000 gives 3000, which is not above 5000, so the view
     * keeps its state; a reload at t=16000 reinitialises it. Friendly CCT names are pushed on
     * every emission.
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            node = immutableNode
            if (node.isPlug()) {
                mvpView!!.hidePickColorOption()
            }

            if (System.currentTimeMillis() - lastOperationTime > 5000) {
                mvpView!!.initLightView(node)
            }
            mvpView!!.setFriendlyCCTNames(appConfig.friendlyCCTNames)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * This observer and the three below it only log on success and ignore the Boolean value. On
     * error they show a cloud error, and the optimistic local change to the node is left as it is.
     */
    private inner class UpdateNodeOnOffStateObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class UpdateNodeColorObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class UpdateNodeCCTValueObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class UpdateNodeBrightnessObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Keeps the request so the success notification can show its name. The loading bar is hidden
     * on both success and error, and the use case is disposed after success.
     */
    private inner class CreateStaticPresetObserver(val request: CreateStaticPresetRequest) : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoadingBar()
            mvpView!!.showNotificationStaticPresetSaved(request.getName())
            createStaticPresetUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar();
            // Only a CloudErrorThrowable produces a message: the two duplicate codes map to the
            // same messages as the local checks, and any other code shows the generic cloud error.
            // Any other exception only hides the loading bar.
            if (exception is CloudErrorThrowable) {
                if (exception.errorCode == AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST) {
                    mvpView!!.showErrorSamePresetNameExist()
                } else if (exception.errorCode == AppErrorCode.PRESET_WITH_SAME_CONFIG_ALREADY_EXIST) {
                    mvpView!!.showPresetWithSameSettingsAlreadyExists()
                } else {
                    errorFactory.setErrorMessage(exception)
                    mvpView!!.showCloudError(errorFactory)
                }
            }
        }
    }
}
