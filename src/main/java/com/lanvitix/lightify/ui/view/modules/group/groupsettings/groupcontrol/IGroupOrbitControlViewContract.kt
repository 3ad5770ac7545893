/*
 * Declares the MVP pair for the group orbit control. The presenter receives on/off, colour
 * temperature, brightness and colour changes, along with refresh requests for the group or a
 * selected node. The view renders the light from an item and its ProductConfig and shows colour
 * pick options and coach marks. It also shows the off, offline and duplicate preset messages that
 * the presenter chooses between.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol

import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IGroupOrbitControlViewContract{

    interface IGroupOrbitControlPresenter :
            IPresenter<IGroupOrbitControlViewContract.IGroupOrbitControlMvpView>{

        fun setGroupId(groupId: String)

        fun updateGroupOnOffStatus(nodeStatus : Boolean)

        fun updateNodeCCTValue(cctValue: Int, fastMode: Boolean)

        fun updateBrightness(brightness:Int, fastMode: Boolean)

        fun updateColor(rgbValue: Int, fastMode: Boolean)

        /**
         * nodeId is non-null here even when isGroupSelected is true, unlike the nullable node id
         * the settings screen passes to its fragments.
         */
        fun refresh(isGroupSelected: Boolean, nodeId:String)

        fun refreshGroupData(groupId: String)

        fun handleBanneAdVisibility(isScreenHidden: Boolean)

        fun onPickColorClick()

        fun onAddPresetClick()

        /**
         * Takes the same preset list and name pair as the settings view's
         * createStaticPresentForCurrentSettingsWithName.
         */
        fun onCreatePresetWithCurrentSettings(
                presetList: List<ImmutablePreset>,
                presetName:String)
    }

    interface IGroupOrbitControlMvpView : ILoadingView{

        fun initLightView(item: IControllableItem, config: ProductConfig)

        fun updateControlSettings(item: IControllableItem)

        fun setFriendlyNamesToOrbitView(
                names: List<FriendlyCCTNameConfig>)

        fun updateLightColorInLightAppearance(colorString: Int, name: String, isCCTOperation: Boolean)

        fun updateLightState(isOn:Boolean)

        fun showPickColorOption()

        fun hidePickColorOption()

        fun openPickColorView()

        fun onClickAddPresetView()

        fun showCoachMarkForCamera()

        fun showGroupIsOffMessage()

        fun showDeviceIsOffMessage()

        fun showGroupIsOfflineMessage()

        fun showDeviceIsOfflineMessage()

        fun showErrorSamePresetConfigExist()

        fun showErrorSamePresetNameExist()

        fun showPresetWithSameSettingsAlreadyExists()

        fun showNotificationStaticPresetSaved(presetName:String)

        /**
         * Off and offline messages each come in group, single device and supported lights
         * variants, so the presenter must pick the one that fits the selection.
         */
        fun showSupportedLightsOffMessage()

        fun showSupportedLightsOfflineMessage()
    }
}
