/*
 * Drives the Additional Light Settings screen: on each resume it chooses between showing and
 * hiding the bottom banner ad, and it turns row clicks into navigation calls on the attached view.
 * It holds no state of its own beyond the injected configuration, the ad helper and the view kept
 * by BasePresenter.
 */
package com.lanvitix.lightify.ui.view.systemsettings

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.systemsettings.IAdditionalLightSettingsViewContract.IAdditionalLightSettingsMvpView
import com.lanvitix.lightify.ui.view.systemsettings.IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter

import javax.inject.Inject

class AdditionalLightSettingsPresenterImpl
@Inject
constructor(
  private val appConfig: AppConfiguration,
  private val adsHelper: AdsHelper
) :
  BasePresenter<IAdditionalLightSettingsMvpView>(),
  IAdditionalLightSettingsPresenter {

  // The ad check runs on every resume, not once, so the banner follows the current configuration
  // whenever the screen comes back to the foreground.
  override fun resume() {
    super.resume()

    if (appConfig.isAdToBeShown(
        ScreenIdEnum.ADDITIONALLIGHTSETTINGS
      )
    ) {
      // mvpView!! throws if no view is attached. This, and the click handlers below, must
      // only run between attachView and detach.
      mvpView!!.showBottomBannerAdView(
        adsHelper.getUnitIdForBanner(ScreenIdEnum.ADDITIONALLIGHTSETTINGS)
      )
    } else {
      mvpView!!.hideBottomBannerAdView()
    }

  }

  override fun onFadeOnOffClick() {
    mvpView!!.navigateToFadeOnOffScreen()
  }

  override fun onLightStatusAfterOTAClick() {
    mvpView!!.navigateToLightStatusAfterOTAScreen()
  }

  override fun onLightStatusAfterPowerCycleClick() {
    mvpView!!.navigateToLightStatusAfterPowerCycleScreen()
  }
}
