/*
 * Drives the module search and sort screen, which lists lights, plugs, switches, sensors, unknown
 * devices, groups and moods. It turns taps, toggles and menu clicks into view navigation, dialogs
 * or background use-case calls, and turns device, group and mood list emissions into view updates.
 * The three list observers write nodeList, groupList and moodList, which later feed the mood limit
 * checks and the dependency check that runs before a delete. resume must run before pause, because
 * pause disposes observers that only resume creates. Most actions first test connectivity and,
 * when offline, show an error instead of acting.
 */
package com.lanvitix.lightify.ui.view.modules

import android.os.Bundle

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.DeleteMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorUseCase
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CheckDeviceDependencyRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableSensorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.DeviceDependecyState
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Each use case runs with an inner observer that reports the result back to the view, so the view
 * must still be attached when callbacks arrive: every mvpView!! throws if the view is null.
 */
class ModuleSearchSortPresenter @Inject constructor(
        private val setNodeStatusUseCase: ChangeControllableItemStatusUseCase,
        private val leaveDeviceUseCase: LeaveDeviceUseCase,
        private val deleteGroupUseCase: DeleteGroupUseCase,
        private val deleteMoodUseCase: DeleteMoodUseCase,
        private val applyMoodUseCase: ApplyMoodUseCase,
        private val createShortcutUseCase: CreateShortcutUseCase,
        private val enableDisableSensorUseCase: EnableDisableSensorUseCase,
        private val checkDeviceDependencyUseCase: CheckDeviceDependencyUseCase,
        private val appConfig: IAppConfiguration,
        private val iAnalytics: IAnalytics)
    : BasePresenter<IModuleSearchSortContract.IModuleSearchSortMvpView>(),
        IModuleSearchSortContract.IViewModulesViewPresenter {

    /**
     * Recreated on every resume and disposed on every pause; being lateinit, calling pause before
     * the first resume throws instead of silently skipping the dispose.
     */
    private lateinit var groupsObserver: GroupsObserver

    private lateinit var nodesObserver: NodeListObserver

    private lateinit var moodsObserver: MoodObserver

    /**
     * Start empty and are replaced wholesale by the latest emission. Until the first emission the
     * limit and dependency checks see no devices, groups or moods.
     */
    var nodeList: List<ImmutableNode> = ArrayList()

    var groupList: List<ImmutableGroup> = ArrayList()

    var moodList: List<ImmutableMood> = ArrayList()

    /**
     * Builds fresh observers before subscribing, because the previous ones were disposed in pause
     * and a disposed observer is not reused.
     */
    override fun resume() {
        super.resume()
        mvpView!!.showFabButton()
        nodesObserver = NodeListObserver()
        groupsObserver = GroupsObserver()
        moodsObserver = MoodObserver()
        // observeOn moves every list callback onto the Android main thread, so the observers can
        // update the view directly.
        val nodes: Observable<List<ImmutableNode>> =
                NodeListObservable.nodeListInfo.observeOn(AndroidSchedulers.mainThread())
        nodes.subscribe(nodesObserver)
        val groups: Observable<List<ImmutableGroup>> =
                GroupListObservable.groupListInfo.observeOn(AndroidSchedulers.mainThread())
        groups.subscribe(groupsObserver)
        val moods: Observable<List<ImmutableMood>> =
                MoodListObservable.moodListInfo.observeOn(AndroidSchedulers.mainThread())
        moods.subscribe(moodsObserver)
    }

    /**
     * checkDeviceDependencyUseCase is not disposed here; its observer disposes it after each
     * result or error.
     */
    override fun pause() {
        super.pause()
        setNodeStatusUseCase.dispose()
        leaveDeviceUseCase.dispose()
        deleteGroupUseCase.dispose()
        deleteMoodUseCase.dispose()
        applyMoodUseCase.dispose()
        createShortcutUseCase.dispose()
        enableDisableSensorUseCase.dispose()
        nodesObserver.dispose()
        groupsObserver.dispose()
        moodsObserver.dispose()
    }

    /**
     * Wraps each mood in a MoodModel together with its starting colours and hands the whole list
     * to the view in one call. It is only called for a non-empty list, so the view is never sent
     * an empty mood list from here.
     */
    fun setMoodsData(list: List<ImmutableMood>) {
        val models: ArrayList<MoodModel> = ArrayList()
        for (mood in list) {
            val model = MoodModel()
            model.mood = mood
            val rgbList: ArrayList<Int> = ArrayList()
            // The colours are copied into a new ArrayList for each model, so changing one model's
            // colorList does not touch the list that mood.initialRGBColors() returned.
            rgbList.addAll(mood.initialRGBColors())
            model.colorList = rgbList
            models.add(model)
        }
        mvpView!!.doInitMoods(models)
    }

    /**
     * A tap on an unknown node does nothing here, not even an error; unknown devices are handled
     * by onUnknownRowClicked.
     */
    override fun onLightRowClicked(bundle: Bundle, immutableNode: ImmutableNode) {
        if (!immutableNode.isUnknown()) {
            if (this.networkUtils.isConnected()) {
                mvpView!!.navigateToLightControlScreen(bundle)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    override fun onMoodRowClicked(item: ImmutableMood) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.navigateMoodScreenControl(item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * When offline, this path and the switch delete and configure paths call showNetworkError,
     * while most other paths call showNetworkErrorMessage.
     */
    override fun onSwitchRowClicked(item: ImmutableNode) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.navigateToSwitchConfiguration(item)
        } else {
            mvpView!!.showNetworkError()
        }
    }

    override fun onUnknownRowClicked(immutableNode: ImmutableNode) {
        mvpView!!.showDeviceIsUnknownPopUp()
    }

    override fun displaySwitchOptionMenu(item: ImmutableNode, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openSwitchOptionMenu(position, item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun displayLightOptionMenu(item: ImmutableNode, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openLightOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun displayGroupOptionMenu(item: ImmutableGroup, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openGroupOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onGroupRowClicked(bundle: Bundle) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.navigateToGroupSettings(bundle)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * The branch is chosen by moduleListType, and objectNode is cast to the type that branch
     * expects, so a mismatched objectNode throws ClassCastException. Types not matched by any
     * branch are ignored.
     */
    override fun switchOnOffClick(item: ModuleFilterModel, position: Int) {
        // Until the matching coach mark has been shown, a tap only displays the coach mark.
        if (item.moduleListType == ModuleListType.LIGHTS) {
            if (!(item.objectNode as ImmutableNode).isUnknown()) {
                // If coachConfig is null the safe call yields null and !! throws; otherwise false
                // means the coach mark has not been shown yet.
                val showCoachmark = coachConfig?.isModuleViewShortOrLongPressCoachMarkDisplayed!!
                if (!showCoachmark) {
                    mvpView!!.showCoachMarkForSingleOrLongPress(position)
                } else if (networkUtils.isConnected()) {
                    val node = item.objectNode as ImmutableNode
                    // The request asks for the opposite of the row's current state: with item.isOn
                    // true, the node is asked to switch off.
                    setNodeStatusUseCase.execute(UpdateNodeOnOffState(), UpdateNodeStatusRequest(node, !item.isOn))
                } else {
                    mvpView!!.showNetworkError()
                    // Resets the switch so it shows the state it had before the tap, since no
                    // request was sent.
                    mvpView!!.resetLightSwitchView(item, position)
                }
            } else {
                mvpView!!.showDeviceIsUnknownPopUp()
            }
        } else if (item.moduleListType == ModuleListType.PLUGS) {
            val showCoachmark = coachConfig?.isModuleViewShortOrLongPressCoachMarkDisplayed!!
            if (!showCoachmark) {
                mvpView!!.showCoachMarkForSingleOrLongPress(position)
            } else if (networkUtils.isConnected()) {
                val node = item.objectNode as ImmutableNode
                setNodeStatusUseCase.execute(UpdateNodeOnOffState(), UpdateNodeStatusRequest(node, !item.isOn))
            } else {
                mvpView!!.showNetworkError()
                mvpView!!.resetLightSwitchView(item, position)
            }
        } else if (item.moduleListType == ModuleListType.SWITCH) {
            if (this.networkUtils.isConnected()) {
                mvpView!!.navigateToSwitchConfiguration(item.objectNode as ImmutableNode)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else if (item.moduleListType == ModuleListType.SENSOR) {
            // Sensors read their current state from sensorNode.status.isOn, not from item.isOn as
            // the other types do.
            val sensorNode = item.objectNode as ImmutableNode
            val isCoachMarkDisplayed = coachConfig?.isModuleViewSensorToggleCoachMarkDisplayed!!
            if (!isCoachMarkDisplayed) {
                mvpView!!.showCoachMarkForSensorOption(position)
                // The toggle is reset while the coach mark shows, so the first tap never changes
                // the sensor.
                mvpView!!.resetSensorToggleView(sensorNode, position)
            } else if (this.networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                // With sensorNode.status.isOn true the request disables the sensor; with false it
                // enables it.
                val request = EnableDisableSensorRequest(sensorNode, !sensorNode.status.isOn)
                enableDisableSensorUseCase.execute(EnableDisableSensorObserver(), request)
            } else {
                mvpView!!.showNetworkErrorMessage()
                mvpView!!.resetSensorToggleView(sensorNode, position)
            }
        } else if (item.moduleListType == ModuleListType.GROUP) {
            val showCoachmark = coachConfig?.isModuleViewShortOrLongPressCoachMarkDisplayed!!
            if (!showCoachmark) {
                mvpView!!.showCoachMarkForSingleOrLongPress(position)
            } else if (networkUtils.isConnected()) {
                // A group goes into the same UpdateNodeStatusRequest type as a node, sent to the
                // same status use case.
                val group = item.objectNode as ImmutableGroup
                setNodeStatusUseCase
                        .execute(UpdateNodeOnOffState(), UpdateNodeStatusRequest(group, !item.isOn))
            } else {
                mvpView!!.showNetworkError()
                mvpView!!.resetLightSwitchView(item, position)
            }
        } else if (item.moduleListType == ModuleListType.MOODS) {
            val showCoachmark = coachConfig?.isModuleViewMoodPlayCoachMarkDisplayed!!
            if (!showCoachmark) {
                mvpView!!.showCoachMarkForMoodPlay(position)
            } else {
                val moodModel = item.objectNode as MoodModel
                if (networkUtils.isConnected()) {
                    // The mood is not applied here; the view is only asked to animate the apply
                    // for this row.
                    mvpView!!.animateApplyMood(moodModel.mood, position)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            }
        }
    }

    /**
     * The result observer only reacts to errors, and no loading bar is shown for this call.
     */
    override fun applyMoodClick(immutableMoods: ImmutableMood) {
        if (networkUtils.isConnected()) {
            applyMoodUseCase.execute(ApplyMood(), immutableMoods)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Reads the current search text from the view and passes it straight back for matching; the
     * filtering itself happens in the view.
     */
    override fun filterItem() {
        mvpView!!.filterMatchItem(mvpView!!.getSearchInput())
    }

    override fun onCreateGroupClick() {
        mvpView!!.navigateToCreateGroupScreen()
    }

    /**
     * The use case gets the node id, while its observer keeps the modelName, which it later uses
     * to remove the row from the view.
     */
    override fun deleteNode(node: ImmutableNode) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            leaveDeviceUseCase.execute(LeaveDeviceStatus(node.modelName), node.id)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * The group id is kept in the observer so the row can be removed once the delete reports true.
     */
    override fun deleteGroup(group: ImmutableGroup) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteGroupUseCase.execute(RemoveGroup(group.id), group)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onMoodsMoreClicked(item: ImmutableMood, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openMoodsOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * The mood id is captured in RemoveMoodObserver so the view can drop the mood after a true
     * result.
     */
    override fun deleteMood(item: ImmutableMood) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteMoodUseCase.execute(RemoveMoodObserver(item.id), item)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return networkUtils.isConnected()
    }

    /**
     * Device types share one branch and are all sent as ControllableItemType.NODE using item.id.
     * Groups use item.id with GROUP, and moods take the id from the wrapped MoodModel. No
     * connectivity check is made on any shortcut path.
     */
    override fun onCreateShortClick(item: ModuleFilterModel, position: Int) {
        if (item.moduleListType == ModuleListType.LIGHTS
                || item.moduleListType == ModuleListType.PLUGS
                || item.moduleListType == ModuleListType.SWITCH
                || item.moduleListType == ModuleListType.SENSOR) {
            val shortcutReached = coachConfig?.isModuleViewAddShortcutCoachMarkDisplayed!!
            if (!shortcutReached) {
                mvpView!!.showCoachMarkForHomeShortcut(position)
            } else {
                // The option is closed and the analytics event is sent right after the request
                // starts, before its result is known.
                createShortcutUseCase.execute(CreateShortcutObserver(),
                        AddShortcutRequest(item.id, ControllableItemType.NODE))
                mvpView!!.closeOpenAddShortcutOption(position)
                if (item.moduleListType == ModuleListType.PLUGS) {
                    iAnalytics.addShortcutEvent("plug")
                } else if (item.moduleListType == ModuleListType.SWITCH) {
                    iAnalytics.addShortcutEvent("switch")
                } else if (item.moduleListType == ModuleListType.SENSOR) {
                    iAnalytics.addShortcutEvent("sensor")
                } else if (item.moduleListType == ModuleListType.LIGHTS) {
                    iAnalytics.addShortcutEvent("light")
                }
            }
        } else if (item.moduleListType == ModuleListType.GROUP) {
            val shortcutReached = coachConfig?.isModuleViewAddShortcutCoachMarkDisplayed!!
            if (!shortcutReached) {
                mvpView!!.showCoachMarkForHomeShortcut(position)
            } else {
                createShortcutUseCase.execute(CreateShortcutObserver(),
                        AddShortcutRequest(item.id, ControllableItemType.GROUP))
                mvpView!!.closeOpenAddShortcutOption(position)
                iAnalytics.addShortcutEvent("group")
            }
        } else if (item.moduleListType == ModuleListType.MOODS) {
            val shortcutReached = coachConfig?.isModuleViewAddShortcutCoachMarkDisplayed!!
            if (!shortcutReached) {
                mvpView!!.showCoachMarkForHomeShortcut(position)
            } else {
                // For moods, item.id is not used; the id comes from the mood held inside the
                // MoodModel in objectNode.
                val moodModel = item.objectNode as MoodModel
                createShortcutUseCase.execute(CreateShortcutObserver(),
                        AddShortcutRequest(moodModel.mood.id, ControllableItemType.MOOD))
                mvpView!!.closeOpenAddShortcutOption(position)
                iAnalytics.addShortcutEvent("mood")
            }
        }
    }

    override fun doDeleteSwitchClick(immutableNode: ImmutableNode) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.navigateToDeleteSwitch(immutableNode)
        } else {
            mvpView!!.showNetworkError()
        }
    }

    override fun doOnConfigureSwitchClick(immutableNode: ImmutableNode) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.navigateToSwitchConfiguration(immutableNode)
        } else {
            mvpView!!.showNetworkError()
        }
    }

    override fun onSensorLongClick(immutableNodes: ImmutableNode, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openSensorOptionMenu(position, immutableNodes)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * This opens the delete dialog directly, with no network check and no dependency check, unlike
     * onDeleteLightClick.
     */
    override fun onDeleteSensorClick(item: ImmutableNode) {
        mvpView!!.openDeleteLightDialog(item)
    }

    override fun onSensorRowClicked(immutableNode: ImmutableNode) {
        mvpView!!.navigateToSensorOverviewScreen(immutableNode)
    }

    /**
     * Two limits are checked in order: first the total mood count, then the moods of this group.
     * With maxSupportedMoodCount 20 and moodList holding 20 moods, the total limit message is
     * shown and the group is never counted.
     */
    override fun onCreateMoodClicked(item: ImmutableGroup) {
        if (this.networkUtils.isConnected()) {
            if (moodList.size < appConfig.maxSupportedMoodCount) {
                // Moods are matched to the group by comparing each mood's group id with this
                // group's id.
                val filteredGroupItems = moodList.filter { p -> p.group.id == item.id }
                // A >= is used, so with maxLimitForMoodsOnGroup 5, a group that already has
                // 4 moods still navigates and 5 shows the limit message.
                if (filteredGroupItems.size >= appConfig.maxLimitForMoodsOnGroup) {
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

    override fun displayMoodOptionMenu(immutableMood: ImmutableMood, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openMoodsOptionDialog(immutableMood, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Splits each emitted node list into categories with independent filters, so a node for which
     * several predicates are true is sent in each matching list. Nodes matching none of the
     * predicates are not sent to the view. A category with no members is not sent, so the view is
     * not told that it became empty.
     */
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            nodeList = list
            mvpView!!.hideLoadingBar()
            // With no nodes at all the screen sends the user to add a device rather than showing
            // empty sections.
            if (list.isEmpty()) {
                mvpView!!.navigateToAddNodeScreen()
            } else {
                val plugItems = list.filter {
                    p -> p.isPlug()
                }
                if (plugItems.isNotEmpty()) {
                    mvpView!!.doInitPlugs(plugItems)
                }
                val lightItems = list.filter {
                    p -> p.isLight()
                }
                if (lightItems.isNotEmpty()) {
                    mvpView!!.doInitLight(lightItems)
                }
                val unknownItems = list.filter { p -> p.isUnknown() }
                if (unknownItems.isNotEmpty()) {
                    mvpView!!.doInitUnknown(unknownItems)
                }
                val switchItems = list.filter { p -> p.isSwitch() }
                if (switchItems.isNotEmpty()) {
                    mvpView!!.doInitSwitch(switchItems)
                }
            }
            // Sensors are handed to the view whether or not the node list is empty.
            val sensorItems = list.filter { p -> p.isSensor() }
            if (sensorItems.isNotEmpty()) {
                mvpView!!.doInitSensor(sensorItems)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * An empty group list is still stored in groupList but is not passed to the view.
     */
    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(list: List<ImmutableGroup>) {
            super.onNext(list)
            groupList = list
            mvpView!!.hideLoadingBar()
            if (list.isNotEmpty()) {
                mvpView!!.doInitGroups(list)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * An empty mood list is stored in moodList, so the limit checks see zero moods, but
     * setMoodsData is not called.
     */
    private inner class MoodObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            moodList = list
            mvpView!!.hideLoadingBar()
            if (list.isNotEmpty()) {
                setMoodsData(list)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Passes the latest node, group and mood lists into the request, so the check only sees what
     * the observers have received so far.
     */
    override fun onDeleteLightClick(item: IControllableItem, position: Int) {
        if (networkUtils.isConnected()) {
            val request = CheckDeviceDependencyRequest(item,
                    nodeList, groupList, moodList)
            checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(item), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Runs the same dependency check and result handling as onDeleteLightClick.
     */
    override fun onDeleteUnknownDeviceClick(item: IControllableItem, position: Int) {
        if (networkUtils.isConnected()) {
            val request = CheckDeviceDependencyRequest(item,
                    nodeList, groupList, moodList)
            checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(item), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Warns about switch, schedule or sensor dependencies before an item is deleted.
    private inner class CheckDeviceDependencyObserver(val item: IControllableItem)
        : DefaultObserver<DeviceDependecyState>() {
        /**
         * Every result path either warns or opens a delete dialog; none of them deletes anything
         * directly.
         */
        override fun onNext(response: DeviceDependecyState) {
            super.onNext(response)
            // Disposed as soon as a result arrives, since each check needs only one answer and
            // pause does not dispose this use case.
            checkDeviceDependencyUseCase.dispose()
            // Items of any other type get an empty name in the banner or dialog.
            val name = when (item) {
                is ImmutableNode -> item.name
                is ImmutableGroup -> item.name
                is ImmutableMood -> item.name
                else -> ""
            }
            // A switch dependency only shows a banner and opens no delete dialog. Schedule and
            // sensor dependencies open a warning dialog that receives the item. Any other state
            // goes straight to the normal delete dialog.
            when (response) {
                DeviceDependecyState.CONFIGURED_WITH_SWITCH -> {
                    mvpView!!.showConfiguredWithSwitchBannerMessage(name)
                }
                DeviceDependecyState.CONFIGURED_WITH_SCHEDULE,
                DeviceDependecyState.CONFIGURED_WITH_SENSOR -> {
                    mvpView!!.showDeviceConfiguredWarningDeleteDialog(item, name)
                }
                else -> deleteItemFlow(item)
            }
        }

        /**
         * A failed check logs the error and still opens the normal delete dialog, so a failing
         * check does not block deletion.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            checkDeviceDependencyUseCase.dispose()
            deleteItemFlow(item)
        }

    }

    /**
     * Picks the delete dialog by the item's runtime type; null or any other type opens nothing.
     */
    private fun deleteItemFlow(item: IControllableItem?) {
        when (item) {
            is ImmutableNode -> {
                mvpView!!.openDeleteLightDialog(item)
            }
            is ImmutableGroup -> {
                // The dialog is told whether any mood belongs to this group, by matching mood
                // group ids against the group id.
                val filteredGroupItems = moodList.filter { p -> p.group.id == item.id }
                mvpView!!.openDeleteGroupDialog(item, filteredGroupItems.isNotEmpty())
            }
            is ImmutableMood -> {
                mvpView!!.showDeleteMoodDialog(item)
            }
        }
    }

    /**
     * Runs the dependency check without first testing connectivity, unlike onDeleteMoodClick.
     */
    override fun onDeleteGroupClick(group: ImmutableGroup) {
        val request = CheckDeviceDependencyRequest(group,
                nodeList, groupList, moodList)
        checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(group), request)
    }

    override fun onDeleteMoodClick(mood: ImmutableMood) {
        if (networkUtils.isConnected()) {
            val request = CheckDeviceDependencyRequest(mood,
                    nodeList, groupList, moodList)
            checkDeviceDependencyUseCase.execute(CheckDeviceDependencyObserver(mood), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onPlugMoreClicked(item: ImmutableNode, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openPlugOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onUnknownMoreClicked(item: ImmutableNode, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openUnknownDeviceOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun displayPlugOptionMenu(item: ImmutableNode, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openPlugOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun displayUnknownOptionMenu(item: ImmutableNode, position: Int) {
        if (this.networkUtils.isConnected()) {
            mvpView!!.openUnknownDeviceOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Unlike the sensor branch of switchOnOffClick, the requested state comes from the state
     * argument instead of being the inverse of the node's stored status.
     */
    override fun onSensorToggle(item: ModuleFilterModel, position: Int, state: Boolean) {
        val sensorNode = item.objectNode as ImmutableNode
        val isCoachMarkDisplayed = coachConfig?.isModuleViewSensorToggleCoachMarkDisplayed ?: null
        if (!isCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForSensorOption(position)
            mvpView!!.resetSensorToggleView(sensorNode, position)
        } else if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // With state true the sensor is asked to enable, with false to disable.
            val enableDisableSensorRequest = EnableDisableSensorRequest(sensorNode, state)
            enableDisableSensorUseCase.execute(EnableDisableSensorObserver(), enableDisableSensorRequest)
        } else {
            mvpView!!.showNetworkErrorMessage()
            mvpView!!.resetSensorToggleView(sensorNode, position)
        }
    }

    /**
     * Reports failures by loading the exception into errorFactory and passing that to the view.
     */
    private inner class ApplyMood : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {

        }

        override fun onError(exception: Throwable) {
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    /**
     * Hides the loading bar on success or failure, although the toggle paths that use this
     * observer do not show it.
     */
    private inner class UpdateNodeOnOffState: DefaultObserver<Boolean>(){

        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * The row is removed from the view only when the use case reports true; a false result just
     * hides the loading bar.
     */
    private inner class LeaveDeviceStatus(val nodeModelName: String) : DefaultObserver<Boolean>() {
        override fun onNext(nodeLeft: Boolean) {
            mvpView!!.hideLoadingBar()
            if (nodeLeft) {
                mvpView!!.deleteNodeFromList(nodeModelName)
                mvpView!!.displayChangesSavedSuccess()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    /**
     * On true, the success message is shown before the group is removed from the view.
     */
    private inner class RemoveGroup(val groupId: String) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            if (response){
                mvpView!!.displayChangesSavedSuccess()
                mvpView!!.deleteGroupFromList(groupId)
            }
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    /**
     * On true, the success message is shown and the mood is removed from the view.
     */
    private inner class RemoveMoodObserver(val moodId: String) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            if (response){
                mvpView!!.displayMoodDeleteSuccess()
                mvpView!!.deleteMoodFromList(moodId)
            }
        }

        /**
         * The message comes from the view's mood-specific failure text, although the exception is
         * still loaded into errorFactory.
         */
        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showMoodDeletionFailedMessage()
        }

    }

    /**
     * No loading bar is involved; a false result shows nothing.
     */
    private inner class CreateShortcutObserver : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutAdded: Boolean) {
            super.onNext(isShortcutAdded)
            if(isShortcutAdded){
                mvpView!!.showShortcutAddedMessage()
            }
        }

        override fun onError(exception: Throwable) {
            errorFactory.setErrorMessage(exception)
            // The error code is read after setErrorMessage, so it comes from this exception; a
            // code equal to the configured shortcut code shows the shortcut limit, and any other
            // code shows the general cloud error.
            when (errorFactory.errorCode) {
                appConfig.errorCodeForShortcut -> {
                    mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
                }
                else -> {
                    mvpView!!.showCloudError(errorFactory)
                }
            }
        }
    }

    /**
     * Hides the loading bar that both sensor toggle paths show before starting the request.
     */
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

}
