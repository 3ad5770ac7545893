/*
 * Declares the presenter and view contracts for the orbit control of a single light. The view
 * reports colour, dim level, temperature and on/off changes to the presenter. The presenter pushes
 * node state back through initLightView, updateControlSettings, updateOrbitSettings and the
 * brightness and state updates. Preset creation hands over the current preset list together with a
 * name, and the view has separate messages for a duplicate name and for duplicate settings.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightOrbitControlViewContract {

    interface ILightOrbitControlPresenter : IPresenter<ILightOrbitControlMvpView> {
        /**
         * fromSensor marks whether a change came from a sensor or from direct input, and all three
         * value callbacks carry this flag.
         */
        fun onColorChanged(color: Int, fromSensor: Boolean)

        fun onDimLevelChanged(seekBarValue: Int, fromSensor: Boolean)

        fun onTemperatureChanged(rgbValue: Int, fromSensor: Boolean)

        fun getSelectedNodeById(nodeID: String)

        fun onPickColorClick()

        fun onAddPresetClick()

        fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String)
        fun onToggleStateChanged(isChecked: Boolean)
    }

    interface ILightOrbitControlMvpView : ILoadingView {
        fun initLightView(node: ImmutableNode)

        fun setFriendlyCCTNames(names: List<FriendlyCCTNameConfig>)

        fun updateLightColorInLightAppearance(color: Int, nodeName: String)

        fun updateControlSettings(node: ImmutableNode)

        fun updateOrbitSettings(node: ImmutableNode)

        fun openPickColorOptionView()

        fun hidePickColorOption()

        fun onClickAddPresetView()

        fun showDeviceIsOffMessage()

        fun showNotificationStaticPresetSaved(name: String)

        fun showErrorSamePresetNameExist()

        fun showErrorSamePresetConfigExist()

        fun updateLightState(nodeStatus: Boolean)

        fun updateBrightness(dimLevel: Int)
        fun showDeviceIsOfflineMessage()

        fun showCoachMarkForCamera()

        fun showPresetWithSameSettingsAlreadyExists()
    }
}
