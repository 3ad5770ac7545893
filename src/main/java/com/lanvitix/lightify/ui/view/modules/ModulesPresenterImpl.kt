/*
 * Presents the modules screen, where lights, plugs, switches, sensors, unknown devices, groups and
 * moods are listed in reorderable, collapsible sections and can be toggled, applied, deleted or
 * pinned as shortcuts. On resume, a one-shot section-order stream builds the section layout and
 * then loads the saved expand/collapse map. That load in turn subscribes the node, group and mood
 * streams, so the layout is built and the expand state loaded (or its load has failed) before list
 * data arrives. Incoming lists are cached in the public fields, split by device kind, sorted by
 * the current filterOrder and pushed to mvpView. User actions mostly check connectivity and
 * coach-mark flags, then either run a use case whose inner observer updates the view, or show a
 * dialog or message. On pause the streams are disposed and the current expanded state of each
 * ordered section is saved.
 */
package com.lanvitix.lightify.ui.view.modules

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.coachmark.AppCoachMarkStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.SectionListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.DeleteMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetExpandCollapseStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveExpandCollapseStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CheckDeviceDependencyRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableSensorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SaveOpenCloseModuleStateRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.DeviceDependecyState
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ModuleCategoryListType
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.OpenCloseModuleStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SortOrder
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Every use case here runs with a dedicated observer, and its subscription is ended in stop, in
 * stopDataFetching or by the observer itself. mvpView is dereferenced with !! on most paths, so
 * those calls assume a view is attached while they run.
 */
