/*
 * Presenter for a firmware-updates screen that sorts updatable items into an "available updates"
 * list and an "up to date" list and pushes both to the view. Two sources fill the same lists.
 * onActiveDeviceUpdated adds the active device's WiFi (mc200) and ZIGBEE (mz100) chip entries by
 * comparing installed and OTA versions. NodeOTAListObserver adds one entry per node type from the
 * GetAllNodeTypeOTAs result. resume clears both lists, registers this presenter as the
 * active-device listener and runs the use case; pause unregisters it and disposes the use case.
 * Clicks lead either to navigation or to a "mandatory update" message, chosen from the isForced
 * flags of the device's OTA package.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeTypeOTAs
import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeOTAStatusWrapper
import com.lanvitix.lightify.r2.domain.updates.UpdateURLUtils
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.models.NodeTypeUpdateModel
import com.lanvitix.lightify.ui.models.UpdatedDeviceModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import javax.inject.Inject

class DeviceUpdatesFragmentPresenterImpl @Inject constructor(
    private val getNodeOTAStatuses: GetAllNodeTypeOTAs,
    private val appConfig: IAppConfiguration
) : BasePresenter<IDeviceUpdatesFragmentContract.IDeviceUpdatesMvpView>(),
    IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter, IActiveDeviceUpdatesListener {

    /**
     * Shared by both sources and cleared only in resume. New items are inserted at index 0, and
     * every push to the view re-sorts a copy, so insertion order never reaches the view.
     */
    val availableUpdates: MutableList<IUpdatableItem> = ArrayList()
    val uptoDateUpdates: MutableList<IUpdatableItem> = ArrayList()
    /**
     * Node-type keys passed to getFirmwareUpdateURL: SOC1 for the WiFi chip entry and SOC2 for the
     * other chip entry.
     */
    private val SOC1 = "SOC1"
    private val SOC2 = "SOC2"


    override fun resume() {
        super.resume()
        // mvpView must already be attached when resume runs, since the !! throws otherwise.
        mvpView!!.hideCancelButton()
        // Clearing before execute means each resume rebuilds both lists from fresh results instead
        // of merging into the previous session's items.
        availableUpdates.clear()
        uptoDateUpdates.clear()
        setActiveDeviceUpdateListener(this)
        getNodeOTAStatuses.execute(NodeOTAListObserver(), "any")
    }

    override fun pause() {
        super.pause()
        resetActiveDeviceUpdateListener(this)
        getNodeOTAStatuses.dispose()
    }

    override fun onUpdateDetailsClicked(item: IUpdatableItem, position: Int) {
        var nodeType: String
        // Picks the changelog key. An UpdatedDeviceModel named "WiFi" maps to SOC1, and any other
        // UpdatedDeviceModel (for example "ZIGBEE") maps to SOC2. A NodeTypeUpdateModel uses its
        // own name, and any other item type gets an empty key.
        when (item) {
            is UpdatedDeviceModel -> {
                nodeType = if (item.name == "WiFi") SOC1 else SOC2
            }
            is NodeTypeUpdateModel -> {
                nodeType = item.name
            }
            else -> {
                nodeType = ""
            }
        }

        mvpView!!.navigateToUpdateDetailsChageLog(
            UpdateURLUtils().getFirmwareUpdateURL(
                appConfig.firmwareChangeLogBaseURL,
                nodeType
            )
        )
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {

        // The package may be null, and then both chips fall through to the up-to-date branch.
        val deviceOTAPackage = activeDevice.getDeviceOTAPackage()

        val mc200 = deviceOTAPackage?.mc200

        val mz100 = deviceOTAPackage?.mz100

        //add MC200 OTA Info
        if (activeDevice.mc200Version.isNotEmpty()) {
            // An available update is recorded only when the package has an mc200 entry and the
            // helper returns false for (OTA version, installed version, 4). If the installed
            // mc200Version is empty, the chip is skipped entirely.
            if (mc200 != null && !VersionUtils.isCurrentVersionAtleastMinVersion(
                    mc200.otaVersion,
                    activeDevice.mc200Version,
                    4
                )
            ) {
                // Priority 1 keeps the WiFi entry first after sorting. Adding here also removes
                // any up-to-date entry with the same id.
                addItemToAvailableUpdatesList(
                    UpdatedDeviceModel(
                        "WiFi",
                        "WiFi",
                        activeDevice.typeId,
                        activeDevice.typeName,
                        activeDevice.mc200Version,
                        mc200.otaVersion,
                        1
                    )
                )
            } else {
                // For an up-to-date chip the installed version fills both the old-version and
                // new-version slots. Because addItemToUpdatedList checks only uptoDateUpdates,
                // this entry can sit alongside an earlier available WiFi entry if the ids differ.
                addItemToUpdatedList(
                    UpdatedDeviceModel(
                        "WiFi",
                        "WiFi",
                        activeDevice.typeId,
                        activeDevice.typeName,
                        activeDevice.mc200Version,
                        activeDevice.mc200Version,
                        1
                    )
                )
            }
        }
        //add MZ100 OTA Info
        if (activeDevice.mz100Version.isNotEmpty()) {
            if (mz100 != null && !VersionUtils.isCurrentVersionAtleastMinVersion(
                    mz100.otaVersion,
                    activeDevice.mz100Version,
                    4
                )
            ) {
                // Priority 2 places ZIGBEE after WiFi and before node-type entries, which use 3.
                addItemToAvailableUpdatesList(
                    UpdatedDeviceModel(
                        "ZIGBEE",
                        "ZIGBEE",
                        activeDevice.typeId,
                        activeDevice.typeName,
                        activeDevice.mz100Version,
                        mz100.otaVersion,
                        2
                    )
                )
            } else {
                addItemToUpdatedList(
                    UpdatedDeviceModel(
                        "ZIGBEE",
                        "ZIGBEE",
                        activeDevice.typeId,
                        activeDevice.typeName,
                        activeDevice.mz100Version,
                        activeDevice.mz100Version,
                        2
                    )
                )
            }
        }

        // sortedBy is stable, so the second sort by priority keeps name order within equal
        // priorities. For example, node types "B" and "A" (both 3) plus ZIGBEE (2) come out as
        // ZIGBEE, A, B.
        if (availableUpdates.isNotEmpty()) {
            mvpView!!.showAvailableDeviceUpdateSection()
            mvpView!!.showAvailableDeviceUpdates(
                availableUpdates.sortedBy {
                    it.name
                } // first sort alphabetically and then by priority in list (SOC1,SOC2, then SysOTA))
                    .sortedBy { it.priorityInList }
                    .toMutableList()
            )
        } else {
            mvpView!!.hideAvailableDeviceUpdateSection()
        }

        if (uptoDateUpdates.isNotEmpty()) {
            mvpView!!.showUpToDateDeviceSection()
            mvpView!!.showUpToDateDevices(
                uptoDateUpdates.sortedBy { it.name }
                    .sortedBy { it.priorityInList }
                    .toMutableList()
            )
        } else {
            mvpView!!.hideUpToDateDeviceUpdateSection()
        }


    }

    /**
     * Rejects a duplicate only when an item of the same model type has the same name, ignoring
     * case. Items of any other type are always added.
     */
    fun addItemToUpdatedList(item: IUpdatableItem) {
        val containsItem = when (item) {
            is UpdatedDeviceModel -> uptoDateUpdates.filterIsInstance<UpdatedDeviceModel>().any {
                it.name.equals(item.name, ignoreCase = true)
            }
            is NodeTypeUpdateModel -> uptoDateUpdates.filterIsInstance<NodeTypeUpdateModel>().any {
                it.name.equals(item.name, ignoreCase = true)
            }
            else -> {
                false
            }
        }
        if (!containsItem) {
            uptoDateUpdates.add(0, item)
        }
    }

    /**
     * The duplicate check mirrors addItemToUpdatedList. The removal from the up-to-date list runs
     * even when the item itself was already present.
     */
    fun addItemToAvailableUpdatesList(item: IUpdatableItem) {
        val containsItem = when (item) {
            is UpdatedDeviceModel -> availableUpdates.filterIsInstance<UpdatedDeviceModel>().any {
                it.name.equals(item.name, ignoreCase = true)
            }
            is NodeTypeUpdateModel -> availableUpdates.filterIsInstance<NodeTypeUpdateModel>().any {
                it.name.equals(item.name, ignoreCase = true)
            }
            else -> {
                false
            }
        }
        if (!containsItem) {
            availableUpdates.add(0, item)
        }
        removeItemFromUpdatedListIfAdded(item)
    }

    /**
     * Matches by id, not by name, unlike the duplicate checks above.
     */
    private fun removeItemFromUpdatedListIfAdded(item: IUpdatableItem) {
        uptoDateUpdates.removeAll {
            it.id == item.id
        }
    }

    /**
     * With no active device both chip packages are null, so every branch below navigates instead
     * of showing a mandatory message.
     */
    override fun onAvailableUpdateClick(item: IUpdatableItem) {
        val activeDevice = currentActiveDevice
        val deviceOTAPackage = activeDevice?.getDeviceOTAPackage()

        val mc200 = deviceOTAPackage?.mc200

        val mz100 = deviceOTAPackage?.mz100

        when (item) {
            is UpdatedDeviceModel -> {
                when {
                    // ZIGBEE is blocked while a forced WiFi update exists. Names other than
                    // "ZIGBEE" and "WiFi" do nothing.
                    item.name == "ZIGBEE" -> {
                        if (mc200 != null && mc200.isForced) {
                            mvpView!!.showMessageForWifiUpdateMandatory()
                        } else {
                            mvpView!!.navigateToZigbeeDeviceUpdate()
                        }
                    }
                    item.name == "WiFi" -> {
                        if (mc200 != null) {
                            // WiFi is blocked only when WiFi itself is not forced but ZIGBEE is; a
                            // forced WiFi update always proceeds.
                            if (!mc200.isForced && mz100 != null && mz100.isForced) {
                                mvpView!!.showMessageForZigbeeUpdateMandatory()
                            } else {
                                mvpView!!.navigateToWiFiDeviceUpdate()
                            }
                        } else {
                            mvpView!!.navigateToWiFiDeviceUpdate()
                        }
                    }
                }
            }
            is NodeTypeUpdateModel -> {
                // Node-type updates are blocked by either forced chip update, and the WiFi message
                // takes precedence when both are forced.
                when {
                    (mc200 != null && mc200.isForced) -> {
                        mvpView!!.showMessageForWifiUpdateMandatory()
                    }
                    (mz100 != null && mz100.isForced) -> {
                        mvpView!!.showMessageForZigbeeUpdateMandatory()
                    }
                    else -> {
                        // Switch node types open the switch list instead of the device update view
                        if (item.nodeType == NodeTypeEnum.FOUR_BUTTON_SWITCH || item.nodeType == NodeTypeEnum.THREE_BUTTON_SWITCH || item.nodeType == NodeTypeEnum.TWO_BUTTON_SWITCH) {
                            mvpView!!.navigateToUpdateSwitchListActivity(
                                item.name,
                                item.nodeType.name
                            )
                        } else {
                            mvpView!!.navigateToUpdateDeviceView(item.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only node-type entries open a details view; chip entries ignore the click.
     */
    override fun onUpToDateItemClick(item: IUpdatableItem) {
        when (item) {
            is UpdatedDeviceModel -> {
                // dont show any UI
            }
            is NodeTypeUpdateModel -> {
                mvpView!!.navigateToNodeUpdateDetailsView(item.name, item.newVersion)
            }
        }
    }

    /**
     * Requires a non-empty nodeList, because the node type is read from index 0. nodeListSize
     * counts either the nodes needing an update or those that do not, depending on
     * isUpdateAvailable.
     */
    private fun toNodeUpdateModel(
        ota: ImmutableNodeSysOTA,
        isUpdateAvailable: Boolean
    ): NodeTypeUpdateModel {
        return NodeTypeUpdateModel(
            ota.id,
            ota.modelName,
            ota.newVersion,
            ota.nodeList[0].nodeType,
            nodeListSize = if (isUpdateAvailable) getAvailableNodeListSize(ota) else getUpdatedNodeListSize(
                ota
            ),
            priorityInList = 3, // always shows in last of lists
            isUpdating = isNodeUpdating(ota.nodeList),
            isAnyUpdateAvailable = isAnyUpdateAvailable(ota.nodeList)
        )
    }

    private fun isNodeUpdating(nodeList: List<ImmutableNode>): Boolean {
        return nodeList.any {
            // A node counts as updating when its nodeStatus equals 1 and it is online.
            1 == it.nodeStatus && it.isOnline
        }
    }

    private fun isAnyUpdateAvailable(nodeList: List<ImmutableNode>): Boolean {
        return nodeList.any {
            it.isNodeUpdateAvailable()
        }
    }

    private fun getAvailableNodeListSize(ota: ImmutableNodeSysOTA): Int {
        // Example: an OTA with 5 nodes, 2 of them updatable, gives 2 here and 3 in
        // getUpdatedNodeListSize.
        return ota.nodeList.filter { it.isNodeUpdateAvailable() }.count()
    }

    private fun getUpdatedNodeListSize(ota: ImmutableNodeSysOTA): Int {
        return ota.nodeList.filter { !it.isNodeUpdateAvailable() }.count()
    }

    /**
     * Only chip entries open the what's-new screen: ZIGBEE uses SOC2 and WiFi uses SOC1. Other
     * names and node-type entries are ignored.
     */
    override fun onWhatsNewClick(item: IUpdatableItem) {
        when (item) {
            is UpdatedDeviceModel -> {
                when {
                    item.name == "ZIGBEE" -> {
                        mvpView!!.navigateToWhatsNewScreen(
                            UpdateURLUtils().getFirmwareUpdateURL(
                                appConfig.firmwareChangeLogBaseURL,
                                SOC2
                            )
                        )
                    }
                    item.name == "WiFi" -> {
                        mvpView!!.navigateToWhatsNewScreen(
                            UpdateURLUtils().getFirmwareUpdateURL(
                                appConfig.firmwareChangeLogBaseURL,
                                SOC1
                            )
                        )
                    }
                }
            }
        }
    }

    private inner class NodeOTAListObserver : DefaultObserver<NodeTypeOTAStatusWrapper>() {
        /**
         * Each emission adds to the lists filled so far, including chip entries from
         * onActiveDeviceUpdated, and then redraws both sections.
         */
        override fun onNext(nodeTypeOTAStatusWrapper: NodeTypeOTAStatusWrapper) {
            // For updates available
            nodeTypeOTAStatusWrapper.listAvailableNodeTypeUpdates.forEach {
                val item = toNodeUpdateModel(it, true)
                // An OTA with no matching nodes (size 0) is skipped, so an empty node-type row
                // never appears.
                if (item.nodeListSize > 0) {
                    addItemToAvailableUpdatesList(item)
                }
            }

            // For updates not available
            nodeTypeOTAStatusWrapper.listUpdatedNodeTypeUpdates.forEach {
                val item = toNodeUpdateModel(it, false)
                if (item.nodeListSize > 0) {
                    addItemToUpdatedList(item)
                }
            }


            // distinctBy keeps the first item per exact name after sorting, which is the one with
            // the lowest priorityInList. Unlike the add-time checks, this comparison is
            // case-sensitive and spans model types. Here the list is sent before the section is
            // shown.
            if (availableUpdates.isNotEmpty()) {
                // first sort alphabetically and then by priority in list (SOC1,SOC2, then SysOTA))
                mvpView!!.showAvailableDeviceUpdates(
                    availableUpdates.sortedBy {
                        it.name
                    }.sortedBy {
                        it.priorityInList
                    }.distinctBy {
                        it.name
                    }.toMutableList()
                )
                mvpView!!.showAvailableDeviceUpdateSection()
            } else {
                mvpView!!.hideAvailableDeviceUpdateSection()
            }

            if (uptoDateUpdates.isNotEmpty()) {
                mvpView!!.showUpToDateDevices(
                    uptoDateUpdates.sortedBy {
                        it.name
                    }.sortedBy {
                        it.priorityInList
                    }.distinctBy {
                        it.name
                    }.toMutableList()
                )
                mvpView!!.showUpToDateDeviceSection()
            } else {
                mvpView!!.hideUpToDateDeviceUpdateSection()
            }

        }

        override fun onError(exception: Throwable) {
            // Errors are only logged, so both lists and sections keep whatever state they had
            // before the failure.
            logger.error(exception)
        }
    }
}
