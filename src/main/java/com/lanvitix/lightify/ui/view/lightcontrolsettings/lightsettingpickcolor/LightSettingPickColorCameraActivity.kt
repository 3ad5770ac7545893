/*
 * Runs the screen where a colour is picked from a camera image and applied to one light node.
 * onCreate injects the presenter, attaches this activity as its view, and adds
 * LightAppearanceFragment for the node in the NODE_ID extra plus PickColorFromCameraFragment for
 * capture. A colour picked in the photo view goes through onColorSelected to the presenter. The
 * presenter fetches the node on every resume and is paused on every pause, so attachView in
 * onCreate must come first.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityPickColorLightBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewCamera
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.INodeActivityHandler
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Pick colour camera Class
 * this class get the node id and create body using  [PickColorFromCameraFragment]
 * get presenter from [ILightSettingPickColorContract.ILightSettingImagePresenter]
 */
class LightSettingPickColorCameraActivity : BaseActivity(), PickColorFromCameraFragment.ISetImageListener, PhotoColorPickerViewCamera.OnPhotoColorSelectedListener,
    INodeActivityHandler, ILightSettingPickColorContract.ILightSettingImageView {

  /**
   * Filled by AndroidInjection.inject in onCreate; touching it before that call throws because it
   * is lateinit.
   */
  @Inject
  lateinit var settingPresenter: ILightSettingPickColorContract.ILightSettingImagePresenter

  private lateinit var binding: ActivityPickColorLightBinding

  private lateinit var lightAppearanceFragment: LightAppearanceFragment

  private lateinit var fragment: PickColorFromCameraFragment

  /**
   * Id of the node being recoloured, read from the NODE_ID extra; stays empty when the intent
   * carries no extras.
   */
  var nodeId = ""

  /**
   * Replaced by a new dialog on each showLoadingProgressDialog call, and hideLoadingProgressDialog
   * dismisses the latest one.
   */
  private lateinit var progressDialog: ProgressDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must precede attachView below, since settingPresenter has no value until then.
    AndroidInjection.inject(this)
    // set contentView
    binding = ActivityPickColorLightBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)
    // attached view with presenter
    settingPresenter.attachView(this)
    // set menu and back Button
    enableActionBarLayout(true, R.string.lbl_pick_color, true, View.OnClickListener { onBackPressed() })
    actionBarBinding.actionButtonBackImage.visibility = View.VISIBLE
    // set fragment
    if (intent.extras != null) {
      // A missing NODE_ID key yields the empty default rather than null.
      nodeId = intent.extras!!.getString("NODE_ID", "")
      // The appearance fragment is only added when extras exist, and updateLightAppearance relies
      // on it being there.
      loadLightAppearanceFragment()
    }
    // openCamera fragment
    loadSelectImageFragment()

  }

  /**
   * fetch the node by its id
   */
  override fun onResume() {
    super.onResume()
    // Asks the presenter for the node on every return to the screen; with no extras the id passed
    // is empty.
    settingPresenter.fetchNodeById(nodeId)
  }

  /**
   * pause the presenter
   */
  override fun onPause() {
    // The presenter is paused before the activity's own pause work runs.
    settingPresenter.pause()
    super.onPause()
  }

  /**
   * set color in presenter
   * @param Int color
   */
  override fun onColorSelected(color: Int) {
    // Called by the photo colour picker view; the colour is handed on to the presenter unchanged.
    settingPresenter.onColorSelected(color)
  }

  /**
   * update light image
   * @param Int nodeColor
   * @param String nodeName
   */
  override fun updateLightAppearance(nodeColor: Int, nodeName: String) {
    lightAppearanceFragment.refreshAppearanceNode(nodeColor, nodeName)
  }

  /**
   * load LightAppearanceFragment show Image fragment
   */
  private fun loadLightAppearanceFragment() {
    lightAppearanceFragment = LightAppearanceFragment.newInstance(nodeId)
    if (lightAppearanceFragment.isDetached) {
      supportFragmentManager.beginTransaction().attach(lightAppearanceFragment).commit()
    } else {
      supportFragmentManager.beginTransaction().replace(
          R.id.containerLightControl, lightAppearanceFragment,
          "LightSetting"
      ).commit()
    }
  }

  /**
   * load PickColorFromCameraFragment fragment
   */
  private fun loadSelectImageFragment() {
    fragment = PickColorFromCameraFragment.newInstance()
    if (fragment.isDetached) {
      supportFragmentManager.beginTransaction().attach(fragment).commit()
    } else {
      supportFragmentManager.beginTransaction().replace(
          R.id.containerSelectImage, fragment
      ).commit()
    }
    supportFragmentManager.beginTransaction()
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        .commit()
  }

  /**
   * show Dialog progress
   */
  override fun showLoadingProgressDialog() {
    // Skipped while the activity is finishing, so no dialog opens over a closing window;
    // setCancelable(false) means the user cannot dismiss it, only hideLoadingProgressDialog can.
    if (!isFinishing) {
      progressDialog = ProgressDialog(this)
      progressDialog.setMessage("Capturing Image....") // Set Message
      progressDialog.setCancelable(false)
      progressDialog.show()
    }
  }

  /**
   * hide Dialog
   */
  override fun hideLoadingProgressDialog() {
    if (!isFinishing) {
      progressDialog.dismiss()
    }
  }

  /**
   * navigate To Setting Screen
   */
  override fun navigateToSettingScreen() {
    navigator.navigateToAppSettings(this)
  }

  /**
   * show Network Error
   */
  override fun showNetworkError() {
    showNetworkErrorMessage()
  }

  /**
   * These empty callbacks mean this screen takes no action for cloud errors, light on/off state,
   * back requests, titles, the FAB menu or the loading bar.
   */
  override fun showCloudError(errorFactory: ErrorFactory) {
    // Do nothing
  }

  override fun updateLightState(isOn: Boolean) {
    // Do nothing
  }

  override fun navigateToPreviousScreen() {
    // Do nothing
  }

  override fun showDeviceIsOfflineNotification() {
    // After the alert, onbackPressed is called so the screen closes; the device-off notice below
    // leaves the screen open.
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_offline))
    onbackPressed()
  }

  override fun showDeviceIsOffNotification() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_is_off))
  }

  override fun setActionBarTitle(titleId: Int) {
    // Do nothing
  }

  override fun configureFABMenuForLightAppearanceTab() {
    // Do nothing
  }

  override fun showLoadingBar() {
    // Do nothing
  }

  override fun hideLoadingBar() {
    // Do nothing
  }
}
