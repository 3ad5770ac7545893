package com.lanvitix.lightify.ui.view.systemsettings

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Additional Light Settings MVP contract used for handling the communication between UI and
 * presenter
 */
interface IAdditionalLightSettingsViewContract {
  /**
   * Only navigation is exposed here. Banner show and hide come from the base view type, since the
   * presenter calls them on this view.
   */
  interface IAdditionalLightSettingsMvpView : IMvpView {
    fun navigateToFadeOnOffScreen()
    fun navigateToLightStatusAfterOTAScreen()
    fun navigateToLightStatusAfterPowerCycleScreen()
  }

  /**
   * One callback per settings row. Each maps one-to-one onto a navigate method of the view.
   */
  interface IAdditionalLightSettingsPresenter : IPresenter<IAdditionalLightSettingsMvpView> {
    fun onFadeOnOffClick()
    fun onLightStatusAfterOTAClick()
    fun onLightStatusAfterPowerCycleClick()
  }
}