class ModulesPresenterImpl @Inject
constructor(private val setControllableItemStatusUseCase: ChangeControllableItemStatusUseCase
            , private val leaveDeviceUseCase: LeaveDeviceUseCase
            , private val deleteGroupUseCase: DeleteGroupUseCase
            , private val deleteMoodUseCase: DeleteMoodUseCase,
            private val applyMoodUseCase: ApplyMoodUseCase,
            private val appConfig: IAppConfiguration,
            private val getShortcutsUseCase: GetShortcutsUseCase,
            private val enableDisableSensorUseCase: EnableDisableSensorUseCase,
            private val adsHelper: AdsHelper,
            private val checkDeviceDependencyUseCase: CheckDeviceDependencyUseCase,
            private val getExpandCollapseStateUseCase: GetExpandCollapseStateUseCase,
            private val saveExpandCollapseStateUseCase: SaveExpandCollapseStateUseCase)
    : BasePresenter<IViewModulesContract.IViewModulesViewMvpView>(), IViewModulesContract.IViewModulesViewPresenter, IActiveDeviceUpdatesListener {


    // Observers for the node, group, mood and section streams are created in getDataAfterReorder
    // and resumeDataFetching and disposed in stopDataFetching. That method checks each for null
    // because none exist before the first resume.
    private var groupsObserver: GroupsObserver? = null
    private var moodsObserver: MoodObserver? = null
    // Id of a node whose deletion is pending. NodeListObserver drops it from the next emitted list
    // only and then clears it.
    var nodeIdToRemove: String? = null
    private var nodesObserver: NodeListObserver? = null
    private var sectionListObserver: SectionListObserver? = null
    // Number of moods applied since start or since the fragment was last hidden. ApplyMood uses it
    // to space interstitial ads.
    private var applyMoodCount = 0
    // Sort order shared by every section. It starts as alphabetical and is changed only by
    // applyFilterOnList.
    private var filterOrder: SortOrder = SortOrder.Alphabetically

    // Latest full lists from the streams. They feed the dependency-check requests and the lookup
    // by id in switchOnOffClick.
    var nodeList: ArrayList<ImmutableNode> = java.util.ArrayList()
    var groupList: List<ImmutableGroup> = java.util.ArrayList()
    var moodList: List<ImmutableMood> = java.util.ArrayList()

    // Per-kind subsets of nodeList, rebuilt by displayDevices on each node emission.
    // applyFilterOnList re-sorts whichever of them are non-empty.
    var lightList: ArrayList<ImmutableNode> = java.util.ArrayList()
    var plugList: ArrayList<ImmutableNode> = java.util.ArrayList()
    var switchList: ArrayList<ImmutableNode> = java.util.ArrayList()
    var sensorList: ArrayList<ImmutableNode> = java.util.ArrayList()
    var unknownDeviceList: ArrayList<ImmutableNode> = java.util.ArrayList()
    // Filled in place by ShortcutsObserver, so the list instance stays the same across reloads.
    var shortcutList: ArrayList<IControllableItem> = java.util.ArrayList()


    // Section order last applied to the layout, with id 0 entries removed. It also decides which
    // sections saveExpandCollapseState records, and in what order.
    private var prefSectionList: List<ReorderCategoryModel> = java.util.ArrayList()
    // Becomes true once a layout has been built, so a later equal section list does not rebuild
    // it.
    private var sectionViewsAdded = false
    // Saved open/closed state keyed by model id. Lookups use ModuleListType type values, so an
    // entry matches only when the loaded ids use the same numbers.
    var expandCollapseStateMap: HashMap<Int, OpenCloseModuleStatusModel> = HashMap()

    // Subscribed to the coach-mark stream on each resume and disposed on pause.
    private val coachMarkStatus = AppCoachMarkStatusObserver()


    // Starts the section-order load that all list data depends on, then subscribes to the
    // coach-mark stream. onErrorReturnItem turns a stream error into a false item, so the observer
    // receives a value instead of an error.
    override fun resume() {
        super.resume()
        resumeDataFetching()
        logger.info("****Modules**** Resume load : ${System.currentTimeMillis()}")
        AppCoachMarkStatus.appCoachMarkStatus
                .onErrorReturnItem(false)
                .subscribe(coachMarkStatus)
    }

    // Registers for active-device updates (undone in stop) and fetches shortcuts. It resets the
    // apply counter, so the next completed mood apply counts as the first for ad spacing.
    override fun start() {
        super.start()
        logger.info("****Modules**** Start load : ${System.currentTimeMillis()}")
        setActiveDeviceUpdateListener(this)
        mvpView!!.showFabButton()
        mvpView!!.getSelectedNodeId()
        getShortcutsUseCase.execute(ShortcutsObserver(), "any")
        applyMoodCount = 0
    }

    // Takes effect on the next node emission; passing null turns the filtering off.
    override fun setNodeToRemove(nodeId: String?) {
        this.nodeIdToRemove = nodeId

    }

    // Disposes the use-case subscriptions started by user actions. The expand/collapse load is
    // disposed in stopDataFetching and the save by its own observer.
    override fun stop() {
        super.stop()
        resetActiveDeviceUpdateListener(this)
        setControllableItemStatusUseCase.dispose()
        leaveDeviceUseCase.dispose()
        deleteGroupUseCase.dispose()
        deleteMoodUseCase.dispose()
        applyMoodUseCase.dispose()
        getShortcutsUseCase.dispose()
        enableDisableSensorUseCase.dispose()
        checkDeviceDependencyUseCase.dispose()
    }

    // Connectivity here comes from ConnectionModeStatus rather than networkUtils. When connected,
    // only lights and plugs open an option dialog, and any other node kind is ignored.
    override fun displayLightOptionMenu(item: ImmutableNode, position: Int) {
        if (ConnectionModeStatus.isConnected()) {
            when {
                item.isLight() -> mvpView!!.openLightOptionDialog(item, position)
                item.isPlug() -> mvpView!!.openPlugOptionDialog(item, position)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Uses ConnectionModeStatus for connectivity, the same check as the light menu and
    // deleteGroup.
    override fun displayGroupOptionMenu(item: ImmutableGroup, position: Int) {
        if (ConnectionModeStatus.isConnected()) {
            mvpView!!.openGroupOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun displayMoodsOptionMenu(item: ImmutableMood, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openMoodsOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Runs the dependency check on the current cached lists without a connectivity check.
    // CheckDeviceDependencyObserver then decides whether a warning, a banner or the delete dialog
    // follows.
    override fun onDeleteGroupClick(item: ImmutableGroup) {
        val groupRequest = CheckDeviceDependencyRequest(item, nodeList, groupList, moodList)
        checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(item), groupRequest)
    }

    override fun displaySwitchOptionMenu(position: Int, immutableNode: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.openSwitchOptionMenu(position, immutableNode)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun displaySensorOptionMenu(position: Int, item: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.openSensorOptionMenu(position, item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Mood rows open the edit screen only when networkUtils reports a connection.
    override fun onMoodRowClicked(item: ImmutableMood) {
        if(networkUtils.isConnected()) {
            mvpView!!.navigateToEditMoodConfigScreen(item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Row taps on unknown devices do nothing here; known nodes still need a connection to open the
    // control screen.
    override fun onLightRowClicked(item: ImmutableNode) {
        if (!item.isUnknown()) {
            if (networkUtils.isConnected()) {
                mvpView!!.navigateToLightControlScreen(item)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }


    override fun onGroupRowClicked(item: ImmutableGroup) {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToGroupControlScreen(item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Two limits gate mood creation. The total mood count must be below maxSupportedMoodCount, and
    // only then are the moods bound to this group counted against maxLimitForMoodsOnGroup. For
    // example, with a total limit of 20 and 20 moods, the total-limit message shows even if this
    // group has none.
    override fun onCreateMoodClicked(item: ImmutableGroup) {
        if (networkUtils.isConnected()) {
            if (this.moodList.size < appConfig.maxSupportedMoodCount) {

                // Collects the moods whose group id equals the tapped group's id.
                val moodFilterList: ArrayList<ImmutableMood> = ArrayList()
                for (mood in this.moodList) {
                    if (mood.group.id == item.id) {
                        moodFilterList.add(mood)
                    }
                }
                // The per-group message appears once the group's moods reach the limit. For
                // example, with a limit of 5 and exactly 5 moods on the group, navigation stops.
                if (moodFilterList.size >= appConfig.maxLimitForMoodsOnGroup) {
                    mvpView!!.showMessageCreatingMoodLimitReachedForGroup(appConfig.maxLimitForMoodsOnGroup)
                } else {
                    mvpView!!.navigateToMoodControlSettings(item.id)
                }

            } else {
                mvpView!!.showMaxMoodLimitReachedMessage(appConfig.maxSupportedMoodCount)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Once the short/long-press coach mark has been shown, a connected tap looks up the cached
    // item with the same id and sends the on state carried by the tapped item. When offline, or
    // before the coach mark has been shown, a node's isOn flag is inverted in place and its switch
    // view reset; a group only has its view reset.
    override fun switchOnOffClick(node: IControllableItem, position: Int) {
        // coachConfig must be non-null here: the safe call yields null for a null config, and !!
        // then throws.
        if (coachConfig?.isModuleViewShortOrLongPressCoachMarkDisplayed!!) {
            if (networkUtils.isConnected()) {
                if (node is ImmutableNode) {
                    for (lightOrPlug in this.nodeList) {
                        if (lightOrPlug.id == node.id) {
                            // The request pairs the cached node with the tapped item's on state.
                            // If no cached node has that id, no request is sent.
                            setControllableItemStatusUseCase.execute(ControllableItemStateChangeObserver(),
                                    UpdateNodeStatusRequest(lightOrPlug, node.status.isOn))
                            break
                        }
                    }
                } else if (node is ImmutableGroup) {
                    for (group in this.groupList) {
                        if (group.id == node.id) {
                            setControllableItemStatusUseCase.execute(ControllableItemStateChangeObserver(),
                                    UpdateNodeStatusRequest(group, node.isOn()))
                            break
                        }
                    }
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
                if (node is ImmutableNode) {
                    val item = node
                    // Mutates the status of the same object the view passed in, so the reset
                    // redraws the switch from the inverted value.
                    item.status.isOn = !item.status.isOn
                    if (item.isLight()) {
                        mvpView!!.resetLightSwitchView(item, position)
                    } else {
                        mvpView!!.resetPlugSwitchView(item, position)
                    }
                } else if (node is ImmutableGroup) {
                    mvpView!!.resetGroupSwitchView(node, position)
                }
            }
        } else {
            // The coach mark has not been shown yet, so the tap is undone and the matching hint is
            // shown, chosen as light, plug or group.
            if (node is ImmutableNode) {
                val item = node
                item.status.isOn = !item.status.isOn
                if (item.isLight()) {
                    mvpView!!.showCoachMarkForSingleOrLongPress(position)
                    mvpView!!.resetLightSwitchView(item, position)
                } else {
                    mvpView!!.showPlugCoachMarkForSingleOrLongPress(position)
                    mvpView!!.resetPlugSwitchView(item, position)
                }
            } else if (node is ImmutableGroup) {
                mvpView!!.showCoachMarkForGroupSingleOrLongPress(position)
                mvpView!!.resetGroupSwitchView(node, position)
            }
        }
    }


    // The node type is kept in LeaveDeviceStatus so the success message can be picked by kind;
    // that observer also hides the loader.
    override fun deleteNode(node: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            leaveDeviceUseCase.execute(LeaveDeviceStatus(node.nodeType), node.id)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // On success, RemoveGroup removes the group from groupList locally without waiting for the
    // group stream.
    override fun deleteGroup(group: ImmutableGroup) {
        if (ConnectionModeStatus.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteGroupUseCase.execute(RemoveGroup(group), group)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Stores the order, updates the icon and re-sorts only the non-empty caches. An empty section
    // is not pushed again and keeps whatever the view last showed.
    override fun applyFilterOnList(sortOrderType: SortOrder) {
        this.filterOrder = sortOrderType
        mvpView!!.setFilterIcon(filterOrder)

        if (this.lightList.isNotEmpty()) {
            displayFilterLightList()
        }
        if (this.plugList.isNotEmpty()) {
            displayFilterPlugList()
        }
        if (this.switchList.isNotEmpty()) {
            displayFilterSwitchList()
        }
        if (this.sensorList.isNotEmpty()) {
            displayFilterSensorList()
        }
        if (this.groupList.isNotEmpty()) {
            displayFilterGroupList()
        }
        if (this.moodList.isNotEmpty()) {
            displayFilterMoodList()
        }
        if (this.unknownDeviceList.isNotEmpty()) {
            displayFilterUnknownDeviceList()
        }
    }

    override fun getSortedOrder(): SortOrder =
        this.filterOrder

    // Wraps each mood in a MoodModel holding its own copy of the mood's initial RGB colours. Input
    // order is kept; sorting happens in displayFilterMoodList.
    private fun getMoodUIData(list: List<ImmutableMood>): List<MoodModel> {
        val moodModelList: MutableList<MoodModel> = ArrayList()
        list
                .forEach {
                    val moodModel = MoodModel()
                    moodModel.mood = it
                    val colorList: ArrayList<Int> = ArrayList()
                    colorList.addAll(it.initialRGBColors())
                    moodModel.colorList = colorList

                    moodModelList.add(moodModel)
                }
        return moodModelList
    }

    // The loader is hidden by RemoveMoodObserver on either outcome.
    override fun deleteMood(mood: ImmutableMood) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteMoodUseCase.execute(RemoveMoodObserver(mood), mood)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // The apply animation starts before any check. Until the mood-play coach mark has been shown,
    // a tap only shows that hint and no mood is applied. After that, a connected tap applies the
    // mood and ApplyMood handles the ad spacing.
    override fun applyClick(item: ImmutableMood, position: Int) {
        mvpView!!.setAnimationForApply(item, position)
        if (!coachConfig?.isModuleViewMoodPlayCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForMoodPlay(position)
        } else {
            if (networkUtils.isConnected()) {
                applyMoodUseCase.execute(ApplyMood(), item)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    override fun getNetworkStatus(): Boolean {
        return networkUtils.isConnected()
    }

    // Sorts a copy of groupList by name, by reverse name, or by descending id for RecentlyAdded.
    // Any other SortOrder leaves sorted as the empty list, which is still sent to the view. Calls
    // go through mvpView?., so a detached view is skipped.
    private fun displayFilterGroupList() {
        var sorted: List<ImmutableGroup> = mutableListOf()
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = groupList.sortedBy { it.name }
            SortOrder.AlphabeticallyReverse -> sorted = groupList.sortedByDescending { it.name }
            SortOrder.RecentlyAdded -> sorted = groupList.sortedByDescending { it.id }
            else -> {}
        }
        mvpView?.displayFilterGroupList(sorted)
    }

    // Builds MoodModels first and sorts on mood?.name or mood?.id. Kotlin's sortedBy orders null
    // keys first, so models without a mood lead the alphabetical order.
    private fun displayFilterMoodList() {
        var sorted: List<MoodModel> = mutableListOf()
        val moodModel = getMoodUIData(moodList)
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = moodModel.sortedBy { it.mood?.name }
            SortOrder.AlphabeticallyReverse -> sorted = moodModel.sortedByDescending { it.mood?.name }
            SortOrder.RecentlyAdded -> sorted = moodModel.sortedByDescending { it.mood?.id }
            else -> {}
        }
        mvpView?.displayFilterMoodList(sorted)
    }

    // Names are Strings compared case-sensitively, so ["bed", "Attic", "Kitchen"] sorts to
    // ["Attic", "Kitchen", "bed"]. RecentlyAdded takes the descending natural order of id. Unlike
    // the group and mood variants, this one dereferences mvpView with !!.
    private fun displayFilterLightList() {
        var sorted: List<ImmutableNode> = mutableListOf()
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = lightList.sortedBy { it.name }
            SortOrder.AlphabeticallyReverse -> sorted = lightList.sortedByDescending { it.name }
            SortOrder.RecentlyAdded -> sorted = lightList.sortedByDescending { it.id }
            else -> {}
        }
        mvpView!!.displayFilterLightList(sorted)
    }

    // Uses the same three sort keys as the light list and also returns the sorted copy.
    private fun displayFilterPlugList(): List<ImmutableNode> {
        var sorted: List<ImmutableNode> = mutableListOf()
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = plugList.sortedBy { it.name }
            SortOrder.AlphabeticallyReverse -> sorted = plugList.sortedByDescending { it.name }
            SortOrder.RecentlyAdded -> sorted = plugList.sortedByDescending { it.id }
            else -> {}
        }
        mvpView!!.displayPlugFilterList(sorted)
        return sorted
    }

    // Switch list sort: name, reverse name or descending id, with other orders giving an empty
    // list.
    private fun displayFilterSwitchList(): List<ImmutableNode> {
        var sorted: List<ImmutableNode> = mutableListOf()
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = switchList.sortedBy { it.name }
            SortOrder.AlphabeticallyReverse -> sorted = switchList.sortedByDescending { it.name }
            SortOrder.RecentlyAdded -> sorted = switchList.sortedByDescending { it.id }
            else -> {}
        }
        mvpView!!.displaySwitchFilterList(sorted)
        return sorted
    }

    // Sensor list sort, following the same rules as the other node kinds.
    private fun displayFilterSensorList(): List<ImmutableNode> {
        var sorted: List<ImmutableNode> = mutableListOf()
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = sensorList.sortedBy { it.name }
            SortOrder.AlphabeticallyReverse -> sorted = sensorList.sortedByDescending { it.name }
            SortOrder.RecentlyAdded -> sorted = sensorList.sortedByDescending { it.id }
            else -> {}
        }
        mvpView!!.displaySensorFilterList(sorted)
        return sorted
    }

    // Unknown-device list sort, following the same rules as the other node kinds.
    private fun displayFilterUnknownDeviceList(): List<ImmutableNode> {
        var sorted: List<ImmutableNode> = mutableListOf()
        when (filterOrder) {
            SortOrder.Alphabetically -> sorted = unknownDeviceList.sortedBy { it.name }
            SortOrder.AlphabeticallyReverse -> sorted = unknownDeviceList.sortedByDescending { it.name }
            SortOrder.RecentlyAdded -> sorted = unknownDeviceList.sortedByDescending { it.id }
            else -> {}
        }
        mvpView!!.displayUnknownDeviceFilterList(sorted)
        return sorted
    }

    // isVisible is the section's state before the tap: a visible list is hidden and recorded as
    // closed, and a hidden one is shown and recorded as open. The map only changes if it already
    // holds an entry for that section id.
    override fun rlLightClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.lightListGone()
            else -> mvpView!!.lightListVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.LIGHTS.type)
    }

    override fun rlPlugsClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.plugsVisibilityGone()
            else -> mvpView!!.plugsVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.PLUGS.type)
    }

    override fun rlGroupClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.groupVisibilityGone()
            else -> mvpView!!.groupListVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.GROUP.type)
    }

    override fun rlMoodsClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.moodsVisibilityGone()
            else -> mvpView!!.moodsListVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.MOODS.type)
    }

    override fun rlSwitchClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.switchVisibilityGone()
            else -> mvpView!!.switchListVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.SWITCH.type)
    }

    override fun rlSensorClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.sensorVisibilityGone()
            else -> mvpView!!.sensorListVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.SENSOR.type)
    }

    // Applies the same toggle-and-record rule to the unknown-device section, under
    // ModuleListType.UNKNOWN.
    override fun rlUnknownDeviceClick(isVisible: Boolean) {
        when {
            isVisible -> mvpView!!.unknownDeviceListVisibilityGone()
            else -> mvpView!!.unknownDeviceListVisible()
        }
        setExpandCollapseState(!isVisible, ModuleListType.UNKNOWN.type)
    }

    override fun doDeleteSwitchClick(immutableNode: ImmutableNode) {
        if(networkUtils.isConnected()) {
            mvpView!!.navigateToDeleteSwitch(immutableNode)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Uses LeaveSwitchStatus, so switch removal reports through its own success message instead of
    // the node-type mapping in LeaveDeviceStatus.
    override fun deleteSwitch(immutableNode: ImmutableNode, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            leaveDeviceUseCase.execute(LeaveSwitchStatus(), immutableNode.id)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Opens the sensor delete dialog directly, without the dependency check used for lights,
    // groups and moods.
    override fun onDeleteSensorClick(item: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.showDeleteSensorDialog(item)

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Switch and sensor row taps navigate without a connectivity check.
    override fun onSwitchRowClicked(node: ImmutableNode) {
        mvpView!!.navigateToSwitchConfiguration(node)

    }

    override fun onSensorRowClicked(item: ImmutableNode) {
        mvpView!!.navigateToSensorConfigOverview(item)
    }

    // Follows the same gating as switchOnOffClick. After the sensor-toggle coach mark has been
    // shown, a connected toggle sends the requested state. When offline, or before the hint has
    // been shown, the toggle view is reset instead.
    override fun onSensorToggle(sensor: ImmutableNode, position: Int, state: Boolean) {
        if (coachConfig?.isModuleViewSensorToggleCoachMarkDisplayed!!) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                enableDisableSensorUseCase.execute(EnableDisableSensorObserver(),
                        EnableDisableSensorRequest(sensor, state))
            } else {
                mvpView!!.showNetworkErrorMessage()
                mvpView!!.resetSensorToggleView(sensor, position)
            }
        } else {
            mvpView!!.showCoachMarkForSensorOption(position)
            mvpView!!.resetSensorToggleView(sensor, position)
        }
    }

    override fun doOnConfigureSwitchClick(immutableNode: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToSwitchConfiguration(immutableNode)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun filterModuleData() {
        mvpView!!.openFilterModule()
    }

    // stopDataFetching runs first, so the expand state it saves is read from the view before
    // closeList and hideCoachMark are called.
    override fun pause() {
        super.pause()
        stopDataFetching()
        mvpView!!.closeList()
        coachMarkStatus.dispose()
        mvpView!!.hideCoachMark()
    }

    // Until the add-shortcut coach mark has been shown, a tap only shows a hint picked by node
    // kind, with the light hint as the fallback for any other kind. After that, the node is added
    // as a shortcut.
    override fun onNodeHomeClicked(item: ImmutableNode, position: Int) {
        if (!coachConfig?.isModuleViewAddShortcutCoachMarkDisplayed!!) {
            if (item.isPlug()) {
                mvpView!!.showCoachMarkForHomeShortcutPlug(position)
            } else if (item.isSwitch()) {
                mvpView!!.showCoachMarkForHomeShortcutSwitch(position)
            } else if (item.isSensor()) {
                mvpView!!.showCoachMarkForHomeShortcutSensor(position)
            } else {
                mvpView!!.showCoachMarkForHomeShortcutLight(position)
            }
        } else {
            mvpView!!.addLightToShortcut(item)
        }
    }

    // Unknown devices reuse the node path, so they get the light hint unless one of the plug,
    // switch or sensor checks matches them.
    override fun onUnknownDeviceHomeClicked(item: ImmutableNode, position: Int) =
        onNodeHomeClicked(item, position)

    // Groups follow the same add-shortcut coach-mark gating as nodes.
    override fun onGroupHomeClicked(item: ImmutableGroup, position: Int) {
        if (!coachConfig?.isModuleViewAddShortcutCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForHomeShortcutGroup(position)
        } else {
            mvpView!!.addGroupToShortcut(item)
        }
    }

    override fun onMoodHomeClicked(item: ImmutableMood, position: Int) {
        if (!coachConfig?.isModuleViewAddShortcutCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForHomeShortcutMood(position)
        } else {
            mvpView!!.addMoodToShortcut(item)
        }
    }

    // Lights, plugs and unknown devices go through the dependency check with requests built from
    // the current cached lists.
    override fun onDeleteLightClick(item: IControllableItem, position: Int) {
        if(networkUtils.isConnected()) {
            val request = CheckDeviceDependencyRequest(item, nodeList, groupList, moodList)
            checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(item), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onDeleteUnknownDeviceClick(item: IControllableItem, position: Int) {
        if(networkUtils.isConnected()) {
            val request = CheckDeviceDependencyRequest(item, nodeList, groupList, moodList)
            checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(item), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }


    // Opens the delete dialog for the item's type once dependencies allow it. A group dialog is
    // told whether any mood uses the group; for example, two moods on the group give true. Other
    // IControllableItem types do nothing.
    private fun deleteItemFlow(item: IControllableItem) {
        when (item) {
            is ImmutableNode -> {
                mvpView!!.openDeleteLightDialog(item)
            }
            is ImmutableGroup -> {
                val moodFilterList: ArrayList<ImmutableMood> = ArrayList()
                for (mood in this.moodList) {
                    if (mood.group.id == item.id) {
                        moodFilterList.add(mood)
                    }
                }
                mvpView!!.openDeleteGroupDialog(item, moodFilterList.isNotEmpty())
            }

            is ImmutableMood -> {
                mvpView!!.showDeleteMoodDialog(item)
            }
        }
    }

    override fun onDeleteMoodClick(mood: ImmutableMood) {
        if(networkUtils.isConnected()) {
            val request = CheckDeviceDependencyRequest(mood, nodeList, groupList, moodList)
            checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(mood), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Unknown devices show a popup instead of being toggled.
    override fun onLightActionClick(item: ImmutableNode, position: Int) {
        if (!item.isUnknown()) {
            switchOnOffClick(item, position)
        } else {
            mvpView!!.showDeviceIsUnknownPopUp()
        }
    }

    // Called as the active-device listener registered in start; whether the banner appears is left
    // to the view.
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        mvpView!!.showGatewayOfflineBanner(activeDevice)
    }

    // Disposes whichever stream observers exist, cancels any pending expand-state load, then saves
    // the current expand state. The save runs on every pause; if no layout was built yet,
    // prefSectionList is empty and an empty list is saved.
    override fun stopDataFetching() {
        if (nodesObserver != null) nodesObserver!!.dispose()
        if (moodsObserver != null) moodsObserver!!.dispose()
        if (groupsObserver != null) groupsObserver!!.dispose()
        getExpandCollapseStateUseCase.dispose()
        if (sectionListObserver != null) sectionListObserver!!.dispose()


        saveExpandCollapseState()

    }

    // Each resume subscribes a new SectionListObserver, with work on the io scheduler and results
    // on the main thread. The rest of the loading chain starts from its first item.
    override fun resumeDataFetching() {
        sectionListObserver = SectionListObserver()
        SectionListObservable.reorderSectionListInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sectionListObserver!!)
    }

    // Creates fresh observers on each call and subscribes the node, group and mood streams on io,
    // with delivery on the main thread. stopDataFetching disposes the observers these fields hold
    // at that time.
    private fun getDataAfterReorder() {
        nodesObserver = NodeListObserver()
        groupsObserver = GroupsObserver()
        moodsObserver = MoodObserver()
        NodeListObservable.nodeListInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nodesObserver!!)

        GroupListObservable.groupListInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupsObserver!!)

        MoodListObservable.moodListInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moodsObserver!!)
    }

    // Opens the unknown-device dialog without the connection and mode checks that
    // displayUnknownDeviceOptionMenu applies.
    override fun onUnknownDeviceClick(item: ImmutableNode, position: Int) {
        mvpView!!.openUnknownDeviceOptionDialog(item, position)
    }

    override fun displayUnknownDeviceOptionMenu(item: ImmutableNode, position: Int) {
        // Requires both a connection and a mode other than pure local. When connected, a node
        // whose type is not UNKNOWN gets no dialog and no message.
        if (networkUtils.isConnected() && !ConnectionModeStatus.isPureLocalMode() ) {
            if (item.nodeType == NodeTypeEnum.UNKNOWN) {
                mvpView!!.openUnknownDeviceOptionDialog(item, position)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onUnknownDeviceRowClicked(item: ImmutableNode) {
        mvpView!!.showDeviceIsUnknownPopUp()
    }

    // The app config decides per screen id whether the ad applies, and the ad unit id comes from
    // adsHelper for the same screen id.
    fun showInterstitialAdOnApplyMood() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.APPLY_MOOD_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.APPLY_MOOD_INTERSTITIAL))
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    // Hiding the screen restarts the ad spacing, so the next completed apply after return counts
    // as the first.
    override fun onFragmentHidden(isScreenHidden: Boolean) {
        if (isScreenHidden) {
            applyMoodCount = 0
        }
    }

    // Walks prefSectionList in display order and records the view's current expanded flag for each
    // known section, under the ModuleCategoryListType id and name. Sections missing from
    // prefSectionList, including the fallback ones appended by SectionListObserver, are not
    // recorded. For example, [MOODS, LIGHTS] with only moods open is saved as MOODS open, LIGHTS
    // closed.
    private fun saveExpandCollapseState() {
        val openCloseModuleStateList = ArrayList<OpenCloseModuleStatusModel>()
        prefSectionList.forEach {
            if (it.id == ModuleListType.LIGHTS.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.LIGHTS.id, ModuleCategoryListType.LIGHTS.name, mvpView!!.isLightViewExpanded()))
            } else if (it.id == ModuleListType.PLUGS.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.PLUGS.id, ModuleCategoryListType.PLUGS.name, mvpView!!.isPlugViewExpanded()))
            } else if (it.id == ModuleListType.SWITCH.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.SWITCH.id, ModuleCategoryListType.SWITCH.name, mvpView!!.isSwitchViewExpanded()))
            } else if (it.id == ModuleListType.SENSOR.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.SENSOR.id, ModuleCategoryListType.SENSOR.name, mvpView!!.isSensorViewExpanded()))
            } else if (it.id == ModuleListType.GROUP.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.GROUP.id, ModuleCategoryListType.GROUP.name, mvpView!!.isGroupViewExpanded()))
            } else if (it.id == ModuleListType.MOODS.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.MOODS.id, ModuleCategoryListType.MOODS.name, mvpView!!.isMoodViewExpanded()))
            } else if (it.id == ModuleListType.UNKNOWN.type) {
                openCloseModuleStateList.add(OpenCloseModuleStatusModel(ModuleCategoryListType.UNKNOWN_DEVICES.id, ModuleCategoryListType.UNKNOWN_DEVICES.name, mvpView!!.isUnknownViewExpanded()))
            }
        }
        saveExpandCollapseStateUseCase.execute(SaveExpandCollapseStateObserver(), SaveOpenCloseModuleStateRequest(openCloseModuleStateList))
    }

    // Updates the cached entry in place. Ids without an entry are ignored, so a section that had
    // no stored state gets none from a tap.
    fun setExpandCollapseState(isExpanded: Boolean, id: Int) {
        if (expandCollapseStateMap.containsKey(id)) {
            val model = expandCollapseStateMap.get(id)
            model?.isOpen = isExpanded
            expandCollapseStateMap[id] = model!!
        }
    }

    private inner class AppCoachMarkStatusObserver : DefaultObserver<Boolean>() {
        override fun onNext(isVisible: Boolean) {
            logger.info("" + isVisible)
        }
    }

    // Applies the saved section order to the layout, then starts the expand-state load that leads
    // to the data subscriptions.
    private inner class SectionListObserver : DefaultObserver<List<ReorderCategoryModel>>() {
        override fun onNext(sectionList: List<ReorderCategoryModel>) {
            // Disposes itself on the first item and clears the field, so each resume applies one
            // section list and stopDataFetching then skips it.
            if (sectionListObserver != null) sectionListObserver!!.dispose()
            sectionListObserver = null
            // The layout is cleared and rebuilt only when the incoming order differs from the one
            // last applied, or when no layout has been built yet. An equal list leaves the
            // existing section views as they are.
            if (sectionList != prefSectionList || !sectionViewsAdded) {
                // Entries with id 0 are dropped before the list is stored. Because the check above
                // compares the unfiltered incoming list with this filtered copy, an incoming list
                // containing an id 0 entry never equals the stored one, and the layout is rebuilt
                // each time.
                val filterList = ArrayList<ReorderCategoryModel>()
                sectionList.forEach { it ->
                    if (it.id != 0) filterList.add(it)
                }
                prefSectionList = filterList

                mvpView!!.clearListLayout()

                // Adds section views in the stored order; an id that matches no ModuleListType
                // type adds nothing.
                prefSectionList.forEach {
                    if (it.id == ModuleListType.LIGHTS.type) {
                        mvpView!!.addLightListView()
                    }
                    else if (it.id == ModuleListType.PLUGS.type) {
                        mvpView!!.addPlugListView()
                    }
                    else if (it.id == ModuleListType.SWITCH.type) {
                        mvpView!!.addSwitchListView()
                    }
                    else if (it.id == ModuleListType.SENSOR.type) {
                        mvpView!!.addSensorListView()
                    }
                    else if (it.id == ModuleListType.GROUP.type) {
                        mvpView!!.addGroupListView()
                    }
                    else if (it.id == ModuleListType.MOODS.type) {
                        mvpView!!.addMoodListView()
                    }
                    else if (it.id == ModuleListType.UNKNOWN.type) {
                        mvpView!!.addUnknownDeviceListView()
                    }
                }
            // Every section type missing from the stored order is appended after the ordered ones,
            // in the fixed order lights, plugs, switches, sensors, groups, moods, unknown. For
            // example, a stored order of [GROUP, LIGHTS] yields group, lights, plugs, switches,
            // sensors, moods, unknown.
            var isContain: ReorderCategoryModel? = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.LIGHTS.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addLightListView()
            }

            isContain = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.PLUGS.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addPlugListView()
            }

            isContain = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.SWITCH.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addSwitchListView()
            }

            isContain = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.SENSOR.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addSensorListView()
            }

            isContain = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.GROUP.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addGroupListView()
            }

            isContain = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.MOODS.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addMoodListView()
            }

            isContain = null
            for (it in prefSectionList) {
                if (it.id == ModuleListType.UNKNOWN.type) {
                    isContain = it
                    break
                }
            }

            if (isContain == null) {
                mvpView!!.addUnknownDeviceListView()
            }
                // Set inside the rebuild branch, so it stays false until a layout has been built.
                sectionViewsAdded = true
            }

            // Runs for every section list, rebuilt or not. Its result triggers the node, group and
            // mood subscriptions.
            getExpandCollapseStateUseCase.execute(ExpandCollapseSectionObserver(), "any")
        }

        /**
         * Errors are only logged, so the current layout stays and neither the expand-state load
         * nor the data subscriptions start.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    // Caches each node emission, applies the pending removal and redraws every device section.
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {

            var nodes: MutableList<ImmutableNode> = mutableListOf()

            // Example: with nodeIdToRemove set to "b", an emission with ids [a, b, c] is stored as
            // [a, c].
            if (nodeIdToRemove != null) {
                list.forEach {
                    if (it.id != nodeIdToRemove) {
                        nodes.add(it)
                    }
                }
            } else {
                nodes = list.toMutableList()
            }

            // A new ArrayList replaces nodeList rather than changing it, so lists already handed
            // to dependency requests keep their earlier contents.
            nodeList = java.util.ArrayList(nodes)
            nodeIdToRemove = null
            mvpView?.hideLoadingBar()
            displayDevices(nodeList)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }

        /**
         * Rebuilds the five kind lists from scratch, each filtered from the whole list by its own
         * predicate, then shows and sorts each non-empty section or hides an empty one. With a map
         * entry, the view is expanded if the entry is open and collapsed otherwise, changing only
         * when it differs. Without an entry, the view keeps its current state.
         */
        private fun displayDevices(sortedLightsList: List<ImmutableNode>) {
            logger.info("****Modules**** display devices Starts : ${System.currentTimeMillis()}")
            lightList = ArrayList<ImmutableNode>()
            plugList = ArrayList<ImmutableNode>()
            switchList = ArrayList<ImmutableNode>()
            sensorList = ArrayList<ImmutableNode>()
            unknownDeviceList = ArrayList<ImmutableNode>()

            sortedLightsList.filterTo(lightList) { it.isLight() }
            sortedLightsList.filterTo(plugList) { it.isPlug() }
            sortedLightsList.filterTo(switchList) { it.isSwitch() }
            sortedLightsList.filterTo(sensorList) { it.isSensor() }
            sortedLightsList.filterTo(unknownDeviceList) { it.isUnknown() }

            mvpView!!.setFilterIcon(filterOrder)
            if (lightList.isNotEmpty()) {
                mvpView!!.showLightsSection()
                displayFilterLightList()
                if (expandCollapseStateMap.containsKey(ModuleListType.LIGHTS.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.LIGHTS.type)
                    // A null value under an existing key takes the else branch and collapses an
                    // expanded section.
                    if (model != null && model.isOpen) {
                        if (!mvpView!!.isLightViewExpanded()) {
                            mvpView!!.lightListVisible()
                        }
                    } else {
                        if (mvpView!!.isLightViewExpanded()) {
                            mvpView!!.lightListGone()
                        }
                    }
                }
            } else {
                mvpView!!.hideLightsSection()
            }

            if (plugList.isNotEmpty()) {
                mvpView!!.showPlugsSection()
                displayFilterPlugList()
                if (expandCollapseStateMap.containsKey(ModuleListType.PLUGS.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.PLUGS.type)
                    if (model != null && model.isOpen) {
                        if (!mvpView!!.isPlugViewExpanded()) {
                            mvpView!!.plugsVisible()
                        }
                    } else {
                        if (mvpView!!.isPlugViewExpanded()) {
                            mvpView!!.plugsVisibilityGone()
                        }
                    }
                }
            } else {
                mvpView!!.hidePlugsSection()
            }

            if (switchList.isNotEmpty()) {
                mvpView!!.showSwitchSection()
                displayFilterSwitchList()
                if (expandCollapseStateMap.containsKey(ModuleListType.SWITCH.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.SWITCH.type)
                    if (model != null && model.isOpen) {
                        if (!mvpView!!.isSwitchViewExpanded()) {
                            mvpView!!.switchListVisible()
                        }
                    } else {
                        if (mvpView!!.isSwitchViewExpanded()) {
                            mvpView!!.switchVisibilityGone()
                        }
                    }
                }
            } else {
                mvpView!!.hideSwitchSection()
            }

            if (sensorList.isNotEmpty()) {
                mvpView!!.showSensorSection()
                displayFilterSensorList()
                if (expandCollapseStateMap.containsKey(ModuleListType.SENSOR.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.SENSOR.type)
                    if (model != null && model.isOpen) {
                        if (!mvpView!!.isSensorViewExpanded()) {
                            mvpView!!.sensorListVisible()
                        }
                    } else {
                        if (mvpView!!.isSensorViewExpanded()) {
                            mvpView!!.sensorVisibilityGone()
                        }
                    }
                }
            } else {
                mvpView!!.hideSensorSection()
            }

            if (unknownDeviceList.isNotEmpty()) {
                mvpView!!.showUnknownDeviceSection()
                displayFilterUnknownDeviceList()
                if (expandCollapseStateMap.containsKey(ModuleListType.UNKNOWN.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.UNKNOWN.type)
                    if (model != null && model.isOpen) {
                        if (!mvpView!!.isUnknownViewExpanded()) {
                            mvpView!!.unknownDeviceListVisible()
                        }
                    } else {
                        if (mvpView!!.isUnknownViewExpanded()) {
                            mvpView!!.unknownDeviceListVisibilityGone()
                        }
                    }
                }
            } else {
                mvpView!!.hideUnknownDeviceSection()
            }
            logger.info("****Modules**** display devices Done : ${System.currentTimeMillis()}")
        }
    }

    // Applies the same show/hide and expand rules as displayDevices to groups. It goes through
    // mvpView?., so a detached view is skipped rather than failing.
    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(list: List<ImmutableGroup>) {
            groupList = list
            mvpView?.hideLoadingBar()
            if (groupList.isNotEmpty()) {
                displayFilterGroupList()
                mvpView?.showGroupsSection()
                if (expandCollapseStateMap.containsKey(ModuleListType.GROUP.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.GROUP.type)
                    if (model != null && model.isOpen) {
                        if (mvpView?.isGroupViewExpanded() != true) {
                            mvpView?.groupListVisible()
                        }
                    } else {
                        if (mvpView?.isGroupViewExpanded() == true) {
                            mvpView?.groupVisibilityGone()
                        }
                    }
                }
            } else {
                mvpView?.hideGroupSection()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView?.hideLoadingBar()
        }
    }

    // Applies the same caching, sorting and expand reconciliation to moods, also null-safe on the
    // view.
    private inner class MoodObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            moodList = list
            mvpView?.hideLoadingBar()
            if (moodList.isNotEmpty()) {
                displayFilterMoodList()
                mvpView?.showMoodsSection()
                if (expandCollapseStateMap.containsKey(ModuleListType.MOODS.type)) {
                    val model = expandCollapseStateMap.get(ModuleListType.MOODS.type)
                    if (model != null && model.isOpen) {
                        if (mvpView?.isMoodViewExpanded() != true) {
                            mvpView?.moodsListVisible()
                        }
                    } else {
                        if (mvpView?.isMoodViewExpanded() == true) {
                            mvpView?.moodsVisibilityGone()
                        }
                    }
                }
            } else {
                mvpView?.hideMoodSection()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView?.hideLoadingBar()
        }
    }

    // Shared by node and group toggles; either outcome only hides the loader and writes a log
    // line.
    private inner class ControllableItemStateChangeObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            logger.info("nodestatussuccess: $isSuccess")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.info("nodestatuserror : ${exception.cause}")
        }
    }

    // Chooses the success message by the node type captured at delete time. Lights, plugs, the
    // three sensor types and unknown devices each have their own message, and any other type gets
    // the generic saved message. A false result is shown as a cloud error built from an empty
    // Throwable.
    private inner class LeaveDeviceStatus(val nodeType: NodeTypeEnum) : DefaultObserver<Boolean>() {
        override fun onNext(nodeLeft: Boolean) {
            mvpView!!.hideLoadingBar()
            if (nodeLeft) {
                when (nodeType) {
                    NodeTypeEnum.LIGHT -> {
                        mvpView!!.displayLightDeleteSuccess()
                    }
                    NodeTypeEnum.PLUG -> {
                        mvpView!!.displayPlugDeleteSuccess()
                    }

                    NodeTypeEnum.MOTION_SENSOR, NodeTypeEnum.MOTION_DAYLIGHT_SENSOR, NodeTypeEnum.CONTACT_SENSOR -> {
                        mvpView!!.displaySensorDeleteSuccess()
                    }

                    NodeTypeEnum.UNKNOWN -> {
                        mvpView!!.displayUnknownDeviceDeleteSuccess()
                    }

                    else -> {
                        mvpView!!.displayChangesSavedSuccess()
                    }
                }

            } else {
                errorFactory.setErrorMessage(Throwable())
                mvpView!!.showCloudError(errorFactory)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    // On success the group is filtered out of groupList by id, and the section is redrawn or
    // hidden. A false result only hides the loader.
    private inner class RemoveGroup(val groupToDelete: ImmutableGroup) : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            if (response) {
                groupList = groupList.filter {
                    it.id != groupToDelete.id
                }
                if (groupList.isNotEmpty()) {
                    displayFilterGroupList()
                    mvpView!!.showGroupsSection()
                } else {
                    mvpView!!.hideGroupSection()
                }
                mvpView!!.displayGroupDeleteSuccess()
            }
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    // Mirrors RemoveGroup for moods, but on error it shows the mood-deletion-failed message after
    // setting errorFactory.
    private inner class RemoveMoodObserver(val moodToDelete: ImmutableMood) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            if (response) {
                moodList = moodList.filter {
                    it.id != moodToDelete.id
                }
                if (moodList.isNotEmpty()) {
                    displayFilterMoodList()
                    mvpView!!.showMoodsSection()
                } else {
                    mvpView!!.hideMoodSection()
                }
                mvpView!!.displayMoodDeleteSuccess()
            }
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showMoodDeletionFailedMessage()
        }

    }

    // Reacts to completion rather than to items, so the counter moves only when an apply finishes
    // without error.
    private inner class ApplyMood : DefaultObserver<Boolean>() {

        // Shows the interstitial ad on every third applied mood, starting with the first.
        override fun onComplete() {
            super.onComplete()
            // The check comes before the increment, so counts 0, 3 and 6 pass. After start or
            // hiding, the 1st, 4th and 7th completed applies reach showInterstitialAdOnApplyMood.
            if (applyMoodCount % 3 == 0) {
                showInterstitialAdOnApplyMood()
            }
            applyMoodCount+=1
        }

        /**
         * A failed apply leaves the counter unchanged and shows a cloud error.
         */
        override fun onError(exception: Throwable) {
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    // Switch removal result: success shows the switch message, while false or an error shows a
    // cloud error.
    private inner class LeaveSwitchStatus : DefaultObserver<Boolean>() {
        override fun onNext(nodeLeft: Boolean) {
            mvpView!!.hideLoadingBar()
            if (nodeLeft) {
                mvpView!!.showSwitchDeletedSuccessfully()
            } else {
                errorFactory.setErrorMessage(Throwable())
                mvpView!!.showCloudError(errorFactory)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    // Only hides the loader; the toggle view is left as it is on either outcome.
    private inner class EnableDisableSensorObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    // Replaces the cached shortcut contents in place with each emission. Skipping the clear on an
    // empty list has the same effect as clearing.
    private inner class ShortcutsObserver : DefaultObserver<List<IControllableItem>>() {
        override fun onNext(shortcuts: List<IControllableItem>) {

            if (!shortcutList.isEmpty()) {
                shortcutList.clear()
            }
            shortcutList.addAll(shortcuts)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    // Disposes the check use case on its first result, then routes the item by dependency state.
    private inner class CheckDeviceDependencyObserver(val item: IControllableItem) : DefaultObserver<DeviceDependecyState>() {
        override fun onNext(state: DeviceDependecyState) {
            super.onNext(state)
            checkDeviceDependencyUseCase.dispose()
            val itemName: String = when (item) {
                is ImmutableMood -> {
                    item.name
                }
                is ImmutableGroup -> {
                    item.name
                }
                is ImmutableNode -> {
                    item.name
                }
                else -> ""
            }
            // A switch dependency only shows a banner and stops there. Schedule and sensor
            // dependencies open a warning dialog that receives the item, and every other state
            // goes straight to deleteItemFlow.
            when (state) {
                DeviceDependecyState.CONFIGURED_WITH_SWITCH -> {
                    mvpView!!.showConfiguredWithSwitchBannerMessage(itemName)
                }

                DeviceDependecyState.CONFIGURED_WITH_SCHEDULE -> {
                    mvpView!!.showDeviceConfiguredWarningDeleteDialog(item, itemName)
                }

                DeviceDependecyState.CONFIGURED_WITH_SENSOR -> {
                    mvpView!!.showDeviceConfiguredWarningDeleteDialog(item, itemName)
                }

                else -> {
                    deleteItemFlow(item)
                }
            }
        }

        /**
         * A failed check is treated like no dependency, so the normal delete dialog opens.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            checkDeviceDependencyUseCase.dispose()
            deleteItemFlow(item)
        }

    }

    // Replaces the whole map with the loaded models keyed by id, so sections absent from the
    // result lose their entry and a duplicate id keeps the last model.
    inner class ExpandCollapseSectionObserver : DefaultObserver<List<OpenCloseModuleStatusModel>>() {
        override fun onNext(itemList: List<OpenCloseModuleStatusModel>) {
            expandCollapseStateMap.clear()
            itemList.forEach {
                expandCollapseStateMap.put(it.id, it)
            }
            getDataAfterReorder()
        }

        /**
         * On error the previous map is kept and data loading still starts.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            getDataAfterReorder()
        }
    }

    // Disposes the save use case after its result either way, so each save subscription ends once
    // it reports.
    inner class SaveExpandCollapseStateObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            saveExpandCollapseStateUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            saveExpandCollapseStateUseCase.dispose()
        }
    }
}
