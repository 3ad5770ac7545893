/*
 * Declares the MVP pairing for the orbit control used to adjust a light or group while a mood is
 * edited. The presenter takes control inputs (brightness, colour, CCT, on/off) with a fastMode
 * flag, along with preset, colour-picking, banner-ad and apply-mood events. The view draws the
 * light, mirrors each changed value into its appearance, and shows offline, off and preset
 * messages. Unlike the config contract, this view extends only ILoadingView, not IMvpView.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Mvp contract for mood orbit control.
 */
interface IMoodOrbitControlViewContract {

    interface IMoodOrbitControlPresenter : IPresenter<IMoodOrbitControlMvpView> {

        /**
         * The flag tells the presenter whether a group rather than a single node is selected;
         * nodeId comes with it.
         */
        fun refresh(isGroupSelected: Boolean, nodeId: String)

        fun updateBrightness(brightness: Int, fastMode: Boolean)

        fun updateMoodOnOffStatus(nodeStatus: Boolean)

        /**
         * Colour travels as one packed Int and CCT as a separate Int, matching the view's
         * updateColorInAppearance and updateCCTInAppearance.
         */
        fun updateColor(rgbValue: Int, fastMode: Boolean)

        fun updateNodeCCTValue(cctValue: Int, fastMode: Boolean)

        fun onInfoIconClick()

        fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String)

        fun fetchMoodById(moodId: String)

        fun onAddPresetClick()

        fun onPickColorClick()

        fun handleBannerAdVisibility(isScreenHidden: Boolean)

        fun onApplyMoodCallback(isApplied: Boolean)
    }

    interface IMoodOrbitControlMvpView : ILoadingView {

        fun showSupportedLightsOffMessage()

        fun showSupportedLightsOfflineMessage()

        fun initLightView(item: IControllableItem, config: ProductConfig)

        fun updateControlSettings(item: IControllableItem)

        fun updateDimLevelInAppearance(brightness: Int)

        fun updateCCTInAppearance(cctValue: Int)

        fun updateColorInAppearance(rgbValue: Int)

        fun updateStateInAppearance(isOn: Boolean)

        fun showDeviceIsOfflineMessage()

        fun showDeviceIsOffMessage()

        fun showGroupIsOfflineMessage()

        fun showGroupIsOffMessage()

        fun showEditMoodAlertDialog(mood: ImmutableMood)

        /**
         * Here the view answers whether a mood edit is in progress; the config contract places the
         * same query on its presenter.
         */
        fun isMoodEditInProgress(): Boolean

        fun setFriendlyNamesToOrbitView(names: List<FriendlyCCTNameConfig>)

        fun onClickAddPresetView()

        fun onInfoIconClick()

        fun notifyGroupId(id: String)

        fun showPresetWithSameSettingsAlreadyExists()

        fun showErrorSamePresetNameExist()

        fun showCoachMarkForCamera()

        fun showNotificationStaticPresetSaved(presetName: String)

        fun showNewlyAddedNodeInfo()

        fun hideNewlyAddedNodeInfo()

        fun showPickColorOption()

        fun hidePickColorOption()

        fun showPickColorOptionDialog(groupId: String)

    }
}
