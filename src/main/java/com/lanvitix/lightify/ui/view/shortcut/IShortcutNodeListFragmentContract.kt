/*
 * Device picker contract shared by four categories: lights, plugs, switches and sensors. The
 * presenter fetches nodes for a device type string, handles single taps, and takes the final list
 * of selected nodes on Done. The view reports which device type it currently shows. For each
 * category it has one show method and one method that sets the offline shortcut instruction, so a
 * caller must pick the pair matching that type.
 */
package com.lanvitix.lightify.ui.view.shortcut

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IShortcutNodeListFragmentContract {

    interface IShortcutNodeListFragmentPresenter : IPresenter<IShortcutNodeListFragmentMvpView> {
        fun fetchNodeList(deviceType : String)
        fun onNodeItemClick(item: ImmutableNode)
        fun onDoneClick(selectedItems : MutableList<ImmutableNode>)
    }

    interface IShortcutNodeListFragmentMvpView : IMvpView {
        fun showMaxLimitReachedMessage(maxShortcutLimit : Int)
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun getCurrentDeviceType(): String
        fun showLights(lightList : List<ImmutableNode>)
        fun showPlugs(plugList : List<ImmutableNode>)
        fun showSwitch(switchList : List<ImmutableNode>)
        fun showSensor(sensorList : List<ImmutableNode>)
        fun setOfflineLightShortcutInstruction()
        fun setOfflinePlugShortcutInstruction()
        fun setOfflineSwitchShortcutInstruction()
        fun setOfflineSensorShortcutInstruction()
    }
}
