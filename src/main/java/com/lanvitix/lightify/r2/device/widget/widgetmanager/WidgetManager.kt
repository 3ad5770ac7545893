/*
 * Keeps the data behind the home-screen group/scene widget. It loads the app state, then groups
 * and moods, and caches them. It stores the user's chosen entries as JSON in WidgetPreference
 * under a key taken from the device name. A refresh runs GetAppStateObserver, which stores the
 * state and starts both list fetches. GroupsObserver and MoodsObserver cache their lists, queue a
 * merged save, and notify the provider and operation callbacks once no fetch is marked in
 * progress. Readers match stored config ids against the cached lists, and two restartable
 * main-looper timers schedule a one-shot update and an mDNS scan.
 */
package com.lanvitix.lightify.r2.device.widget.widgetmanager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider
import com.lanvitix.lightify.r2.device.mdns.MdnsService
import com.lanvitix.lightify.r2.device.preferences.WidgetPreference
import com.lanvitix.lightify.r2.device.widget.widgetprovider.WidgetProviderCallback
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateWidgetUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupListWidgetUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsWidgetUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsWidgetUseCase
import com.lanvitix.lightify.r2.domain.interactor.OneShotUpdateUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetGroupListForWidgetUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.SetWidgetDetailsRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetManager @Inject constructor(
    private val context: Context,
    private val getGroupsUseCase: GetGroupsWidgetUseCase,
    private val getMoodsUseCase: GetMoodsWidgetUseCase,
    private val getAppStateUseCase: GetAppStateWidgetUseCase,
    private val widgetPreference: WidgetPreference,
    private val saveGroupsWidgetUseCase: SetGroupListForWidgetUseCase,
    private val getGroupListWidget: GetGroupListWidgetUseCase,
    private val logger: ILogger,
    private val oneShotUpdateUseCase: OneShotUpdateUseCase,
    private val iAppConfiguration: IAppConfiguration
) : IWidgetManager {
    /**
     * Provider that is told to show loading or redraw. The fetch observers and getConfig reach it
     * only through safe calls, so nothing is drawn while it is null.
     */
    private var callback: WidgetProviderCallback? = null
    /**
     * Restarted by each applyRefreshData call, so only the last call within the refresh window
     * leads to an update.
     */
    var countDownTimer: CountDownTimer? = null
    var countDownTimerLocal: CountDownTimer? = null


    override fun setProviderCallback(callback: WidgetProviderCallback) {
        this.callback = callback
    }

    /**
     * Keeps an existing provider callback, so a later provider cannot replace one that was already
     * set.
     */
    override fun setProviderCallbackIfNotSet(callback: WidgetProviderCallback) {
        if (this.callback == null) {
            this.callback = callback
        }
    }

    private var operationProcessCallBack: WidgetDataRefreshCallback.GroupRefreshCallback? = null
    private var operationProcessCallBackMood: WidgetDataRefreshCallback.MoodRefreshCallback? = null

    /**
     * Marks both fetches as in progress without starting one. The done callbacks then wait until
     * both GroupsObserver and MoodsObserver have cleared their flag after this call.
     */
    override fun setOperationCallback(operationCallback: WidgetDataRefreshCallback.GroupRefreshCallback) {
        operationProcessCallBack = operationCallback
        isGroupFetchInProgress = true
        isMoodFetchInProgress = true
        callback?.updateWidgetForLoading(context)
    }

    override fun setOperationCallbackMood(operationCallback: WidgetDataRefreshCallback.MoodRefreshCallback) {
        operationProcessCallBackMood = operationCallback
        isGroupFetchInProgress = true
        isMoodFetchInProgress = true
        callback?.updateWidgetForLoading(context)
    }

    /**
     * These flags are only set to true by the two setOperationCallback methods. With no operation
     * pending, both stay false, and each observer notifies on its own result.
     */
    private var isMoodFetchInProgress = false
    private var isGroupFetchInProgress = false
    /**
     * The widget save not yet reported by GroupsSaveObserver. Each execute of the shared save use
     * case cancels the one before it if that has not run yet.
     */
    private var pendingSave: SetWidgetDetailsRequest? = null

    /**
     * The last app state from GetAppStateObserver or setAppState. While it is null, getConfig,
     * getGroups and getMoods ask for a refresh instead of reading.
     */
    private var state: ImmutableAppState? = null
    private var widgetConfig: WidgetConfig? = null
    /**
     * Preference key for the current config. getConfig and renameWidgetConfigIfRequired reassign
     * it, and putConfig writes under whatever value it holds.
     */
    private var key: String = ""

    /**
     * Cached lists from the last fetch. Every getter matches stored ids against them, so they stay
     * empty until a fetch result arrives or after clearConfig.
     */
    private var groupList = mutableListOf<ImmutableGroup>()
    private var moodList = mutableListOf<ImmutableMood>()

    override fun onWidgetProviderUpdate() {
        logger.debug("widgetmanager:onWidgetProviderUpdate() called")
        refreshData()
        logger.debug("widgetmanager:getAppStateUseCase executed")
    }

    // The preference key is the part of the device name before the first '-'.
    private fun getConfig(): WidgetConfig? {
        if (state == null) {
            callback?.updateWidgetForLoading(context)
            logger.debug("widget: from group null ")
            refreshData()
            return null
        }
        // For example, a device name "abc-1" gives the key "abc". A name with no '-' is used
        // whole.
        val email = if (state!!.deviceName.isNotBlank()) state!!.deviceName.split("-")[0] else ""
        key = email
        val previousData = widgetPreference.getString(key)
        // A blank key, or a key with no stored data, may still have data stored under the user
        // email. The rename step moves that data over, and it sets key to the email as a side
        // effect.
        if (!key.isBlank()) {
            if (previousData.isNullOrBlank()) {
                renameWidgetConfigIfRequired()
            }

        } else {
            renameWidgetConfigIfRequired()
        }
        // If the rename left key blank, it is taken from the device name again. If the email was
        // non-blank but nothing moved, key stays the email, and a fresh config is created under
        // it.
        if (key.isBlank()) {
            key = if (state!!.deviceName.isNotBlank()) state!!.deviceName.split("-")[0] else ""
        }
        if (key.isNotBlank()) {
            logger.debug("email is not null or blank")
            val json = widgetPreference.getString(key)
            if (!json.isNullOrBlank()) {
                logger.debug("widget config json is not blank")
                val gson = Gson()
                try {
                    // On bad JSON, widgetConfig keeps whatever it held before, possibly null, and
                    // that value is returned.
                    widgetConfig = gson.fromJson(json, WidgetConfig::class.java)
                } catch (e: JsonSyntaxException) {
                    logger.error(e)
                }
            } else {
                // No stored JSON yet, so an empty config for this key is built in memory. It is
                // only saved through putConfig.
                widgetConfig = WidgetConfig.getNewInstance(key)
                logger.debug("widget config json is blank")
            }
        }
        return widgetConfig


    }

    private fun putConfig(config: WidgetConfig): Boolean {
        return try {
            // Stored under the key that getConfig just read it from. Any exception makes the result
            // false.
            widgetPreference.put(key, config.toJson())
            // Re-reading keeps widgetConfig equal to what the preferences now hold. getConfig may
            // reassign key in the process.
            widgetConfig = getConfig()
            true
        } catch (e: Exception) {
            logger.error(e)
            false
        }
    }

    override fun saveWidgetData(
        groupList: List<ImmutableGroup>,
        moodList: List<ImmutableMood>
    ): Boolean {
        // Resetting first makes getConfig rebuild from storage instead of reusing the in-memory
        // config. It also empties the cached group and mood lists until the next fetch.
        clearConfig()
        val config = getConfig()
        return if (config != null) {
            // Replaces the stored selections with exactly the given lists, tagged with the current
            // device id, or 0 when there is no state.
            config.setGroupConfigList(
                groupList.map {
                    WidgetConfig.GroupConfig.toGroupConfig(
                        it,
                        state?.currentDeviceId ?: 0
                    )
                })
            config.setMoodConfigList(
                moodList.map {
                    WidgetConfig.MoodConfig.toMoodConfig(
                        it,
                        state?.currentDeviceId ?: 0
                    )
                })

            putConfig(config)

        } else {
            logger.error(Throwable("WidgetConfig can not be null here."))
            false
        }
    }

    override fun clearConfig() {
        state?.userEmail
        widgetConfig?.clearGroups()
        widgetConfig?.clearScenes()
        widgetConfig = null
        groupList.clear()
        moodList.clear()

    }

    /**
     * Acts only when the state has a user email. The local key shadows the field: the email entry
     * is removed, while removeGroups and removeMoods write under whatever key getConfig settles
     * on.
     */
    override fun clearConfigAndRemovePreference() {
        val key = state?.userEmail
        key?.let {
            removeGroups()
            removeMoods()
            widgetConfig = null
            groupList.clear()
            moodList.clear()
            widgetPreference.remove(key)
            widgetPreference.clear()
        }
    }

    private fun removeGroups() {
        val config = getConfig()
        if (config != null) {
            config.clearGroups()
            putConfig(config)
        }
    }

    private fun removeMoods() {
        val config = getConfig()
        if (config != null) {
            config.clearScenes()
            putConfig(config)
        }
    }

    @Synchronized
    override fun getGroups(): ArrayList<ImmutableGroup> {
        val groups = ArrayList<ImmutableGroup>()
        logger.debug("widget: state " + state)
        try {
            // A logged-out state returns an empty list without refreshing. Only a missing state
            // starts a refresh.
            if ((state != null && state?.isUserLoggedIn!!)) {
                val config = getConfig()

                // The result follows the stored config order, not the cached list order. Ids with
                // no cached group are dropped, and an id stored twice is added twice.
                config?.getGroupConfigs()?.forEach { groupConfig ->
                    if (groupList.isEmpty()) {
                        logger.debug("widget: Group is empty, cant add groups")
                    }
                    val group = groupList.find { it.id == groupConfig.getId_v2() }
                    logger.info("widget: Group:" + group?.id + "," + group?.name)
                    group?.let { groups.add(group) }
                } ?: logger.warn("widget: No Group configs found")
            } else {
                if (state == null) {
                    callback?.updateWidgetForLoading(context)
                    logger.debug("widget: from group null ")
                    refreshData()
                }
                logger.debug("widget: isUserLoggedIn in getGroups()=false")
            }

        } catch (e: Exception) {
            logger.error(e)
        }
        return groups
    }

    /**
     * Same matching as getGroups, but against the caller's list, with no login check and no
     * refresh.
     */
    override fun getConfiguredGroups(list: List<ImmutableGroup>): List<ImmutableGroup> {
        val configuredGroup = ArrayList<ImmutableGroup>()
        try {

            val config = getConfig()

            config?.getGroupConfigs()?.forEach { groupConfig ->
                if (list.isEmpty()) {
                    logger.debug("widget: Group is empty, cant add groups")
                }
                val group = list.find { it.id == groupConfig.getId_v2() }
                logger.info("widget: Group:" + group?.id + "," + group?.name)
                group?.let { configuredGroup.add(group) }
            } ?: logger.warn("widget: No Group configs found")
        } catch (e: Exception) {
            logger.error(e)
        }
        return configuredGroup
    }

    override fun getConfiguredMoods(list: List<ImmutableMood>): List<ImmutableMood> {
        val configuredMood = ArrayList<ImmutableMood>()
        try {

            val config = getConfig()
            logger.info("widget: config found!!!: " + config?.email)
            config?.getSceneConfigs()?.let {
                logger.info("widget: config has scene configs!!!: " + config.email)
                it.forEach { moodConfig ->
                    if (list.isEmpty()) {
                        logger.debug("widget: Mood list is empty, cant add moods")
                    }
                    val mood = list.find { it.id == moodConfig.getId_v2() }

                    logger.info("widget: Scene:" + mood?.id + "," + mood?.name)
                    mood?.let { configuredMood.add(mood) }

                }
            }
        } catch (e: Exception) {
            logger.error(e)
        }
        return configuredMood
    }

    @Synchronized
    override fun getMoods(): ArrayList<ImmutableMood> {
        val scenes = ArrayList<ImmutableMood>()
        try {
            // An isUserLoggedIn of null counts as logged out here.
            if ((state != null && state?.isUserLoggedIn == true)) {
                logger.debug("widget: isUserLoggedIn in getMoods()=true")
                val config = getConfig()
                logger.info("widget: config found!!!: " + config?.email)
                config?.getSceneConfigs()?.let {
                    logger.info("widget: config has scene configs!!!: " + config.email)
                    it.forEach { moodConfig ->
                        if (moodList.isEmpty()) {

                            logger.debug("widget: Mood list is empty, cant add moods")
                        }
                        val mood = moodList.find { it.id == moodConfig.getId_v2() }
                        logger.info("widget: Scene:" + mood?.id + "," + mood?.name)

                        mood?.let { scenes.add(mood) }
                    }
                }
            } else {
                if (state == null) {
                    callback?.updateWidgetForLoading(context)
                    logger.debug("widget: from mood null ")
                    refreshData()
                }
                logger.debug("widget: isUserLoggedIn in getMoods()=false")

            }
        } catch (e: Exception) {
            logger.error(e)
        }
        return scenes
    }

    /**
     * Preferences are cleared before the use cases are disposed, so later reads find no stored
     * selections.
     */
    override fun onWidgetDeleted() {
        clearConfigAndRemovePreference()
        getGroupsUseCase.dispose()
        getMoodsUseCase.dispose()
        getAppStateUseCase.dispose()
    }

    private fun setImmutableGroups(immutableGroups: List<ImmutableGroup>) {
        groupList = immutableGroups.toMutableList()

        if (immutableGroups.isEmpty()) {
            logger.debug("But groups are empty")
        }
    }

    private fun setImmutableMoods(immutableMoods: List<ImmutableMood>) {
        moodList = immutableMoods.toMutableList()

        if (immutableMoods.isEmpty()) {
            logger.debug("But moods are empty")
        }
    }

    override fun forceUpdateWidget() {

        logger.debug("<<---- forcing update to widget ----->>")
        // Sends the standard widget update broadcast straight to the provider class. It carries
        // every widget id currently bound to that provider component.
        val intent = Intent(context, GroupSceneWidgetProvider::class.java)
        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        intent.putExtra(
            "appWidgetIds", AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(
                    context,
                    GroupSceneWidgetProvider.COMPONENT_CLASS
                )
            )
        )
        context.sendBroadcast(intent)

    }

    override fun getAppState(): ImmutableAppState? {
        return state
    }

    override fun refreshData(callback: WidgetDataRefreshCallback?) {
        logger.info("widget: callback !" + this.callback)
        // The first step of the refresh chain. The state observer starts the group and mood
        // fetches only after the state arrives, so a failed state load fetches neither.
        getAppStateUseCase.execute(GetAppStateObserver(callback), Any())
    }

    override fun setAppState(immutableState: ImmutableAppState) {

        this.state = immutableState
    }

    override fun hasGroupsConfigured(): Boolean {
        getConfig()?.let { config ->
            config.getGroupConfigs()?.let {
                // True only when there are stored group entries and at least one of them matches a
                // cached group while the user is logged in.
                if (it.isNotEmpty() && getGroups().isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    override fun hasMoodsConfigured(): Boolean {
        getConfig()?.let { config ->
            config.getSceneConfigs()?.let {
                if (it.isNotEmpty() && getMoods().isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Both fetches run independently, and their results can arrive in either order. The
     * in-progress flags decide which observer fires the final notifications.
     */
    override fun refreshGroupsMoods(callback: WidgetDataRefreshCallback?) {
        getGroupsUseCase.execute(GroupsObserver(callback), Any())
        getMoodsUseCase.execute(MoodsObserver(callback), Any())

    }

    override fun removeGroup(groupId: String) {
        val config = getConfig()

        // Persists only when a config exists. With no state, getConfig returns null, and the
        // removal is skipped.
        config?.removeGroup(groupId)
        config?.let { putConfig(it) }
    }

    override fun removeMood(moodId: String) {
        val config = getConfig()

        config?.removeMood(moodId)
        config?.let { putConfig(it) }
    }

    override fun getGroupsList(): List<ImmutableGroup> {
        return groupList
    }

    override fun getMoodsList(): List<ImmutableMood> {
        return moodList
    }

    private inner class GetAppStateObserver(val callback: WidgetDataRefreshCallback? = null) :
        DefaultObserver<ImmutableAppState>() {
        override fun onNext(appState: ImmutableAppState) {
            super.onNext(appState)
            state = appState
            logger.info("Widget: State!" + state)
            logger.info("New App state found!" + (state?.currentUserId ?: 0))
            // The save goes out before the fetches start, so the stored state is current when the
            // group and mood saves merge with it.
            saveWidgetDetails(SetWidgetDetailsRequest(appState))
            refreshGroupsMoods(callback)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    inner class GroupsObserver(val callbackNew: WidgetDataRefreshCallback? = null) :
        DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(groups: List<ImmutableGroup>) {
            super.onNext(groups)
            setImmutableGroups(groups)
            logger.debug("widget: state get groups called " + groups.size)

            GroupListObservable.groupListInfo.onNext(groups)
            saveWidgetDetails(SetWidgetDetailsRequest(state, groups))
            isGroupFetchInProgress = false

            // Only the observer that finishes last sends the notifications. Both operation
            // callbacks are cleared after use, so each is notified at most once.
            if (!isMoodFetchInProgress && !isGroupFetchInProgress) {
                logger.debug("widget: callback value " + this@WidgetManager.callback)

                callback?.notifyWidgetGroupsChanged(context)
                logger.debug("widget: group changed called")
                operationProcessCallBack?.onRefreshGroupDone()
                operationProcessCallBack = null

                operationProcessCallBackMood?.onRefreshMoodDone()
                operationProcessCallBackMood = null
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * A save that the next one cancels is not lost: the next one also carries its parts.
     */
    private fun saveWidgetDetails(request: SetWidgetDetailsRequest) {
        val pending = pendingSave
        // For example, a pending save with groups G and a new request with state S and moods M
        // merge into a save with S, G and M. Fields in the new request win over pending ones.
        val merged = if (pending == null) request else SetWidgetDetailsRequest(
            request.immutableAppState ?: pending.immutableAppState,
            request.immutableGroupList ?: pending.immutableGroupList,
            request.immutableMoodsList ?: pending.immutableMoodsList)
        pendingSave = merged
        saveGroupsWidgetUseCase.execute(GroupsSaveObserver(), merged)
    }

    inner class GroupsSaveObserver : DefaultObserver<Boolean>() {
        /**
         * Disposing the shared use case keeps the next execute from reusing this finished
         * subscription.
         */
        override fun onNext(moods: Boolean) {
            // Only the newest save can deliver a result, and it carried the parts of any save it
            // cancelled, so disposing here ends no other save.
            pendingSave = null
            saveGroupsWidgetUseCase.dispose()
            super.onNext(moods)
        }

        override fun onError(exception: Throwable) {
            // Clearing on error stops a failed save's data from being merged into later saves.
            pendingSave = null
            super.onError(exception)
            logger.error(exception)
        }
    }

    inner class MoodsObserver(callback: WidgetDataRefreshCallback? = null) :
        DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(moods: List<ImmutableMood>) {
            super.onNext(moods)
            setImmutableMoods(moods)
            logger.info("widget: notifying widget data from WidgetManager->MoodsObserver")

            MoodListObservable.moodListInfo.onNext(moods)
            saveWidgetDetails(SetWidgetDetailsRequest(state, immutableMoodsList = moods))
            isMoodFetchInProgress = false

            // Same completion check as in GroupsObserver. Whichever of the two finishes second
            // fires both operation callbacks.
            if (!isMoodFetchInProgress && !isGroupFetchInProgress) {
                logger.debug("widget: mood changed called")
                this@WidgetManager.callback?.notifyWidgetMoodsChanged(context)

                operationProcessCallBack?.onRefreshGroupDone()
                operationProcessCallBack = null

                operationProcessCallBackMood?.onRefreshMoodDone()
                operationProcessCallBackMood = null
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    override fun applyRefreshData() {

        // Posted to the main looper because CountDownTimer needs a Looper thread to deliver its
        // callbacks. Cancelling first means repeated calls push back the one pending update.
        Handler(Looper.getMainLooper()).post {
            countDownTimer?.cancel()
            countDownTimer =
                object : CountDownTimer(iAppConfiguration.widgetRefreshTime(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        oneShotUpdateUseCase.execute(PeriodicUpdateobserver(), "")
                    }
                }
            countDownTimer?.start()
        }

    }

    inner class PeriodicUpdateobserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            // Disposed after the result so the next timer run starts a new execution.
            oneShotUpdateUseCase.dispose()
        }

    }


    override fun executeMdnsScanIfNotSet(

    ) {
        // Uses a separate timer from applyRefreshData, so the scan and the update are scheduled
        // and restarted independently.
        Handler(Looper.getMainLooper()).post {
            countDownTimerLocal?.cancel()
            countDownTimerLocal =
                object : CountDownTimer(iAppConfiguration.widgetRefreshTime(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // Enqueues the scan only when the local connection is explicitly false. A
                        // null value skips it.
                        if (ConnectionModeStatus.localConnection.value == false) {
                            MdnsService.enqueue(context, Intent())
                        }
                    }
                }
            countDownTimerLocal?.start()
        }
    }

    /**
     * Moves data stored under the user email to a key equal to the part of the device name before
     * the first '-', the key getConfig reads. This happens only when both are non-blank and data
     * exists.
     */
    override fun renameWidgetConfigIfRequired() {
        // For example, with data stored under the email and a device name "abc-1", the data moves
        // to "abc". Otherwise nothing moves, and key is left as the email.
        key = state?.userEmail ?: ""
        val previousData = widgetPreference.getString(key) ?: ""
        if (key.isNotBlank() && previousData.isNotBlank()) {
            if (state?.deviceName != null && !state?.deviceName!!.isBlank()) {
                widgetPreference.remove(key)
                key = state?.deviceName!!.split("-")[0]
                widgetPreference.put(key, previousData)
            }

        }
    }

}
