/*
 * Edits one button endpoint of a three- or four-button switch. setData parses the endpoint from
 * JSON, keeps a baseline copy and draws the button image and title. Each resume looks up the
 * selected target by its id prefix (group or node) or matches the all-devices id, and the
 * observers draw its state, name and operations. onDeviceChanged changes only the endpoint's
 * target id, so the view shows it on the next resume. On back, the result is null when the edited
 * config equals the baseline.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.google.gson.Gson
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchConfigUtils
import javax.inject.Inject

/**
 * Implementation of {@link IEditSwitchPresenter}.
 */
class EditSwitchPresenterImpl @Inject constructor(
        private val getNodeByIdUseCase: GetNodeByIdUseCase,
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val appConfig : IAppConfiguration
) : BasePresenter<IEditSwitchContract.IEditSwitchViewMvpView>(), IEditSwitchContract.IEditSwitchPresenter {


    /**
     * Set only by setData, so resume, onDeviceChanged and onBackPressed throw if called before it.
     */
    private lateinit var currentSwitchEndpoint: EndPointConfigModel
    private lateinit var oldSwitchEndpoint: EndPointConfigModel
    /**
     * Id of the target shown on screen, set in resume or the update methods and passed on by
     * onSelectDeviceClick.
     */
    private var selectedEndPointId =""

    /**
     * Both use cases are disposed here because their observers write to the view.
     */
    override fun pause() {
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        super.pause()
    }


    override fun setData(stringJson: String, nodeType: String, switchTypeWithVersion: String) {
        val gson = Gson()
        this.currentSwitchEndpoint = gson.fromJson(stringJson, EndPointConfigModel::class.java)
        // Baseline that onBackPressed compares the edited config against.
        this.oldSwitchEndpoint = currentSwitchEndpoint.copy()
        setImageForEndPoint(currentSwitchEndpoint, nodeType)
        mvpView!!.initSelectFeatureFragment(currentSwitchEndpoint, switchTypeWithVersion, nodeType)
        mvpView!!.setTitleForEndpoint(currentSwitchEndpoint.getEndPointIndex)
    }

    override fun resume() {
        super.resume()
        // These checks are separate ifs, so an id matching more than one prefix starts more than
        // one lookup.
        if (currentSwitchEndpoint.selectedEndPointDeviceId.startsWith(appConfig.groupIdPrefix)) {
            updateGroup(currentSwitchEndpoint.selectedEndPointDeviceId)
        }
        if (currentSwitchEndpoint.selectedEndPointDeviceId.startsWith(appConfig.nodeIdPrefix)) {
            updateNode(currentSwitchEndpoint.selectedEndPointDeviceId)
        }
        // The all-devices option needs no lookup: its name comes from the view and its id goes
        // straight to the operations.
        if(currentSwitchEndpoint.selectedEndPointDeviceId.equals(appConfig.idForAllDevicesOption)) {
            selectedEndPointId = currentSwitchEndpoint.selectedEndPointDeviceId
            mvpView!!.updateNodeName(mvpView!!.getAllDevicesString())
            mvpView!!.updateNodeOperations(selectedEndPointId)
        }
    }

    override fun onDeviceChanged(deviceId: String) {
        currentSwitchEndpoint.selectedEndPointDeviceId = deviceId
    }

    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(node: ImmutableNode) {
            super.onNext(node)
            getNodeByIdUseCase.dispose()
            // Offline gives the offline image and off gives the off image. A lit node with neither
            // color nor CCT support gets the white image. Otherwise the last operation picks the
            // CCT or the color image.
            if (node.isOnline) {
                if (node.status.isOn) {
                    if (!node.config.isColorSupported && !node.config.isCCTSupported) {
                        mvpView!!.setImageForWhiteColor()
                    } else {
                        if (node.isLastOperationCCT) {
                            mvpView!!.setImageForCCT(node.status.cct)
                        } else
                            mvpView!!.setImageForColor(node.status.getColor())
                    }
                } else {
                    mvpView!!.setImageForOff()
                }
            } else {
                mvpView!!.setImageForOffline()
            }
            // The name and operations are updated in every branch above.
            mvpView!!.updateNodeName(node.name)
            mvpView!!.updateNodeOperations(node.id)
        }

        /**
         * Unlike the group lookup, a failed node lookup is passed to errorFactory rather than only
         * logged.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            getNodeByIdUseCase.dispose()
            errorFactory!!.setErrorMessage(exception)
        }
    }

    private fun updateNode(nodeId: String) {
        selectedEndPointId = nodeId
        getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
    }

    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {

        override fun onNext(group: ImmutableGroup) {
            getGroupByIdUseCase.dispose()

            // Same order as for nodes: online and on, online and off, then offline.
            if (group.isOnline()) {
                if (group.isOn()) {
                    mvpView!!.setGroupImage(group)
                } else {
                    mvpView!!.setGroupImageForOff(group)
                }
            } else {
                mvpView!!.setGroupImageForOffline(group)
            }
            mvpView!!.updateGroupName(group.name)
            mvpView!!.updateGroupOperations(group.id)
        }

        /**
         * A failed group lookup is only logged, and the view keeps what it showed before.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            getGroupByIdUseCase.dispose()
        }

    }

    private fun updateGroup(groupId: String) {
        selectedEndPointId = groupId
        getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
    }

    override fun onSelectDeviceClick() {
        // Without a connection the select screen is not opened and an error is shown.
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToSelectDeviceScreen(selectedEndPointId)
        } else {
            mvpView!!.displayNetworkErrorMessage()
        }
    }

    /**
     * Picks the image by endpoint index and node type. For example, ENDPOINT_TWO with
     * THREE_BUTTON_SWITCH shows the three-button endpoint 2 image. Other node types show no image
     * for endpoints one to three.
     */
    private fun setImageForEndPoint(switchEndpoint: EndPointConfigModel, nodeType: String) {
        if (switchEndpoint.getEndPointIndex == SwitchConfigUtils.ENDPOINT_ONE) {
            if (nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH.name) {
                mvpView!!.showImageForThreeButtonEndPoint1()
            } else if (nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH.name) {
                mvpView!!.showImageForFourButtonEndPoint1()
            }
        } else if (switchEndpoint.getEndPointIndex == SwitchConfigUtils.ENDPOINT_TWO) {
            if (nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH.name) {
                mvpView!!.showImageForThreeButtonEndPoint2()
            } else if (nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH.name) {
                mvpView!!.showImageForFourButtonEndPoint2()
            }
        } else if (switchEndpoint.getEndPointIndex == SwitchConfigUtils.ENDPOINT_THREE) {
            if (nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH.name) {
                mvpView!!.showImageForThreeButtonEndPoint3()
            } else if (nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH.name) {
                mvpView!!.showImageForFourButtonEndPoint3()
            }
        } else if (switchEndpoint.getEndPointIndex == SwitchConfigUtils.ENDPOINT_FOUR) {
            // Endpoint four ignores nodeType, as only four-button switches have one.
            mvpView!!.showImageForFourButtonEndPoint4()
        }
    }

    override fun onBackPressed(updatedConfig: EndPointConfigModel) {
        // Null tells the caller nothing changed. Any difference per the model's equals returns the
        // updated config.
        mvpView!!.setResultData(if (oldSwitchEndpoint.equals(updatedConfig)) null else updatedConfig)
        mvpView!!.processBackPressed()
    }
}
