/*
 * Runs a widget configuration screen where the user picks groups and moods, up to
 * appConfig.maxWidgetCount items in total. When the app state changes and the user is logged in,
 * the groups use case runs, and each group result or group error starts the moods use case. Cached
 * observable values are pushed straight into the same observers so lists can appear before fresh
 * data arrives. Moods are kept only if they belong to a loaded group. Item clicks enforce the cap
 * and enable saving only when the selection's ids differ from the widget manager's configured
 * items.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.SaveWidgetConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.SaveWidgetConfigRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.util.Locale
import javax.inject.Inject

/**
 * Presenter for widget configuration
 */
class WidgetConfigurationActivityPresenter @Inject
/**
 * maxWidgetCount from appConfig is used for the limit text, the selection cap and the limit
 * message; widgetManager holds the configured groups and moods that the selection is compared
 * against.
 */
constructor(val appConfig: IAppConfiguration,
            val widgetManager: IWidgetManager,
            val getGroupsUseCase: GetGroupsUseCase,
            val getMoodsUseCase: GetMoodsUseCase,
            private val saveWidgetConfigUseCase: SaveWidgetConfigUseCase) :
        BasePresenter<IWidgetConfigurationActivityContract.IWidgetConfigurationMVPView>(),
        IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter {

    // Stays null until the first group result, and that null state marks the first load, whose
    // selection comes from the widget manager instead of the view. Once set, it holds the sorted
    // list and drives mood filtering.
    private var groupList: List<ImmutableGroup>? = null
    // Null until the first mood result; it follows the same first-load rule as groupList.
    private var moodList: List<ImmutableMood>? = null
    // Ensures the groups tab is auto-selected only once, after the first group result or group
    // error.
    private var isGroupDataLoaded: Boolean = false

    override fun resume() {
        super.resume()
        // The loading bar shown here is hidden only by GetMoodsObserver, on its onNext or onError.
        mvpView!!.setWidgetLimitText(appConfig.maxWidgetCount)
        mvpView!!.showLoadingBar()
    }

    override fun pause() {
        super.pause()
        // Both subscriptions end on pause; onAppStateChanged subscribes again with new observers.
        getGroupsUseCase.dispose()
        getMoodsUseCase.dispose()
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()

        // immutableState comes from BasePresenter.
        val isUserLoggedIn = immutableState.isUserLoggedIn
        if (!isUserLoggedIn) {
            mvpView!!.navigateLoginScreen()
        } else {
            // app state needs to be set in the widget manager if it has none yet
            if (widgetManager.getAppState() == null) {
                // Set only when the widget manager has no state yet, so an existing state is not
                // replaced.
                widgetManager.setAppState(immutableState)
                // refresh the widget cache of group and mood data
                widgetManager.refreshGroupsMoods()
            }
            // subscribing to group use case
            val getGroupsObserver = GetGroupsObserver()
            // The cached push below reaches the same observer, so it can receive onNext more than
            // once: once from the cache and once from the use case.
            getGroupsUseCase.execute(getGroupsObserver, Any())
            // show the cached data right away if there is any
            if (GroupListObservable.groupListInfo.value?.isNotEmpty() == true) {
                getGroupsObserver.onNext(GroupListObservable.groupListInfo.value!!)
            }
        }

    }

    /**
     * @see IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter.onGroupsLabelClick
     */
    override fun onGroupsLabelClick() {
        mvpView!!.showGroupsTitleSelected()
        // A null list, meaning data has not loaded, and an empty list both show the no-groups
        // view.
        if (groupList?.isNotEmpty() == true) {
            mvpView!!.showGroupList()
        } else {
            mvpView!!.showNoGroupsAvailableView()
        }

    }

    /**
     * @see IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter.onMoodsLabelClick
     */
    override fun onMoodsLabelClick() {
        mvpView!!.showMoodsTitleSelected()
        if (moodList?.isNotEmpty() == true) {
            mvpView!!.showMoodList()
        } else {
            mvpView!!.showNoMoodsAvailableView()
        }
    }

    /**
     * @see IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter.onSaveButtonClick
     */
    override fun onSaveButtonClick() {
        // toList copies the view's current selections into the request.
        saveWidgetConfigUseCase.execute(SaveWidgetConfigObserver(),
                SaveWidgetConfigRequest(mvpView!!.getSelectedGroups().toList(),
                        mvpView!!.getSelectedMoods().toList()))
    }

    /**
     * @see IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter.onGroupItemClick
     */
    override fun onGroupItemClick(immutableGroup: ImmutableGroup, checked: Boolean, position: Int) {
        // A check at the limit is not applied and shows the limit message instead. Unchecking
        // always deselects.
        if (checked) {
            if (!isMaxLimitReached()) {
                mvpView!!.setGroupSelected(immutableGroup)
            } else {
                mvpView!!.showWidgetLimitReachedMessage(appConfig.maxWidgetCount)
            }
        } else {
            mvpView!!.setGroupDeselected(immutableGroup)
        }
        // The save button is re-evaluated after every click, including rejected ones.
        setSaveButtonState()
    }

    /**
     * @see IWidgetConfigurationActivityContract.IWidgetConfigurationMVPPresenter.onMoodItemClick
     */
    override fun onMoodItemClick(immutableMood: ImmutableMood, checked: Boolean, position: Int) {
        if (checked) {
            if (!isMaxLimitReached()) {
                mvpView!!.setMoodSelected(immutableMood)
            } else {
                mvpView!!.showWidgetLimitReachedMessage(appConfig.maxWidgetCount)
            }
        } else {
            mvpView!!.setMoodDeselected(immutableMood)
        }
        setSaveButtonState()
    }

    /**
     * This method updated the enable state of save button
     */
    private fun setSaveButtonState() {
        mvpView!!.setSaveButtonEnabled(isConfigUpdated())
    }

    /**
     * To check whether widget configuration is modified
     */
    private fun isConfigUpdated(): Boolean {
        // selected groups and moods
        val selectedConfigItems = ArrayList<IControllableItem>()
        // Groups and moods are merged because the comparison below uses only ids.
        selectedConfigItems.addAll(mvpView!!.getSelectedGroups())
        selectedConfigItems.addAll(mvpView!!.getSelectedMoods())

        // configured  groups and moods
        val configuredItems = ArrayList<IControllableItem>()
        configuredItems.addAll(widgetManager.getGroups())
        configuredItems.addAll(widgetManager.getMoods())

        // Returns true when the two id sets differ; order and duplicates are ignored. For example,
        // configured {1,2} and selected {2,1} gives false, so saving is disabled. Configured {1,2}
        // and selected {1} gives true, because id 2 is not found.
        return !(configuredItems.all { cItem ->
            selectedConfigItems.any {
                it.id == cItem.id
            }
        } && selectedConfigItems.all { cItem ->
            configuredItems.any { it.id == cItem.id }
        })
    }

    /**
     * To check maximum widget configuration limit is reached
     */
    private fun isMaxLimitReached(): Boolean =
            (mvpView!!.getSelectedGroups().size + mvpView!!.getSelectedMoods().size == appConfig.maxWidgetCount)

    /**
     * Observer callback for getGroups Use Case
     */
    inner class GetGroupsObserver : DefaultObserver<List<ImmutableGroup>>() {

        /**
         * Shows the groups and then gets the moods data from use case.
         *
         * @see com.lanvitix.lightify.r2.domain.interactor.DefaultObserver.onNext
         */
        override fun onNext(list: List<ImmutableGroup>) {
            super.onNext(list)
            // The view's selection is captured before setGroupList so it can be re-applied to the
            // new list.
            val previousGroupSelection = mvpView!!.getSelectedGroups()

            // On first load the widget manager's configured groups, matched against the incoming
            // list, are selected. Later results, such as fresh data after a cached push, keep
            // whatever the user has chosen.
            val selectedGroups = if (groupList == null)
                widgetManager.getConfiguredGroups(list) else previousGroupSelection
            // Sorting is by lowercase name in the default locale, so "bedroom" comes before
            // "Kitchen".
            groupList = list.sortedBy { it.name.toLowerCase(Locale.getDefault()) }
            mvpView!!.setGroupList(groupList!!)
            mvpView!!.setItemSelected(selectedGroups)

            val getMoodObserver = GetMoodsObserver()
            // show the cached data right away if there is any
            if (MoodListObservable.moodListInfo.value?.isNotEmpty() == true) {
                getMoodObserver.onNext(MoodListObservable.moodListInfo.value!!)
            }

            // Moods are requested after every group result, so mood filtering uses the newest
            // groupList.
            getMoodsUseCase.execute(getMoodObserver, Any())
            // Only the first group result or error switches to the groups tab.
            if (!isGroupDataLoaded) {
                isGroupDataLoaded = true
                this@WidgetConfigurationActivityPresenter.onGroupsLabelClick()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // groupList is not updated on error. If no group result has arrived yet, it is still
            // null, and the moods filter then yields an empty list.
            val getMoodObserver = GetMoodsObserver()
            // show the cached data right away if there is any
            if (MoodListObservable.moodListInfo.value?.isNotEmpty() == true) {
                getMoodObserver.onNext(MoodListObservable.moodListInfo.value!!)
            }

            getMoodsUseCase.execute(getMoodObserver, Any())
            if (!isGroupDataLoaded) {
                isGroupDataLoaded = true
                this@WidgetConfigurationActivityPresenter.onGroupsLabelClick()
            }
        }
    }

    /**
     * Observer callback for getMoods Use Case
     */
    inner class GetMoodsObserver : DefaultObserver<List<ImmutableMood>>() {

        /**
         * @see com.lanvitix.lightify.r2.domain.interactor.DefaultObserver.onNext
         */
        override fun onNext(list: List<ImmutableMood>) {
            super.onNext(list)
            // Moods are grouped in groupList order and sorted by name within each group. For
            // example, groups [A,B] with moods m1 in B, m2 in A and m3 in C give [m2, m1], and m3
            // is dropped.
            val filteredMoodList = ArrayList<ImmutableMood>()
            groupList?.forEach { group ->
                filteredMoodList.addAll(list.filter { it.group.id == group.id }
                        .sortedBy { it.name.toLowerCase(Locale.getDefault()) })
            }
            val previousMoodSelection = mvpView!!.getSelectedMoods()

            val selectedMoods = if (moodList == null)
                // The first load passes the unfiltered list to the widget manager. Later loads
                // keep the view's selection.
                widgetManager.getConfiguredMoods(list) else previousMoodSelection
            moodList = filteredMoodList
            mvpView!!.setMoodList(filteredMoodList)
            mvpView!!.showMoodsSelected(selectedMoods)
            // This is one of the two places that end the loading state started in resume.
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // The bar is hidden even on failure, so the screen does not stay in its loading state.
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Observer implementation for saving both group and mood configuration selected.
     */
    private inner class SaveWidgetConfigObserver : DefaultObserver<Boolean>() {

        /**
         * Class callback this method is called through Use Case execute.
         *
         * @param isSuccess  Boolean value of widget configuration status.
         */
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            // On success, a message is shown and the widget is forced to update. A false result is
            // reported like an error.
            if (isSuccess) {
                mvpView!!.showSaveConfigSuccessMsg()
                widgetManager.forceUpdateWidget()
            } else {
                // errorFactory comes from BasePresenter; here it is given a Throwable with no
                // message.
                errorFactory.setErrorMessage(Throwable())
                mvpView!!.showCloudError(errorFactory)
            }
        }

        /**
         * @see DefaultObserver.onError
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            // Failures from the save use case itself reach the same cloud error view as a false
            // result.
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }
}
