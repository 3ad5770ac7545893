/*
 * Pairs the view and presenter interfaces of a screen for choosing one light, group or mood. The
 * presenter is set up with SelectDeviceGroupMoodOptions and a feature name, then handles item
 * clicks and tab-label clicks. The view shows the lists and tabs, marks and scrolls to the
 * selected item, flags unsupported firmware and hands back the chosen id with its list type.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISelectDeviceContract {
    /**
     * Mvp view of the select device activity.
     */
    interface ISelectDeviceViewMvpView : IMvpView {

        fun scrollToSelectedLight(selectedItemId: String)
        fun scrollToSelectedGroup(selectedItemId: String)
        fun scrollToSelectedMood(selectedItemId: String)
        fun setGroupItemSelected(itemId: String)
        fun setLightItemSelected(itemId: String)
        fun setMoodItemSelected(selectedItemId: String)
        fun setMoodList(moodList: List<MoodModel>)
        fun setOnlySelectGroupLightView()
        /**
         * The type is nullable, so a result can carry an id without a ModuleListType.
         */
        fun setResultData(selectedItemId: String, selectedDeviceType: ModuleListType?)
        /**
         * Set the lists.
         */
        fun setLightList(nodeList: List<ImmutableNode>)
        fun setGroupList(groupList: List<ImmutableGroup>)

        /**
         * Each list kind has a hide call and a show call, and each acts on its tab and its list
         * together.
         */
        fun hideLightsTabAndList()
        fun hideGroupsTabAndList()
        fun hideMoodsTabAndList()
        fun showLightsTabAndList()
        fun showGroupsTabAndList()
        fun showMoodsTabAndList()

        fun performLightLabelClick()
        fun performGroupLabelClick()
        fun performMoodLabelClick()
        /**
         * Nullable. The group list adapter reads the feature type through SelectDeviceActivity,
         * and a null value makes each group row count as supported.
         */
        fun getFeatureType(): FeatureType?

        fun firmwareNotSupportedNode(item: ImmutableNode)

        /**
         * Unlike firmwareNotSupportedNode, this takes no item, so no group details reach the view.
         */
        fun firmwareNotSupportedGroup()

        fun hideMsgNoDeviceOrGroupOrMoodAdded()
        fun showMsgNoDeviceOrGroupOrMoodAdded()

        fun hideSceneMessage()
    }

    /**
     * Presenter of the select device activity.
     */
    interface ISelectDevicePresenter : IPresenter<ISelectDeviceViewMvpView> {

        fun initViewByConfiguration(options: SelectDeviceGroupMoodOptions, featureName: String)
        fun onLightItemSelect(item: ImmutableNode)
        fun onGroupItemSelect(item: ImmutableGroup)
        fun onMoodItemSelect(item: MoodModel)
        fun setSelectedItemId(itemId: String)

        fun getFeatureType(): FeatureType?

        fun onFeatureNotSupportedClickLight(item: ImmutableNode)

        fun onFeatureNotSupportedClickGroup(item: ImmutableGroup)

        fun onGroupsLabelClick()

        fun onLightsLabelClick()

        fun onMoodLabelClick()


        /**
         * Called on back pressed
         */
        fun onBackPressed()

    }
}
