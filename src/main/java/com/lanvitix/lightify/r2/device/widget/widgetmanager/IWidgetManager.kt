/*
 * Declares the operations that widget code calls on the app: reading groups, moods and app state,
 * filtering and saving the user's widget selection, and refreshing or redrawing widgets.
 * Implementations report finished work through WidgetDataRefreshCallback and its group and mood
 * callbacks. They reach the widget provider through a WidgetProviderCallback, which is set with
 * setProviderCallback or setProviderCallbackIfNotSet.
 */
package com.lanvitix.lightify.r2.device.widget.widgetmanager

import com.lanvitix.lightify.r2.device.widget.widgetprovider.WidgetProviderCallback
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

/**
 * Contract for the business logic the app needs for widgets; it provides
 * app control to widget
 *
 */
interface IWidgetManager {
    fun getGroups(): List<ImmutableGroup>
    fun getMoods(): List<ImmutableMood>
    fun getAppState(): ImmutableAppState?
    fun setAppState(immutableState: ImmutableAppState)
    fun getGroupsList(): List<ImmutableGroup>
    fun getMoodsList(): List<ImmutableMood>
    fun applyRefreshData()
    fun clearConfig()
    fun clearConfigAndRemovePreference()
    fun executeMdnsScanIfNotSet()
    fun forceUpdateWidget()
    /**
     * Takes the candidate groups from the caller and returns a list, so the caller chooses what is
     * matched against the stored selection.
     */
    fun getConfiguredGroups(groups: List<ImmutableGroup>): List<ImmutableGroup>
    fun getConfiguredMoods(moods: List<ImmutableMood>): List<ImmutableMood>
    fun hasGroupsConfigured(): Boolean
    fun hasMoodsConfigured(): Boolean
    fun onWidgetDeleted()
    fun onWidgetProviderUpdate()
    /**
     * The callback defaults to null, so callers that don't need a completion signal can omit it.
     */
    fun refreshData(callback: WidgetDataRefreshCallback? = null)
    /**
     * Like refreshData, this takes a callback that may be left out.
     */
    fun refreshGroupsMoods(callback: WidgetDataRefreshCallback? = null)
    fun removeGroup(groupId: String)
    fun removeMood(moodId: String)
    fun renameWidgetConfigIfRequired()
    fun saveWidgetData(groupList: List<ImmutableGroup>, moodList: List<ImmutableMood>): Boolean
    fun setOperationCallback(callback: WidgetDataRefreshCallback.GroupRefreshCallback)
    fun setOperationCallbackMood(callback: WidgetDataRefreshCallback.MoodRefreshCallback)
    fun setProviderCallback(callback: WidgetProviderCallback)
    fun setProviderCallbackIfNotSet(callback: WidgetProviderCallback)
}
