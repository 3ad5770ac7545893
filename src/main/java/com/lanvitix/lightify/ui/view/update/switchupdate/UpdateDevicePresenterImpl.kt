/*
 * Lists the nodes of one switch model that can take a firmware update and sends a tapped node into
 * either the automatic or the manual update flow. setOTADeviceData should run before resume,
 * because resume hands the current model name and device type to a new NodeListObserver, while
 * pause disposes that subscription. Each emitted node list is filtered and shown. A non-empty
 * result also sets the version label, switch name and button-count icon.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.updates.UpdateURLUtils
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class UpdateDevicePresenterImpl @Inject
constructor(private val appConfig: IAppConfiguration, private val getLightsUseCase: GetLightsUseCase) : BasePresenter<IUpdateDeviceViewContract.IUpdateDeviceMvpView>(), IUpdateDeviceViewContract.IUpdateDevicePresenter {

    // These hold empty or false or null defaults until setOTADeviceData fills them.
    var modelName = ""
    var deviceType = ""
    var isManualUpdate = false
    var immutableManualOTA: ImmutableNodeOTA? = null

    override fun setOTADeviceData(modelName: String, deviceType: String, isManualUpdate: Boolean, immutableManualOTA: ImmutableNodeOTA?) {
        this.modelName = modelName
        this.deviceType = deviceType
        this.isManualUpdate = isManualUpdate
        this.immutableManualOTA = immutableManualOTA
    }

    override fun pause() {
        super.pause()
        getLightsUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        // A fresh observer is built on each resume, so model or type changes made later only apply
        // after the next resume.
        getLightsUseCase.execute(NodeListObserver(modelName, deviceType), "any")
    }

    override fun onWhatsNewClicked() {
        mvpView!!.navigateToWhatsNewScreen(UpdateURLUtils().getFirmwareUpdateURL(appConfig.firmwareChangeLogBaseURL, modelName))
    }

    // The manual flow also passes the stored manual OTA, which stays null if none was given.
    override fun onSwitchClicked(item: ImmutableNode) {
        if (isManualUpdate)
            mvpView!!.navigateToUpdateSwitchManualProcessActivity(item, immutableManualOTA)
        else
            mvpView!!.navigateToUpdateSwitchProcessActivity(item)
    }

    // Keeps its own copies of modelName and deviceType, but reads isManualUpdate and
    // immutableManualOTA from the presenter on every emission.
    private inner class NodeListObserver constructor(val modelName: String, val deviceType: String) : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(listNodeOTAs: List<ImmutableNode>) {
            super.onNext(listNodeOTAs)

            val shownDeviceList: MutableList<ImmutableNode>
            if (!isManualUpdate)
                // Automatic update keeps same-model nodes that report an update pending. In the
                // manual case, a null manual version compares firmware against null first and then
                // against an empty string.
                shownDeviceList = listNodeOTAs.filter { it.modelName == modelName }
                        .filter { it.isNodeUpdateAvailable() }
                        .toMutableList()
            else
                // Manual update: keep matching nodes whose firmware differs from the manual OTA version
                shownDeviceList = listNodeOTAs.filter { it.modelName == modelName && it.firmwareVersion != immutableManualOTA?.newVersion }
                        .filter { !VersionUtils.isCurrentVersionEqualsToNewVersion(it.firmwareVersion, immutableManualOTA?.newVersion ?: "") }
                        .toMutableList()

            // The list is pushed even when empty, but the label, name and icon are only set when
            // at least one node remains.
            mvpView!!.displayUpdateDeviceList(shownDeviceList)

            if (shownDeviceList.isNotEmpty()) {
                // Only the first shown node's pending version is displayed, or the manual OTA version
                // when that node reports none.
                (shownDeviceList.first().otaInfo?.newVersion ?: immutableManualOTA?.newVersion)?.let { mvpView!!.displayVersionName(it) }
                mvpView!!.setSwitchName(modelName)

                // Compares against enum names, so a device type matching none of the three leaves
                // the icon unchanged.
                when (deviceType) {
                    NodeTypeEnum.TWO_BUTTON_SWITCH.name -> mvpView!!.setTwoButtonSwitchIcon()
                    NodeTypeEnum.THREE_BUTTON_SWITCH.name -> mvpView!!.setThreeButtonSwitchIcon()
                    NodeTypeEnum.FOUR_BUTTON_SWITCH.name -> mvpView!!.setFourButtonSwitchIcon()
                }
            }
        }
    }
}
