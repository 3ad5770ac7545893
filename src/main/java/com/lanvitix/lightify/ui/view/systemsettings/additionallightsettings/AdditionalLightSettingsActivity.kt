/*
 * Hosts the Additional Light Settings screen. It inflates the layout, attaches itself to the
 * injected presenter and sends taps on the three rows to presenter methods, which call back into
 * the navigate methods here. Each navigate method opens one sub-screen (fade on/off, light status
 * after firmware update, light status after power cycle) through the shared navigator, passing the
 * same extra arguments each time.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings

import android.os.Bundle

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.LayoutAdditionalLightSettingsActivityBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle
import com.lanvitix.lightify.ui.view.systemsettings.IAdditionalLightSettingsViewContract
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffActivity

import javax.inject.Inject

class AdditionalLightSettingsActivity :
  BaseActivity(),
  IAdditionalLightSettingsViewContract.IAdditionalLightSettingsMvpView {

  private lateinit var binding: LayoutAdditionalLightSettingsActivityBinding

  /**
   * Filled by injection. onCreate reads it for attachView, so it must be set by then, or the
   * lateinit access throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var presenter: IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter

  /**
   * Gives BaseActivity the same presenter instance as its PresenterLifecycle, the presenter whose
   * resume shows or hides the banner.
   */
  override fun getPresenter(): PresenterLifecycle {
    return presenter
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding =
        LayoutAdditionalLightSettingsActivityBinding
            .inflate(layoutInflater)
    setContentView(binding.root)

    // The view is attached before any click listener is set, so the presenter's mvpView!!
    // calls find a view when a row is tapped.
    presenter.attachView(this)

    val title = getString(R.string.lbl_additional_light_settings)
    // The action bar's back arrow calls onBackPressed, which is the same path the system back key
    // takes.
    enableActionBarLayout(true, title, true,
        ClickListenerWithAnalytics { onBackPressed() })

    // Each row only forwards the tap, and the presenter decides which navigate method to call.
    binding.tvFadeOnOff.setOnClickListener(ClickListenerWithAnalytics {
      presenter.onFadeOnOffClick()
    })
    binding.tvLightStatusAfterOTA.setOnClickListener(ClickListenerWithAnalytics {
      presenter.onLightStatusAfterOTAClick()
    })
    binding.tvLightStatusAfterPowerCycle.setOnClickListener(ClickListenerWithAnalytics {
      presenter.onLightStatusAfterPowerCycleClick()
    })
  }

  override fun navigateToFadeOnOffScreen() {
    navigator.navigateScreen(this,
            FadeOnOffActivity::class.java, false, null)
  }

  override fun navigateToLightStatusAfterOTAScreen() {
    navigator.navigateScreen(this,
            LightStatusAfterFirmwareUpdateActivity::class.java, false, null)
  }

  override fun navigateToLightStatusAfterPowerCycleScreen() {
    navigator.navigateScreen(this,
            LightStatusOnPowerCycleActivity::class.java, false, null)
  }
}
