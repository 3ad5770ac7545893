/*
 * Runs the screen where a colour is picked from a gallery image and applied to one light node.
 * onCreate injects the presenter, attaches this activity as its view, and adds
 * LightAppearanceFragment for the node in the NODE_ID extra plus PickColorFromGalleryFragment.
 * navigateToGallery opens the gallery with a request code, and the result comes back to
 * onActivityResult, which forwards a successful pick to the fragment or closes the screen on
 * cancel. A colour picked in the photo view is passed to the presenter through onColorSelected,
 * and each resume fetches the node again.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityPickColorLightBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewGallery
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.INodeActivityHandler
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment

import dagger.android.AndroidInjection

import javax.inject.Inject

class LightSettingPickColorGalleryActivity : BaseActivity(),
    PickColorFromGalleryFragment.ISetImageListener,
    PhotoColorPickerViewGallery.OnPhotoColorSelectedListener, INodeActivityHandler,
    ILightSettingPickColorContract.ILightSettingImageView {

  @Inject
  lateinit var settingPresenter: ILightSettingPickColorContract.ILightSettingImagePresenter

  /**
   * Request code matched in onActivityResult; a gallery result only reaches the fragment when
   * navigateToGallery was called with this value.
   */
  private var SELECT_GALLERY = 2

  private lateinit var binding: ActivityPickColorLightBinding

  private lateinit var lightAppearanceFragment: LightAppearanceFragment

  private lateinit var fragment: PickColorFromGalleryFragment

  /**
   * Empty until read from NODE_ID, and it stays empty when the intent has no extras.
   */
  var nodeId: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // attach to android injector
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
    // set nodeId
    if (intent.extras != null) {
      // A missing NODE_ID gives the empty default instead of null, and the appearance fragment is
      // only added when extras exist.
      nodeId = intent.extras!!.getString("NODE_ID", "")
      loadLightAppearanceFragment()
    }
    // openGallery
    loadSelectImageFragment()

  }

  override fun onResume() {
    super.onResume()
    // Asks the presenter for the node on every resume, including the return from the gallery
    // picker; with no extras the id is empty.
    settingPresenter.fetchNodeById(nodeId)
  }

  override fun getPresenter(): ILightSettingPickColorContract.ILightSettingImagePresenter {
    return settingPresenter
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
   * load PickColorFromGalleryFragment fragment
   */
  private fun loadSelectImageFragment() {
    fragment = PickColorFromGalleryFragment.newInstance()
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
   * pass a picked gallery image on to the fragment, close the screen when picking was cancelled
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Example: requestCode 2 with RESULT_OK is forwarded to the picker fragment, requestCode 2
    // with RESULT_CANCELED finishes the activity, and any other request or result code is ignored.
    when (requestCode) {
      SELECT_GALLERY -> when (resultCode) {
        Activity.RESULT_OK -> {
          // The target is the fragment created in loadSelectImageFragment, so this relies on
          // onCreate having run.
          fragment.onActivityResult(requestCode, resultCode, data)
        }
        Activity.RESULT_CANCELED -> {
          // Leaving the picker without a choice closes the whole colour screen, not just the
          // gallery.
          finish()
        }
      }
    }
  }

  /**
   * navigate to gallery
   * @param Int requestCode
   */
  override fun navigateToGallery(requestCode: Int) {
    // Starts the gallery through the navigator; the request code given here must equal
    // SELECT_GALLERY for onActivityResult to act on the result.
    navigator.navigateToGallery(this, requestCode)
  }

  /**
   * set color in Presenter
   * @param int  color
   */
  override fun onColorSelected(color: Int) {
    // Forwards the colour chosen in the photo picker view to the presenter unchanged.
    settingPresenter.onColorSelected(color)
  }

  /**
   * update Light image
   * @param Int nodeColor
   * @param String nodeName
   */
  override fun updateLightAppearance(nodeColor: Int, nodeName: String) {
    // Needs loadLightAppearanceFragment to have run, which only happens when the intent had
    // extras.
    lightAppearanceFragment.refreshAppearanceNode(nodeColor, nodeName)
  }

  /**
   * Empty callbacks in this class ignore light state, the loading bar, back requests, the FAB menu
   * and cloud errors.
   */
  override fun updateLightState(isOn: Boolean) {
    // Do nothing
  }

  /**
   * navigate To Setting Screen
   */
  override fun navigateToSettingScreen() {
    navigator.navigateToAppSettings(this)
  }

  override fun showLoadingBar() {
    // Do nothing
  }

  override fun hideLoadingBar() {
    // Do nothing
  }

  override fun navigateToPreviousScreen() {
    // Do nothing
  }

  /**
   * show Device Offline Notification
   */
  override fun showDeviceIsOfflineNotification() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_offline))
    // The offline notice also leaves the screen through onbackPressed, while the device-off notice
    // below keeps it open.
    onbackPressed()
  }

  /**
   * show DeviceIsOff Notification
   */
  override fun showDeviceIsOffNotification() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_is_off))
  }

  override fun showNetworkError() {
    showNetworkErrorMessage()
  }

  override fun configureFABMenuForLightAppearanceTab() {
    // Do nothing
  }

  override fun showCloudError(errorFactory: ErrorFactory) {
    // Do nothing
  }

}
