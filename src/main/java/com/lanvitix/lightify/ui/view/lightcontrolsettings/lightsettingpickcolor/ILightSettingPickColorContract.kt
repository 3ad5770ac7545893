/*
 * Presenter-view pair for picking a light colour: the presenter takes a chosen colour and a node
 * id to fetch, and the view shows the node's colour and name or an off or offline notice.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightSettingPickColorContract {

  interface ILightSettingImagePresenter : IPresenter<ILightSettingImageView> {
    fun onColorSelected(color: Int)
    fun fetchNodeById(nodeId: String)
  }

  interface ILightSettingImageView : ILoadingView {
    fun updateLightAppearance(nodeColor: Int, nodeName: String)
    fun showDeviceIsOffNotification()
    fun showDeviceIsOfflineNotification()
  }
}
